/*
 * Checks KindedHelper.deleteEmojiSpans on text holding a surrogate pair under an EmojiSpan. A
 * delete that reaches into the span from either side removes the whole pair. The call reports true
 * only when it deleted something. No emoji in reach, a ranged selection, or a cursor between the
 * two halves leave the text unchanged.
 */
package app.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import androidx.emoji2.text.EmojiSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmojiSpanTest {
    /**
     * A minimal EmojiSpan with zero width and an empty draw, just enough to mark a range as an
     * emoji.
     */
    private static class Emoji extends EmojiSpan {
        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return 0;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        }
    }

    private static Editable text(int cursor) {
        // "ab" + a surrogate pair under an emoji span + "cd"
        Editable text = new SpannableStringBuilder("ab\uD83D\uDE00cd");
        // The span covers indices 2 to 4, exactly the two chars of the pair.
        text.setSpan(new Emoji(), 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Selection.setSelection(text, cursor);
        return text;
    }

    @Test
    public void deletingIntoAnEmojiRemovesItWhole() {
        // The second argument true makes the connection a full editor over the view.
        BaseInputConnection ic = new BaseInputConnection(new View(RuntimeEnvironment.getApplication()), true);
        Editable text = text(4);
        // Cursor at 4, just past the emoji, deleting 1 before it: all of 2..4 goes, leaving
        // "abcd".
        assertTrue(KindedHelper.deleteEmojiSpans(ic, text, 1, 0, false));
        assertEquals("abcd", text.toString());

        text = text(2);
        // Cursor at 2, just before the emoji, deleting 1 after it in code points gives the same
        // "abcd".
        assertTrue(KindedHelper.deleteEmojiSpans(ic, text, 0, 1, true));
        assertEquals("abcd", text.toString());

        // no emoji in range, a ranged selection, or a broken pair: nothing is deleted
        text = text(6);
        // Cursor at 6 with 1 before reaches only 'd', outside the span, so it returns false.
        assertFalse(KindedHelper.deleteEmojiSpans(ic, text, 1, 0, false));
        Selection.setSelection(text, 1, 4);
        assertFalse(KindedHelper.deleteEmojiSpans(ic, text, 1, 0, false));
        // Cursor at 3 sits between the two surrogate halves; the call refuses and the text keeps
        // its pair.
        text = text(3);
        assertFalse(KindedHelper.deleteEmojiSpans(ic, text, 1, 0, true));
        assertEquals("ab\uD83D\uDE00cd", text.toString());
    }
}
