/*
 * Holds static int arrays of attribute ids for styled views, one array per kind of view, several
 * of them empty. Each non-empty array lists its ids in ascending order, which Android's
 * obtainStyledAttributes expects of the array it is given. Code that reads the resulting
 * TypedArray addresses attributes by their position in the same array. Some ids appear in more
 * than one array, such as 16843126 in both cardIds and menuIds and 16842960 in both listIds and
 * spinnerIds. Their positions differ from array to array, so an index must come from the array
 * that was passed to the lookup.
 */
package ui.styleable;

/**
 * Attribute id arrays for styled views.
 */
public abstract class StyleableIds {

    /**
     * An empty array requests no attributes, so the TypedArray built from it has no entries to
     * read.
     */
    public static final int[] emptyIdsA = new int[] { };

    /**
     * A single-id array, so position 0 is its only attribute.
     */
    public static final int[] windowIds = new int[] {
            16842931
    };

    // ------------------------------------------------------------------

    public static final int[] layoutIds = new int[] {
            16843071
    };

    // ------------------------------------------------------------------

    public static final int[] toolbarIds = new int[] {
            2130903114,
            2130903121,
            2130903275,
            2130903578,
            2130904079,
            2130904229
    };

    // ------------------------------------------------------------------

    public static final int[] emptyIdsB = new int[] { };

    // ------------------------------------------------------------------

    public static final int[] dialogIds = new int[] {
            16843033,
            2130904045,
            2130904212,
            2130904213
    };

    // ------------------------------------------------------------------

    public static final int[] switchIds = new int[] {
            16843074,
            2130904206,
            2130904207,
            2130904208
    };

    // ------------------------------------------------------------------

    public static final int[] rootIds = new int[] {
            16842804,
            16843117,
            16843118,
            16843119,
            16843120,
            16843666,
            16843667
    };

    // ==================================================================

    public static final int[] emptyIdsC = new int[] { };

    /**
     * Empty, like emptyIdsC above; the two fields hold distinct array objects, so comparing them
     * by identity gives false.
     */
    public static final int[] emptyIdsD = new int[] { };

    // ==================================================================

    public static final int[] badgeIds = new int[] {
            2130903088
    };

    // ------------------------------------------------------------------

    public static final int[] frameIds = new int[] {
            16843016,
            2130903219,
            2130903220,
            2130903221
    };

    // ------------------------------------------------------------------

    public static final int[] gridIds = new int[] {
            16843015,
            2130903186,
            2130903196,
            2130903197
    };

    // ------------------------------------------------------------------

    public static final int[] emptyIdsE = new int[] { };

    // ------------------------------------------------------------------

    public static final int[] pairIds = new int[] {
            16843436,
            16843437
    };

    // ==================================================================

    public static final int[] listIds = new int[] {
            16842766,
            16842960,
            16843156,
            16843230,
            16843231,
            16843232
    };

    // ==================================================================

    public static final int[] emptyIdsF = new int[] { };

    /**
     * Empty as well; passing it requests nothing, just as passing emptyIdsF does.
     */
    public static final int[] emptyIdsG = new int[] { };

    // ==================================================================

    public static final int[] cardIds = new int[] {
            16843126,
            16843465,
            2130903911
    };

    // ------------------------------------------------------------------

    public static final int[] chipIds = new int[] {
            2130903913,
            2130903920
    };

    // ------------------------------------------------------------------

    public static final int[] menuIds = new int[] {
            16842930,
            16843126,
            16843131,
            16843362,
            2130903945
    };

    // ------------------------------------------------------------------

    public static final int[] emptyIdsH = new int[] { };

    /**
     * Adding or removing an id in any array shifts the positions of the ids after it, so every
     * reader that indexes that array by position must change with it, and the ascending order must
     * be kept.
     */
    public static final int[] emptyIdsI = new int[] { };

    // ------------------------------------------------------------------

    public static final int[] textIds = new int[] {
            16842752,
            16842970,
            2130903915,
            2130903918,
            2130904186
    };

    // ------------------------------------------------------------------

    public static final int[] imageIds = new int[] {
            16842964,
            2130903123,
            2130903124
    };

    // ------------------------------------------------------------------

    public static final int[] spinnerIds = new int[] {
            16842960,
            16842994,
            16842995
    };
}
