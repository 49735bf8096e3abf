// Stand-in for Material's BottomSheetBehavior: the sheet's drag helper and state.
package com.google.android.material.bottomsheet;

import drag.ViewDragHelper;

public class BottomSheetBehavior {
    /** The drag helper. */
    public ViewDragHelper viewDragHelper;
    /** The current state; 2 is settling. */
    public int state;

    public void setStateInternal(int state) {
        // Only stores the state; Material also tells its callbacks of the change.
        this.state = state;
    }
}
