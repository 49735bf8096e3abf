/*
 * Groups several unrelated helpers in one class that implements many callback and lookup
 * interfaces, and several of those methods return fixed values or do nothing. The main logic is
 * deleteEmojiSpans. It turns a delete request relative to the cursor into a character range,
 * walking over surrogate pairs when lengths are counted in code points. It then widens that range
 * to cover every overlapping EmojiSpan and deletes it inside a batch edit. newRequestConfig builds
 * a Settings object that expires one hour after the call, and parseSettings returns exactly that.
 * The int kind, fixed at construction, picks which byte array toString turns into text.
 */
package app.misc;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Path;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.view.inputmethod.InputConnection;

import androidx.emoji2.text.EmojiSpan;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.O_2;

import org.json.JSONObject;

import app.callback.ResultCallback;
import settings.Settings;
import settings.FeatureFlags;
import settings.SettingsParser;
import app.console.Console;
import core.AppContext;
import app.dimension.Dimension;
import app.listener.Event;
import app.listener.Listener;
import app.loader.LoaderViewModel;
import app.logging.Logger;
import app.lookup.Lookup;
import app.request.Request;
import app.request.Response;
import session.ScoreBox;

/**
 * Instances differ only by kind, and only toString reads it, so every other instance method
 * behaves the same whichever constructor was used.
 */
