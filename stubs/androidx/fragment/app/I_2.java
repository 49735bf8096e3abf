// Stand-in for androidx FragmentManagerViewModel: the view model that keeps a fragment manager's retained state.
package androidx.fragment.app;

import androidx.lifecycle.ViewModel;

public final class I_2 extends ViewModel {
    public I_2(boolean stateAutomaticallySaved) {
    }
}
