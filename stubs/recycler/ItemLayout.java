// Stand-in for RecyclerView.LayoutManager's bounds: its size, the list's padding and its children.
package recycler;

import android.view.View;
import android.view.ViewGroup;

public class ItemLayout {
    public ViewGroup list;
    public int width;
    public int height;

    public int paddingLeft() {
        return list != null ? list.getPaddingLeft() : 0;
    }

    public int paddingRight() {
        return list != null ? list.getPaddingRight() : 0;
    }

    public int paddingTop() {
        return list != null ? list.getPaddingTop() : 0;
    }

    public int paddingBottom() {
        return list != null ? list.getPaddingBottom() : 0;
    }

    /**
     * Counts hidden children, unlike RecyclerView's LayoutManager.getChildAt, which skips them.
     */
    public View childAt(int index) {
        return list != null ? list.getChildAt(index) : null;
    }
}