public class KindedHelper implements SettingsParser, ResultCallback,
        Lookup, Logger, Listener, O_2 {

    public static KindedHelper instance;
    /**
     * Set once in a constructor. The values 10 to 16, 18, 21, 26 and 27 select a fixed text in
     * toString. Any other value, including the 5 set by the Dimension constructor, falls back to
     * Object.toString.
     */
    public final int kind;

    /**
     * Sets kind to 5, which has no case in toString, so these instances print as Object.toString
     * does. The dimensions are checked but not stored.
     */
    public KindedHelper(Dimension width, Dimension height) {
        kind = 5;
        // getClass() is called only for its side effect: a null width or height throws
        // NullPointerException here, before the object can be used.
        width.getClass();
        height.getClass();
        if (!(0.0f <= 0.0f)) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Accepts any int. Values without a toString case are not rejected; they just produce the
     * default class-name text.
     */
    public KindedHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Uses appContext only to check that it is not null. The ScoreBox, FeatureFlags and trailing
     * numbers are fixed, so two calls differ only in their expiry time.
     */
    public static Settings newRequestConfig(AppContext appContext) {
        ScoreBox key = new ScoreBox(8);
        FeatureFlags flags = new FeatureFlags(true, false, false);
        // 3600000 ms is one hour (60 × 60 × 1000).
        long baseTtlMs = 3600000L;
        // A null context throws NullPointerException here, before any Settings is built.
        appContext.getClass();
        // This is an absolute wall-clock deadline: a call at 1,000,000 ms gives 4,600,000. Because
        // it comes from currentTimeMillis, changing the device clock shifts it.
        long expiresAt = System.currentTimeMillis() + baseTtlMs;
        return new Settings(expiresAt, key, flags, 10.0, 1.2, 60);
    }

    /**
     * Returns a new Path on each call, holding one straight segment. moveTo starts the contour at
     * the start point, so no line is drawn from the origin.
     */
    public static Path linePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    /**
     * Deletes text around a collapsed cursor, widened so that every overlapping EmojiSpan span is
     * removed whole. Returns true only when at least one EmojiSpan span was found and a delete was made.
     * It returns false with no edit when text or ic is null, when either length is negative, when
     * there is no selection, when the selection is a range, when surrogates are malformed, or when
     * no EmojiSpan span lies in the range.
     */
    public static boolean deleteEmojiSpans(InputConnection ic, Editable text, int beforeLength, int afterLength, boolean inCodePoints) {
        // Stays false on every early exit, so a false result means the text was left untouched.
        boolean changed = false;
        // Negative lengths are rejected here, so the walks and clamps below only ever see counts
        // of zero or more.
        if (text != null && ic != null && beforeLength >= 0 && afterLength >= 0) {
            int start = Selection.getSelectionStart(text);
            int end = Selection.getSelectionEnd(text);
            // A value of -1 means the Editable has no selection. A range selection (start != end)
            // is also left alone; only a collapsed cursor is handled.
            if (start != -1 && end != -1 && start == end) {
                int newStart;
                int newEnd;
                // In code point mode a surrogate pair counts as one unit, so the walks below move
                // two chars for a pair and one char for anything else.
                if (inCodePoints) {
                    // Walk back over code points; -1 marks bad input or a broken surrogate pair
                    newStart = start;
                    // beforeLength is already known to be non-negative, so remaining starts at
                    // exactly the requested count.
                    int remaining = Math.max(beforeLength, 0);
                    int limit = text.length();
                    // A normal finish leaves this labelled block with break backward, and newStart
                    // keeps its value. Every other exit falls through to the -1 assignment at the
                    // end of the block.
                    backward: {
                        // A cursor past the end of the text fails this check, skips the walk and
                        // ends up as -1.
                        if (newStart >= 0 && limit >= newStart && remaining >= 0) {
                            // The outer loop exists so that a completed surrogate pair can start a
                            // fresh inner pass with lowSurrogateSeen cleared. break invalid leaves
                            // both loops.
                            invalid: while (true) {
                                boolean lowSurrogateSeen = false;
                                while (true) {
                                    // Checked at the top of each step, so with beforeLength 0
                                    // newStart stays at the cursor.
                                    if (remaining == 0) {
                                        break backward;
                                    }
                                    // Running off the start of the text is allowed, and newStart
                                    // is clamped to 0. The exception is a low surrogate still
                                    // waiting for its high half, which counts as a broken pair.
                                    if (--newStart < 0) {
                                        if (lowSurrogateSeen) {
                                            break invalid;
                                        }
                                        newStart = 0;
                                        break backward;
                                    }
                                    char c = text.charAt(newStart);
                                    // After a low surrogate, the previous char must be its high
                                    // half. For "ab😀c" with the pair at 2 and 3, cursor 4 and
                                    // beforeLength 1: index 3 sets the flag, index 2 completes the
                                    // pair, and the next pass stops with newStart 2.
                                    if (lowSurrogateSeen) {
                                        if (!Character.isHighSurrogate(c)) {
                                            break invalid;
                                        }
                                        remaining--;
                                        break;
                                    }
                                    // An ordinary char that is not a surrogate counts as one code
                                    // point at once.
                                    if (!Character.isSurrogate(c)) {
                                        remaining--;
                                        continue;
                                    }
                                    // A high surrogate met first has no low half after it inside
                                    // the walked range, so it is treated as malformed.
                                    if (Character.isHighSurrogate(c)) {
                                        break invalid;
                                    }
                                    lowSurrogateSeen = true;
                                }
                            }
                        }
                        // Reached only through break invalid or the failed bounds check. It marks
                        // the request as rejected.
                        newStart = -1;
                    }

                    // Walk forward over code points in the same way
                    int remainingAfter = Math.max(afterLength, 0);
                    newEnd = end;
                    limit = text.length();
                    forward: {
                        // A cursor beyond the text length fails this check and yields -1.
                        if (newEnd >= 0 && limit >= newEnd && remainingAfter >= 0) {
                            invalid: while (true) {
                                // As in the backward walk, the outer loop resets the pair flag
                                // after each completed surrogate pair.
                                boolean highSurrogateSeen = false;
                                while (true) {
                                    if (remainingAfter == 0) {
                                        break forward;
                                    }
                                    // Reaching the end of the text stops the walk early with
                                    // whatever was counted. A high surrogate as the last char is a
                                    // broken pair.
                                    if (newEnd >= limit) {
                                        if (highSurrogateSeen) {
                                            break invalid;
                                        }
                                        break forward;
                                    }
                                    // For "ab😀c" with cursor 2 and afterLength 1: index 2 is a
                                    // high surrogate, so newEnd moves to 3. Index 3 is the low
                                    // half, so newEnd becomes 4 and the count reaches 0.
                                    char c = text.charAt(newEnd);
                                    if (highSurrogateSeen) {
                                        if (!Character.isLowSurrogate(c)) {
                                            break invalid;
                                        }
                                        remainingAfter--;
                                        newEnd++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(c)) {
                                        remainingAfter--;
                                        newEnd++;
                                        continue;
                                    }
                                    if (Character.isLowSurrogate(c)) {
                                        break invalid;
                                    }
                                    // newEnd has already stepped past the high half; the matching
                                    // low half advances it once more.
                                    newEnd++;
                                    highSurrogateSeen = true;
                                }
                            }
                        }
                        // Only break invalid or the failed bounds check lead here.
                        newEnd = -1;
                    }
                    // If either walk failed, the whole call stops with no edit and returns false.
                    if (newStart == -1 || newEnd == -1) {
                        return changed;
                    }
                } else {
                    // Char mode only clamps to the text. For example, cursor 5 with beforeLength
                    // 10 gives newStart 0, and an afterLength reaching past the end is cut to
                    // text.length().
                    newStart = Math.max(start - beforeLength, 0);
                    newEnd = Math.min(end + afterLength, text.length());
                }
                // Only spans of type EmojiSpan trigger a delete. If none overlap the range, nothing is
                // removed, even when the range itself is non-empty.
                EmojiSpan[] spans = text.getSpans(newStart, newEnd, EmojiSpan.class);
                // Each overlapping span pulls the range out to its own bounds, so a partial
                // overlap still removes the whole span. A range of 5..5 with a span at 3..7
                // becomes 3..7. Plain chars inside the requested range are deleted along with the
                // spans.
                if (spans != null && spans.length > 0) {
                    for (EmojiSpan span : spans) {
                        int spanStart = text.getSpanStart(span);
                        int spanEnd = text.getSpanEnd(span);
                        newStart = Math.min(spanStart, newStart);
                        newEnd = Math.max(spanEnd, newEnd);
                    }
                    // The widened bounds come from live span positions. These clamps keep delete()
                    // within 0..length.
                    int deleteStart = Math.max(newStart, 0);
                    int deleteEnd = Math.min(newEnd, text.length());
                    // Wrapping the edit in a batch lets the input method see the deletion as one
                    // update instead of intermediate states.
                    ic.beginBatchEdit();
                    text.delete(deleteStart, deleteEnd);
                    ic.endBatchEdit();
                    // Set only after a delete has been issued.
                    changed = true;
                }
            }
        }
        return changed;
    }

    /**
     * Converts the fixed bytes to a String with the platform default charset, without changing the
     * bytes first. Since the method is private, its only caller is the kind 21 case of toString.
     */
    private final String decodeText() {
        byte[] bytes = new byte[]{
                (byte)61, (byte)10, (byte)2, (byte)29, (byte)83, (byte)103, (byte)43, (byte)64, (byte)104, (byte)78, (byte)37, (byte)84, (byte)82, (byte)64, (byte)40, (byte)27,
                (byte)37, (byte)55, (byte)16, (byte)24, (byte)31, (byte)22, (byte)110, (byte)121, (byte)116, (byte)45, (byte)3, (byte)64, (byte)31, (byte)120, (byte)84, (byte)71,
                (byte)61, (byte)25, (byte)7, (byte)75, (byte)79, (byte)24, (byte)46, (byte)11, (byte)5, (byte)17, (byte)114, (byte)66, (byte)59, (byte)95, (byte)98, (byte)117,
                (byte)39, (byte)90, (byte)84, (byte)89, (byte)49, (byte)50, (byte)120, (byte)11, (byte)14, (byte)90, (byte)5, (byte)63, (byte)90, (byte)31, (byte)7, (byte)29,
                (byte)83, (byte)76, (byte)14, (byte)15, (byte)45, (byte)66, (byte)23, (byte)86, (byte)82, (byte)91, (byte)37, (byte)83, (byte)56, (byte)54, (byte)87, (byte)83,
                (byte)73, (byte)81, (byte)54, (byte)121, (byte)116, (byte)70, (byte)78, (byte)106, (byte)9, (byte)33, (byte)8, (byte)75, (byte)6, (byte)22, (byte)21, (byte)65,
                (byte)79, (byte)5, (byte)53, (byte)66, (byte)24, (byte)94, (byte)71, (byte)18, (byte)57, (byte)22, (byte)45, (byte)61, (byte)14, (byte)26, (byte)31, (byte)20,
                (byte)10, (byte)56, (byte)47, (byte)72, (byte)22, (byte)92, (byte)70, (byte)4, (byte)22, (byte)10, (byte)22, (byte)84, (byte)93, (byte)2, (byte)35, (byte)13,
                (byte)50, (byte)7, (byte)4, (byte)29, (byte)29, (byte)30, (byte)25, (byte)18, (byte)56, (byte)60, (byte)87, (byte)120, (byte)94, (byte)79, (byte)110, (byte)121,
                (byte)116, (byte)63, (byte)3, (byte)90, (byte)18, (byte)61, (byte)20, (byte)12, (byte)79, (byte)30, (byte)28, (byte)92, (byte)79, (byte)10, (byte)52, (byte)11,
                (byte)19, (byte)95, (byte)87, (byte)18, (byte)63, (byte)28, (byte)108, (byte)58, (byte)24, (byte)88, (byte)95, (byte)93, (byte)33, (byte)35, (byte)120, (byte)31,
                (byte)11, (byte)71, (byte)14, (byte)116, (byte)3, (byte)4, (byte)26, (byte)10, (byte)83, (byte)73, (byte)14, (byte)1, (byte)35, (byte)66, (byte)63, (byte)117,
                (byte)29, (byte)30, (byte)101, (byte)95, (byte)1, (byte)32, (byte)87, (byte)101, (byte)69, (byte)89, (byte)54, (byte)62, (byte)43, (byte)28, (byte)11, (byte)80,
                (byte)21, (byte)120, (byte)84, (byte)71, (byte)61, (byte)23, (byte)6, (byte)64, (byte)11, (byte)64, (byte)104, (byte)78, (byte)62, (byte)94, (byte)68, (byte)18,
                (byte)31, (byte)28, (byte)108, (byte)9, (byte)27, (byte)87, (byte)72, (byte)20, (byte)108, (byte)123, (byte)13, (byte)24, (byte)6, (byte)82, (byte)18, (byte)49,
                (byte)90, (byte)44, (byte)14, (byte)21, (byte)22, (byte)2, (byte)65, (byte)64, (byte)3, (byte)12, (byte)2, (byte)84, (byte)65, (byte)18, (byte)12, (byte)18,
                (byte)33, (byte)60, (byte)87, (byte)127, (byte)117, (byte)20, (byte)108, (byte)123, (byte)29, (byte)9, (byte)17, (byte)74, (byte)70, (byte)24, (byte)31, (byte)29,
                (byte)10, (byte)20, (byte)95, (byte)0, (byte)67, (byte)34, (byte)41, (byte)22, (byte)86, (byte)72, (byte)92, (byte)71, (byte)57, (byte)83, (byte)36, (byte)54,
                (byte)2, (byte)69, (byte)84, (byte)20, (byte)108, (byte)123, (byte)27, (byte)0, (byte)3, (byte)71, (byte)70, (byte)25, (byte)31, (byte)24, (byte)28, (byte)25,
                (byte)20, (byte)75, (byte)28, (byte)64, (byte)104, (byte)78, (byte)56, (byte)84, (byte)71, (byte)69, (byte)36, (byte)1, (byte)39, (byte)121, (byte)20, (byte)89,
                (byte)95, (byte)86, (byte)39, (byte)52, (byte)44, (byte)1, (byte)13, (byte)93, (byte)70, (byte)61, (byte)9, (byte)75, (byte)1, (byte)23, (byte)7, (byte)14,
                (byte)14, (byte)26, (byte)39, (byte)11, (byte)26, (byte)80, (byte)81, (byte)94, (byte)46, (byte)95, (byte)98, (byte)117, (byte)39, (byte)90, (byte)80, (byte)65,
                (byte)98, (byte)32, (byte)49, (byte)28, (byte)10, (byte)19, (byte)32, (byte)38, (byte)19, (byte)14, (byte)1, (byte)28, (byte)95, (byte)0, (byte)67, (byte)47,
                (byte)46, (byte)7, (byte)21, (byte)90, (byte)19, (byte)124, (byte)36, (byte)4, (byte)96, (byte)119, (byte)91, (byte)102, (byte)93, (byte)89, (byte)59, (byte)119,
                (byte)11, (byte)7, (byte)23, (byte)93, (byte)2, (byte)120, (byte)84, (byte)71, (byte)35, (byte)25, (byte)29, (byte)73, (byte)26, (byte)13, (byte)33, (byte)7,
                (byte)90, (byte)31, (byte)31, (byte)116, (byte)57, (byte)22, (byte)34, (byte)58, (byte)31, (byte)26, (byte)31, (byte)20, (byte)1, (byte)63, (byte)57, (byte)6,
                (byte)5, (byte)86, (byte)74, (byte)122, (byte)86, (byte)44, (byte)14, (byte)21, (byte)22, (byte)14, (byte)60, (byte)28, (byte)35, (byte)7, (byte)18, (byte)29,
                (byte)29, (byte)30, (byte)5, (byte)28, (byte)62, (byte)52, (byte)22, (byte)90, (byte)29, (byte)22, (byte)110, (byte)17, (byte)57, (byte)27, (byte)22, (byte)86,
                (byte)20, (byte)120, (byte)84, (byte)71, (byte)35, (byte)25, (byte)29, (byte)73, (byte)26, (byte)13, (byte)33, (byte)7, (byte)90, (byte)31, (byte)31, (byte)115,
                (byte)57, (byte)18, (byte)46, (byte)48, (byte)20, (byte)26, (byte)31, (byte)20, (byte)0, (byte)50, (byte)54, (byte)15, (byte)3, (byte)95, (byte)15, (byte)120,
                (byte)84, (byte)71, (byte)44, (byte)16, (byte)26, (byte)64, (byte)14, (byte)76, (byte)21, (byte)11, (byte)27, (byte)65, (byte)95, (byte)91, (byte)45, (byte)26,
                (byte)41, (byte)61, (byte)91, (byte)24, (byte)29, (byte)123, (byte)42, (byte)62, (byte)54, (byte)9, (byte)66, (byte)103, (byte)20, (byte)53, (byte)30, (byte)2,
                (byte)27, (byte)17, (byte)28, (byte)64, (byte)14, (byte)0, (byte)106, (byte)76, (byte)90, (byte)116, (byte)93, (byte)85, (byte)39, (byte)26, (byte)63, (byte)49,
                (byte)91, (byte)24, (byte)29, (byte)126, (byte)48, (byte)50, (byte)54, (byte)11, (byte)10, (byte)31, (byte)72, (byte)120, (byte)50, (byte)2, (byte)1, (byte)28,
                (byte)26, (byte)2, (byte)65, (byte)64, (byte)15, (byte)12, (byte)18, (byte)94, (byte)93, (byte)87, (byte)56, (byte)26, (byte)45, (byte)55, (byte)91, (byte)24,
                (byte)29, (byte)115, (byte)45, (byte)37, (byte)61, (byte)9, (byte)12, (byte)31, (byte)72, (byte)120, (byte)42, (byte)4, (byte)29, (byte)12, (byte)6, (byte)73,
                (byte)26, (byte)9, (byte)53, (byte)7, (byte)90, (byte)31, (byte)31, (byte)96, (byte)62, (byte)0, (byte)63, (byte)48, (byte)22, (byte)88, (byte)29, (byte)22,
                (byte)110, (byte)4, (byte)40, (byte)9, (byte)12, (byte)90, (byte)21, (byte)60, (byte)86, (byte)69, (byte)67, (byte)63, (byte)22, (byte)92, (byte)2, (byte)13,
                (byte)40, (byte)78, (byte)88, (byte)29, (byte)96, (byte)91, (byte)37, (byte)27, (byte)45, (byte)53, (byte)22, (byte)26, (byte)31, (byte)20, (byte)12, (byte)56,
                (byte)44, (byte)72, (byte)27, (byte)92, (byte)19, (byte)38, (byte)90, (byte)31, (byte)26, (byte)10, (byte)29, (byte)2, (byte)65, (byte)64, (byte)5, (byte)13,
                (byte)24, (byte)95, (byte)86, (byte)81, (byte)63, (byte)26, (byte)34, (byte)62, (byte)87, (byte)66, (byte)94, (byte)24, (byte)5, (byte)54, (byte)53, (byte)13,
                (byte)78, (byte)29, (byte)74, (byte)116, (byte)45, (byte)2, (byte)1, (byte)89, (byte)95, (byte)14, (byte)33, (byte)9, (byte)62, (byte)22, (byte)86, (byte)67,
                (byte)92, (byte)71, (byte)37, (byte)23, (byte)108, (byte)53, (byte)24, (byte)87, (byte)85, (byte)93, (byte)38, (byte)121, (byte)116, (byte)70, (byte)78, (byte)100,
                (byte)9, (byte)58, (byte)86, (byte)69, (byte)67, (byte)54, (byte)28, (byte)14, (byte)6, (byte)2, (byte)32, (byte)13, (byte)86, (byte)69, (byte)92, (byte)18,
                (byte)47, (byte)26, (byte)63, (byte)41, (byte)27, (byte)87, (byte)72, (byte)22, (byte)110, (byte)121, (byte)116, (byte)60, (byte)13, (byte)71, (byte)7, (byte)56,
                (byte)90, (byte)81, (byte)67, (byte)86, (byte)95, (byte)126, (byte)3, (byte)13, (byte)63, (byte)7, (byte)4, (byte)3, (byte)31, (byte)28, (byte)103, (byte)35,
                (byte)32, (byte)56, (byte)14, (byte)83, (byte)67, (byte)9, (byte)110, (byte)121, (byte)116, (byte)72, (byte)18, (byte)95, (byte)7, (byte)45, (byte)90, (byte)13,
                (byte)6, (byte)10, (byte)0, (byte)90, (byte)65, (byte)64, (byte)104, (byte)78, (byte)59, (byte)84, (byte)87, (byte)91, (byte)62, (byte)30, (byte)96, (byte)119,
                (byte)91, (byte)100, (byte)84, (byte)85, (byte)35, (byte)35, (byte)59, (byte)0, (byte)66, (byte)97, (byte)3, (byte)37, (byte)15, (byte)14, (byte)28, (byte)12,
                (byte)95, (byte)0, (byte)67, (byte)53, (byte)35, (byte)17, (byte)90, (byte)31, (byte)31, (byte)125, (byte)59, (byte)3, (byte)35, (byte)55, (byte)18, (byte)88,
                (byte)69, (byte)24, (byte)42, (byte)54, (byte)43, (byte)72, (byte)16, (byte)86, (byte)23, (byte)33, (byte)31, (byte)24, (byte)27, (byte)88, (byte)18, (byte)14,
                (byte)29, (byte)9, (byte)43, (byte)3, (byte)2, (byte)82, (byte)91, (byte)28, (byte)103, (byte)93, (byte)96, (byte)20, (byte)22, (byte)66, (byte)82, (byte)80,
                (byte)98, (byte)24, (byte)40, (byte)24, (byte)13, (byte)93, (byte)3, (byte)58, (byte)14, (byte)71, (byte)65, (byte)84, (byte)55, (byte)92, (byte)14, (byte)27,
                (byte)103, (byte)78, (byte)88, (byte)29, (byte)106, (byte)93, (byte)62, (byte)95, (byte)108, (byte)41, (byte)27, (byte)87, (byte)72, (byte)24, (byte)35, (byte)48,
                (byte)57, (byte)1, (byte)12, (byte)29, (byte)74, (byte)122, (byte)86, (byte)40, (byte)29, (byte)29, (byte)18, (byte)90, (byte)10, (byte)76, (byte)1, (byte)3,
                (byte)27, (byte)84, (byte)31, (byte)28, (byte)103, (byte)55, (byte)62, (byte)56, (byte)0, (byte)22, (byte)99, (byte)93, (byte)51, (byte)34, (byte)61, (byte)27,
                (byte)22, (byte)31, (byte)72, (byte)120, (byte)35, (byte)4, (byte)26, (byte)88, (byte)4, (byte)79, (byte)1, (byte)24, (byte)102, (byte)22, (byte)25, (byte)17,
                (byte)67, (byte)94, (byte)42, (byte)10, (byte)108, (byte)56, (byte)16, (byte)87, (byte)88, (byte)86, (byte)108, (byte)123, (byte)118, (byte)68, (byte)46, (byte)86,
                (byte)18, (byte)116, (byte)9, (byte)14, (byte)10, (byte)88, (byte)4, (byte)70, (byte)0, (byte)76, (byte)49, (byte)11, (byte)24, (byte)66, (byte)19, (byte)91,
                (byte)37, (byte)83, (byte)56, (byte)49, (byte)18, (byte)22, (byte)95, (byte)93, (byte)58, (byte)35, (byte)120, (byte)26, (byte)13, (byte)70, (byte)8, (byte)48,
                (byte)84, (byte)71, (byte)65, (byte)84, (byte)35, (byte)66, (byte)10, (byte)13, (byte)53, (byte)7, (byte)86, (byte)70, (byte)82, (byte)91, (byte)63, (byte)83,
                (byte)15, (byte)54, (byte)25, (byte)88, (byte)84, (byte)91, (byte)54, (byte)62, (byte)54, (byte)15, (byte)76, (byte)29, (byte)72, (byte)120, (byte)84, (byte)71,
                (byte)33, (byte)23, (byte)95, (byte)14, (byte)59, (byte)4, (byte)39, (byte)12, (byte)29, (byte)66, (byte)31, (byte)28, (byte)103, (byte)35, (byte)32, (byte)60,
                (byte)22, (byte)69, (byte)84, (byte)24, (byte)53, (byte)54, (byte)49, (byte)28, (byte)76, (byte)31, (byte)72, (byte)120, (byte)42, (byte)7, (byte)10, (byte)25,
                (byte)0, (byte)75, (byte)79, (byte)24, (byte)39, (byte)9, (byte)19, (byte)17, (byte)82, (byte)18, (byte)38, (byte)28, (byte)33, (byte)60, (byte)25, (byte)66,
                (byte)17, (byte)76, (byte)45, (byte)119, (byte)63, (byte)1, (byte)20, (byte)86, (byte)70, (byte)33, (byte)9, (byte)75, (byte)22, (byte)23, (byte)6, (byte)92,
                (byte)79, (byte)30, (byte)39, (byte)22, (byte)31, (byte)95, (byte)84, (byte)28, (byte)103, (byte)93, (byte)96, (byte)30, (byte)22, (byte)91, (byte)84, (byte)24,
                (byte)11, (byte)19, (byte)120, (byte)43, (byte)13, (byte)67, (byte)15, (byte)49, (byte)30, (byte)69, (byte)67, (byte)86, (byte)95, (byte)111, (byte)11, (byte)26,
                (byte)39, (byte)12, (byte)21, (byte)84, (byte)19, (byte)126, (byte)46, (byte)5, (byte)41, (byte)53, (byte)91, (byte)24, (byte)29, (byte)106, (byte)39, (byte)58,
                (byte)57, (byte)28, (byte)1, (byte)91, (byte)74, (byte)122, (byte)86, (byte)56, (byte)27, (byte)25, (byte)7, (byte)71, (byte)28, (byte)24, (byte)47, (byte)1,
                (byte)5, (byte)29, (byte)29, (byte)30};
        return new String(bytes);
    }

    /**
     * Reads the signatures array from a PackageInfo fetched with GET_SIGNATURES. An unknown
     * package name throws NameNotFoundException rather than returning a value.
     */
    public Signature[] getSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    /**
     * Reports false for every input and never inspects s.
     */
    public boolean hasSpans(Spannable s) {
        return false;
    }

    /**
     * Returns null without reading r.
     */
    public Object resultOf(com.google.android.gms.common.api.r_2 r) {
        return null;
    }

    /**
     * Ignores jsonObject completely. The result is whatever newRequestConfig builds, so a null
     * context throws, and the expiry is one hour after this call.
     */
    @Override
    public Settings parseSettings(AppContext appContext, JSONObject jsonObject) {
        return newRequestConfig(appContext);
    }

    /**
     * Returns a new LoaderViewModel on every call, whatever class is passed in. cls is not
     * compared with the type returned.
     */
    @Override
    public ViewModel b(Class cls) {
        return new LoaderViewModel();
    }

    /**
     * Wall-clock milliseconds, the same clock newRequestConfig uses for its expiry.
     */
    @Override
    public long currentTime() {
        return System.currentTimeMillis();
    }

    @Override
    public void reset() {
    }

    /**
     * Returns null for every request, whether or not cacheHit is set.
     */
    @Override
    public Response handle(Request req, Response resp, boolean cacheHit) {
        return null;
    }

    @Override
    public void log(Console c) {
    }

    @Override
    public void onEvent(Event event) {
    }

    /**
     * Each case turns its own fixed byte array into a String with the platform default charset, so
     * the text for a given kind never changes between calls.
     */
    @Override
    public String toString() {
        String str;
        switch (kind) {
            case 10: {
                byte[] bytes = new byte[]{(byte)52, (byte)14, (byte)27, (byte)15, (byte)28, (byte)92, (byte)4, (byte)76, (byte)37, (byte)13, (byte)24, (byte)95, (byte)86, (byte)81, (byte)63, (byte)26, (byte)35, (byte)55, (byte)87, (byte)95, (byte)66, (byte)24, (byte)44, (byte)56, (byte)44, (byte)72, (byte)3, (byte)69, (byte)7, (byte)61, (byte)22, (byte)10, (byte)13, (byte)20, (byte)22};
                str = new String(bytes);
                break;
            }
            case 11: {
                byte[] bytes = new byte[]{(byte)18, (byte)31, (byte)27, (byte)8, (byte)0, (byte)20, (byte)64, (byte)67, (byte)54, (byte)14, (byte)23, (byte)72, (byte)29, (byte)85, (byte)36, (byte)28, (byte)43, (byte)53, (byte)18, (byte)24, (byte)82, (byte)87, (byte)47, (byte)120, (byte)43, (byte)28, (byte)13, (byte)65, (byte)3, (byte)123, (byte)27, (byte)27, (byte)31, (byte)11, (byte)92, (byte)74, (byte)10, (byte)24, (byte)39, (byte)11, (byte)26, (byte)66};
                str = new String(bytes);
                break;
            }
            case 12: {
                byte[] bytes = new byte[]{(byte)35, (byte)4, (byte)26, (byte)10, (byte)83, (byte)71, (byte)1, (byte)10, (byte)41, (byte)66, (byte)31, (byte)66, (byte)19, (byte)92, (byte)36, (byte)7, (byte)108, (byte)43, (byte)18, (byte)87, (byte)85, (byte)65};
                str = new String(bytes);
                break;
            }
            case 13: {
                byte[] bytes = new byte[]{(byte)25, (byte)10, (byte)66, (byte)25, (byte)3, (byte)94, (byte)66, (byte)28, (byte)51, (byte)0, (byte)91, (byte)3, (byte)3, (byte)1, (byte)114, (byte)66, (byte)124, (byte)109, (byte)70, (byte)15, (byte)4, (byte)12, (byte)117, (byte)102, (byte)111, (byte)81, (byte)85, (byte)28, (byte)81, (byte)101, (byte)77, (byte)88, (byte)90, (byte)77, (byte)69, (byte)29, (byte)86, (byte)95};
                str = new String(bytes);
                break;
            }
            case 14: {
                byte[] bytes = new byte[]{(byte)42, (byte)7, (byte)10, (byte)25, (byte)0, (byte)75, (byte)79, (byte)15, (byte)42, (byte)11, (byte)21, (byte)90, (byte)19, (byte)70, (byte)35, (byte)22, (byte)108, (byte)59, (byte)22, (byte)85, (byte)90, (byte)24, (byte)35, (byte)48, (byte)57, (byte)1, (byte)12, (byte)19, (byte)18, (byte)59, (byte)90, (byte)14, (byte)23, (byte)17, (byte)7, (byte)0};
                str = new String(bytes);
                break;
            }
            case 15: {
                byte[] bytes = new byte[]{(byte)42, (byte)7, (byte)10, (byte)25, (byte)0, (byte)75, (byte)79, (byte)27, (byte)39, (byte)11, (byte)2, (byte)17, (byte)112, (byte)93, (byte)37, (byte)29, (byte)41, (byte)58, (byte)3, (byte)95, (byte)95, (byte)95, (byte)108, (byte)121, (byte)118};
                str = new String(bytes);
                break;
            }
            case 16: {
                byte[] bytes = new byte[]{(byte)41, (byte)14, (byte)14, (byte)10, (byte)16, (byte)70, (byte)6, (byte)2, (byte)33, (byte)76, (byte)88, (byte)31};
                str = new String(bytes);
                break;
            }
            case 18: {
                byte[] bytes = new byte[]{(byte)51, (byte)5, (byte)11, (byte)23, (byte)29, (byte)75, (byte)28, (byte)5, (byte)39, (byte)12};
                str = new String(bytes);
                break;
            }
            // Returns directly instead of going through str, which gives the same result as the
            // other cases.
            case 21: {
                return decodeText();
            }
            case 26: {
                byte[] bytes = new byte[]{(byte)90, (byte)3, (byte)14, (byte)11, (byte)83, (byte)64, (byte)0, (byte)76, (byte)53, (byte)7, (byte)19, (byte)85, (byte)64, (byte)18, (byte)63, (byte)28, (byte)108, (byte)52, (byte)24, (byte)64, (byte)84, (byte)22};
                str = new String(bytes);
                break;
            }
            case 27: {
                byte[] bytes = new byte[]{(byte)46, (byte)3, (byte)10, (byte)88, (byte)28, (byte)76, (byte)5, (byte)9, (byte)37, (byte)22, (byte)31, (byte)71, (byte)86, (byte)18, (byte)36, (byte)21, (byte)108, (byte)45, (byte)31, (byte)83, (byte)17, (byte)95, (byte)35, (byte)58, (byte)61, (byte)72, (byte)11, (byte)64, (byte)70, (byte)32, (byte)21, (byte)75, (byte)12, (byte)25, (byte)3, (byte)90, (byte)26, (byte)30, (byte)35, (byte)66, (byte)27, (byte)94, (byte)65, (byte)87, (byte)107, (byte)0, (byte)41, (byte)60, (byte)19, (byte)69, (byte)17, (byte)76, (byte)42, (byte)54, (byte)54, (byte)72, (byte)27, (byte)92, (byte)19, (byte)38, (byte)90, (byte)4, (byte)31, (byte)8, (byte)28, (byte)64, (byte)10, (byte)2, (byte)50, (byte)76};
                str = new String(bytes);
                break;
            }
            // Kinds without a case, such as the 5 from the Dimension constructor, print as class
            // name and hash code.
            default: {
                str = super.toString();
                break;
            }
        }
        return str;
    }
}
