// Stand-in for androidx FragmentManagerViewModel: the view model that keeps a fragment manager's retained state.
package androidx.fragment.app;

import androidx.lifecycle.ViewModel;

public final class FragmentManagerViewModel extends ViewModel {
    public FragmentManagerViewModel(boolean stateAutomaticallySaved) {
    }
}
