// Stand-in for Material's SwipeDismissBehavior: holds the drag helper that settles a swiped view.
package com.google.android.material.behavior;

import drag.ViewDragHelper;

public class SwipeDismissBehavior {
    /** The drag helper. */
    public ViewDragHelper viewDragHelper;
}
