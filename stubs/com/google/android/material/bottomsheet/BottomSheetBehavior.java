// Stand-in for Material's BottomSheetBehavior: the sheet's drag helper and state.
package com.google.android.material.bottomsheet;

import drag.ViewDragHelper;

public class BottomSheetBehavior {
    /** The drag helper. */
    public ViewDragHelper M_3;
    /** The current state; 2 is settling. */
    public int L_3;

    /** setStateInternal */
    public void C(int state) {
        L_3 = state;
    }
}
