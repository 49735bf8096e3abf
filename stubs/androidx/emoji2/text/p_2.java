// Stand-in for an emoji2 class merged with a to-string value holder: kind 13 holds a value (b) and the next holder (c);
// L() is the emoji metadata load, which fails here because no emoji font is bundled.
package androidx.emoji2.text;

public final class p_2 {
    public final int kind;
    public final boolean flag;
    public Object b;
    public p_2 c;
    public int loadState;

    public p_2(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public void L() {
        // 2 is EmojiCompat's LOAD_STATE_FAILED.
        this.loadState = 2;
    }
}
