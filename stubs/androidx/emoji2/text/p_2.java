// Stand-in for an emoji2 class merged with a to-string value holder: kind 13 holds a value (b) and the next holder (c);
// L() is the emoji metadata load, which loads nothing here because no emoji font is bundled.
package androidx.emoji2.text;

public final class p_2 {
    public Object b;
    public p_2 c;

    public p_2(int kind, boolean flag) {
    }

    public void L() {
    }
}
