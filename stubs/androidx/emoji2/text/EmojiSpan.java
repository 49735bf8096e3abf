// Stand-in for emoji2's EmojiSpan: the span type that marks an emoji in text.
package androidx.emoji2.text;

import android.text.style.ReplacementSpan;

public abstract class EmojiSpan extends ReplacementSpan {
}
