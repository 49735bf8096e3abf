/*
 * Holds eight public string constants, each built from a byte array once when the class is
 * initialized. Being abstract, the class cannot be instantiated, so the fields are read
 * statically.
 */
package app.ui;

public abstract class TextSlots {
    public static final String textSlot1 = new String(new byte[]{});
    public static final String textSlot2 = new String(new byte[]{});
    public static final String textSlot3 = new String(new byte[]{});
    public static final String textSlot4 = new String(new byte[]{});
    public static final String textSlot5 = new String(new byte[]{});
    public static final String textSlot6 = new String(new byte[]{});
    public static final String textSlot7 = new String(new byte[]{});
    public static final String textSlot8 = new String(new byte[]{});
}
