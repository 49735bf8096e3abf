// Stand-in for androidx CoordinatorLayout.LayoutParams: margin layout params with the child's behavior.
package coordinator;

import android.view.ViewGroup;

public class CoordinatorParams extends ViewGroup.MarginLayoutParams {
    public Object behavior;

    public CoordinatorParams(int width, int height) {
        super(width, height);
    }
}
