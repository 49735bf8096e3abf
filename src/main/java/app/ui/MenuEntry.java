/*
 * Maps an integer entry type to a sort position, a label and an icon resource id. Each method is a
 * switch on type, with a default branch for any type not listed, so no input is rejected.
 */
package app.ui;

import calendar.style.CalendarItemStyle;

import ads.overlay.AdOverlayLauncher;

import app.misc.KindedHelper;

public final class MenuEntry {
    public final int type;

    public MenuEntry(int type) {
        this.type = type;
    }

    /**
     * Most types keep their own number, but type 12 takes position 6 and pushes types 6 to 10 up
     * by one. Type 11 sorts last at 13, and any unlisted type gets 12; for example type 7 returns
     * 8 and type 40 returns 12.
     */
    public final int getSortOrder() {
        switch (type) {
            case 0: return 0;
            case 1: return 1;
            case 2: return 2;
            case 3: return 3;
            case 4: return 4;
            case 5: return 5;
            case 12: return 6;
            case 6: return 7;
            case 7: return 8;
            case 8: return 9;
            case 9: return 10;
            case 10: return 11;
            case 11: return 13;
            default: return 12;
        }
    }

    /**
     * Types 2, 3, 7 and 9 take their label from toString of a helper built with a fixed argument.
     * The other branches build a string from a byte array. Each call creates new objects, so
     * labels are not cached.
     */
    public final String getLabel() {
        switch (type) {
            case 0: return new String(new byte[]{});
            case 1: return new String(new byte[]{});
            case 2: return new CalendarItemStyle(17).toString();
            case 3: return new AdOverlayLauncher(17).toString();
            case 4: return new String(new byte[]{});
            case 5: return new String(new byte[]{});
            case 6: return new String(new byte[]{});
            case 7: return new KindedHelper(18).toString();
            case 8: return new String(new byte[]{});
            case 9: return new CalendarItemStyle(18).toString();
            case 10: return new String(new byte[]{});
            case 11: return new String(new byte[]{});
            case 12: return new String(new byte[]{});
            default: return new String(new byte[]{});
        }
    }

    // -1 means the entry has no icon
    public final int getIconResId() {
        // Only type 4 returns -1; every unlisted type shares the default id.
        switch (type) {
            case 0: return 2131755008;
            case 1: return 2131755009;
            case 2: return 2131755010;
            case 3: return 2131755011;
            case 4: return -1;
            case 5: return 2131755014;
            case 12: return 2131755015;
            case 6: return 2131755016;
            case 7: return 2131755017;
            case 8: return 2131755018;
            case 9: return 2131755019;
            case 10: return 2131755020;
            case 11: return 2131755025;
            default: return 2131755021;
        }
    }
}
