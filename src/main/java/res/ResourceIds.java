package res;

import com.artsoftgh.evbelix.R;

/** The layouts that the code asks for by number. */
public final class ResourceIds {
    private ResourceIds() {
    }

    /** The layout of the given number, or 0 (no resource) for a number without one. */
    public static int layout(int number) {
        switch (number) {
            case 35:
                return R.layout.item_menu_button;
            default:
                // 0 is never a valid resource id, and inflating it throws.
                return 0;
        }
    }
}
