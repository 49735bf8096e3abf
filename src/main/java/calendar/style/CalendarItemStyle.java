/*
 * Bundles several unrelated services behind one final class: a factory that reads colors, stroke
 * width, font appearance and insets from an Android style resource; a parser that turns a JSON
 * settings object into a Settings value, filling in defaults; a stack-trace trimmer that collapses
 * repeated blocks of frames; simple readers for font entries; and helpers that start a worker
 * thread, hand out a single-thread executor and rethrow a failure unchecked. The int kind field is
 * the only instance state, and only toString reads it, picking a fixed text per kind. The methods
 * share no other state and need no particular call order.
 */
package calendar.style;

import util.FileUtils;

import session.ScoreBox;

import task.AsyncStarter;

import app.misc.AppearanceValue;
import app.misc.ItemAppearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;

import java.util.HashMap;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import core.AppContext;

import exec.ExecutorHolder;
import failure.FailureException;
import failure.FailureHandler;
import filter.EntryFilter;
import filter.FilterSource;
import font.FontEntry;
import provider.InstanceProvider;
import reader.ValueReader;
import res.Styleables;
import resources.ResourceUtils;
import settings.FeatureFlags;
import settings.Settings;
import settings.SettingsParser;
import trace.TraceTrimmer;
import worker.WorkerThread;

/**
 * Implements seven interfaces whose methods each stand alone. The suppression silences compiler
 * warnings for the whole class, including the unchecked cast in throwUnchecked.
 */
@SuppressWarnings("ALL")
public final class CalendarItemStyle
        implements SettingsParser, TraceTrimmer, EntryFilter, ValueReader, AsyncStarter, FailureHandler,
                InstanceProvider {

    public static CalendarItemStyle instance;

    /**
     * Set once by each constructor and read only by toString. Values the switch does not list fall
     * to the default branch, and that includes 25 and 5, which the other two constructors set.
     */
    public final int kind;

    /**
     * Lets a caller pick kind directly, and with it which fixed text toString returns. Nothing
     * else is initialised.
     */
    public CalendarItemStyle(int kind) {
        this.kind = kind;
    }

    /**
     * Creates a CalendarItemStyle from a style resource ID.
     *
     * @param context the Context used to resolve and retrieve the style resources.
     * @param itemStyle a style resource ID representing a CalendarItemStyle; must not be 0.
     * @return a new CalendarItemStyle.
     */
    public static CalendarItemStyle create(Context context, int itemStyle) {
        // Checks the ID before touching resources, because 0 is never a valid Android resource ID.
        // In this helper the message comes first and the condition second.
        FileUtils.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", itemStyle != 0);
        // The integer indexes below are positions in the Styleables.CalendarItem attribute array.
        // Reordering that array would silently change which value lands in which slot.
        TypedArray a = context.obtainStyledAttributes(itemStyle, Styleables.CalendarItem);
        // getDimensionPixelOffset truncates to whole pixels and returns 0 for an absent attribute.
        // Indexes 0, 2, 1 and 3 feed Rect's left, top, right and bottom in that order, so index 2
        // is the top inset and index 1 the right inset.
        int inset = a.getDimensionPixelOffset(0, 0);
        int inset2 = a.getDimensionPixelOffset(2, 0);
        int inset3 = a.getDimensionPixelOffset(1, 0);
        int inset4 = a.getDimensionPixelOffset(3, 0);
        // Built before recycle because the TypedArray must not be read after it is recycled.
        Rect itemInsets = new Rect(inset, inset2, inset3, inset4);
        // Index 4 supplies the background, 9 the stroke and 7 the text color. The context is
        // passed along with the array so the helper can resolve the value itself.
        ColorStateList backgroundColor = ResourceUtils.getColorStateList(context, a, 4);
        ColorStateList strokeColor = ResourceUtils.getColorStateList(context, a, 9);
        ColorStateList textColor = ResourceUtils.getColorStateList(context, a, 7);
        // Unlike the insets, the stroke uses getDimensionPixelSize, which rounds. Per the Android
        // API it also turns a nonzero size under one pixel into 1, so a hairline stroke is not
        // lost. An absent attribute gives 0.
        int strokeWidth = a.getDimensionPixelSize(8, 0);
        // Both resource IDs fall back to 0 when their attribute is missing. They go to the builder
        // together with an AppearanceValue of 0.
        ItemAppearance itemFontFamily =
                ItemAppearance.builder(context, a.getResourceId(5, 0), a.getResourceId(6, 0), new AppearanceValue(0))
                        .build();
        // Returns the TypedArray to the framework. This must come after every read above, because
        // a recycled array may not be read again.
        a.recycle();
        // The six-argument constructor checks each inset side with FileUtils.checkNonNegative
        // before the instance reaches the caller.
        return new CalendarItemStyle(backgroundColor, strokeColor, textColor, strokeWidth, itemFontFamily, itemInsets);
    }

    /**
     * Returns a fixed string for each listed kind. Each byte array is turned into text with the
     * platform default charset, so the result can depend on that charset.
     */
    @Override
    public String toString() {
        return switch (kind) {
            case 26 ->
                    new String(new byte[] {(byte) 90, (byte) 3, (byte) 14, (byte) 14, (byte) 22, (byte) 14, (byte) 1,
                            (byte) 3, (byte) 102, (byte) 17, (byte) 19, (byte) 84, (byte) 87, (byte) 65, (byte) 107,
                            (byte) 7, (byte) 35, (byte) 121, (byte) 26, (byte) 89, (byte) 71, (byte) 93, (byte) 108});
            case 27 ->
                    new String(new byte[] {(byte) 46, (byte) 4, (byte) 26, (byte) 27, (byte) 27, (byte) 14, (byte) 0,
                            (byte) 2, (byte) 35, (byte) 66, (byte) 25, (byte) 87, (byte) 19, (byte) 75, (byte) 36,
                            (byte) 6, (byte) 62, (byte) 121, (byte) 31, (byte) 89, (byte) 68, (byte) 75, (byte) 39,
                            (byte) 119, (byte) 44, (byte) 7, (byte) 66, (byte) 67, (byte) 10, (byte) 53, (byte) 3,
                            (byte) 75, (byte) 9, (byte) 10, (byte) 28, (byte) 67, (byte) 79, (byte) 24, (byte) 46,
                            (byte) 7, (byte) 4, (byte) 84, (byte) 29});
            case 10 ->
                    new String(new byte[] {(byte) 35, (byte) 4, (byte) 26, (byte) 10, (byte) 83, (byte) 73, (byte) 14,
                            (byte) 1, (byte) 35, (byte) 66, (byte) 63, (byte) 117, (byte) 19, (byte) 92, (byte) 36,
                            (byte) 7, (byte) 108, (byte) 43, (byte) 18, (byte) 87, (byte) 85, (byte) 65, (byte) 108,
                            (byte) 119, (byte) 12, (byte) 26, (byte) 27, (byte) 19, (byte) 7, (byte) 51, (byte) 27,
                            (byte) 2, (byte) 1, (byte) 86});
            case 18 ->
                    new String(new byte[] {(byte) 42, (byte) 4, (byte) 29, (byte) 12, (byte) 6, (byte) 73, (byte) 26,
                            (byte) 9, (byte) 53, (byte) 7});
            case 17 ->
                    new String(new byte[] {(byte) 57, (byte) 3, (byte) 6, (byte) 22, (byte) 18, (byte) 14, (byte) 60,
                            (byte) 5, (byte) 43, (byte) 18, (byte) 26, (byte) 88, (byte) 85, (byte) 91, (byte) 46,
                            (byte) 23});
            case 20 ->
                    new String(new byte[] {(byte) 195706, (byte) 1387, (byte) 103548271, (byte) 186354808,
                            (byte) 14451, (byte) 814, (byte) 45935, (byte) 2665836, (byte) 15946054, (byte) 153242466,
                            (byte) 886, (byte) 7759409, (byte) 32051, (byte) 16411698, (byte) 164939, (byte) 79908467,
                            (byte) 1419596, (byte) 1755225, (byte) 18325623, (byte) 8030006, (byte) 118627121,
                            (byte) 489930552, (byte) 240962, (byte) 599, (byte) 1112, (byte) 104, (byte) 29282,
                            (byte) 107059, (byte) 102, (byte) 3668});
            case 11 ->
                    new String(new byte[] {(byte) 52, (byte) 4, (byte) 27, (byte) 88, (byte) 0, (byte) 75, (byte) 1,
                            (byte) 24, (byte) 104, (byte) 66, (byte) 49, (byte) 80, (byte) 94, (byte) 87, (byte) 107,
                            (byte) 28, (byte) 58, (byte) 60, (byte) 5, (byte) 23});
            case 12 ->
                    new String(new byte[] {(byte) 35, (byte) 4, (byte) 26, (byte) 10, (byte) 83, (byte) 71, (byte) 1,
                            (byte) 10, (byte) 41, (byte) 66, (byte) 31, (byte) 66, (byte) 19, (byte) 92, (byte) 36,
                            (byte) 7, (byte) 108, (byte) 43, (byte) 18, (byte) 87, (byte) 85, (byte) 65});
            case 14 ->
                    new String(new byte[] {(byte) 54, (byte) 4, (byte) 0, (byte) 19, (byte) 0, (byte) 14, (byte) 3,
                            (byte) 5, (byte) 45, (byte) 7, (byte) 86, (byte) 80, (byte) 19, (byte) 92, (byte) 46,
                            (byte) 4, (byte) 108, (byte) 47, (byte) 18, (byte) 68, (byte) 66, (byte) 81, (byte) 45,
                            (byte) 57, (byte) 120, (byte) 1, (byte) 17, (byte) 19, (byte) 19, (byte) 36, (byte) 84});
            case 15 ->
                    new String(new byte[] {(byte) 57, (byte) 4, (byte) 1, (byte) 12, (byte) 26, (byte) 64, (byte) 26,
                            (byte) 9, (byte) 102, (byte) 11, (byte) 24, (byte) 17, (byte) 81, (byte) 83, (byte) 40,
                            (byte) 24, (byte) 43, (byte) 43, (byte) 24, (byte) 67, (byte) 95, (byte) 92, (byte) 108});
            case 16 ->
                    new String(new byte[] {(byte) 61, (byte) 10, (byte) 2, (byte) 29, (byte) 83, (byte) 107, (byte) 1,
                            (byte) 8, (byte) 35, (byte) 6});
            case 13 ->
                    new String(new byte[] {(byte) 42, (byte) 7, (byte) 10, (byte) 25, (byte) 0, (byte) 75, (byte) 79,
                            (byte) 24, (byte) 39, (byte) 9, (byte) 19, (byte) 17, (byte) 82, (byte) 18, (byte) 38,
                            (byte) 28, (byte) 33, (byte) 60, (byte) 25, (byte) 66, (byte) 17, (byte) 76, (byte) 45,
                            (byte) 119, (byte) 63, (byte) 1, (byte) 20, (byte) 86, (byte) 70, (byte) 33, (byte) 9,
                            (byte) 75, (byte) 22, (byte) 23, (byte) 6, (byte) 92, (byte) 79, (byte) 30, (byte) 39,
                            (byte) 22, (byte) 31, (byte) 95, (byte) 84, (byte) 28});
            case 9 ->
                    new String(new byte[] {(byte) 53, (byte) 27, (byte) 31, (byte) 23, (byte) 29, (byte) 75, (byte) 1,
                            (byte) 24, (byte) 102, (byte) 11, (byte) 24, (byte) 87, (byte) 92, (byte) 18, (byte) 37,
                            (byte) 28, (byte) 56, (byte) 121, (byte) 22, (byte) 64, (byte) 80, (byte) 81, (byte) 46,
                            (byte) 54, (byte) 58, (byte) 4, (byte) 7, (byte) 29});
            // Kind 28 builds its much longer text in a separate method instead of inline.
            case 28 -> decodeBytes();
            // Any other kind, including those set by the FilterSource and six-argument
            // constructors, gets Object's class-name-and-hash text.
            default -> super.toString();
        };
    }

    /**
     * Generic rethrow helper. The cast to T is erased, so nothing is checked at run time and the
     * original Throwable escapes unchanged, while inference lets callers throw checked exceptions
     * without declaring them. It never returns normally; the RuntimeException return type only
     * lets callers write "throw throwUnchecked(...)" so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public boolean startAsync(String thread) {
        // Each call starts a new thread, passing 1 and the given name. No reference is kept, so
        // this object cannot stop or join the thread later.
        new WorkerThread(1, thread).start();
        // Reports success on every call, regardless of whether the thread has begun running.
        return true;
    }

    // Builds the text for kind 28 from fixed bytes.
    private String decodeBytes() {
        // 0x450 is 1104 bytes. The assignments below fill the array in index order up to 0x44f.
        byte[] bytes = new byte[0x450];
        bytes[0x0] = (byte) 0x39;
        bytes[0x1] = (byte) 0x4;
        bytes[0x2] = (byte) 0x2;
        bytes[0x3] = (byte) 0x8;
        bytes[0x4] = (byte) 0x6;
        bytes[0x5] = (byte) 0x5a;
        bytes[0x6] = (byte) 0xa;
        bytes[0x7] = (byte) 0x1e;
        bytes[0x8] = (byte) 0x6a;
        bytes[0x9] = (byte) 0x4c;
        bytes[0xa] = (byte) 0x5a;
        bytes[0xb] = (byte) 0x7d;
        bytes[0xc] = (byte) 0x5c;
        bytes[0xd] = (byte) 0x5d;
        bytes[0xe] = (byte) 0x20;
        bytes[0xf] = (byte) 0x0;
        bytes[0x10] = (byte) 0x6c;
        bytes[0x11] = (byte) 0x35;
        bytes[0x12] = (byte) 0x1e;
        bytes[0x13] = (byte) 0x5d;
        bytes[0x14] = (byte) 0x54;
        bytes[0x15] = (byte) 0x18;
        bytes[0x16] = (byte) 0x23;
        bytes[0x17] = (byte) 0x77;
        bytes[0x18] = (byte) 0x36;
        bytes[0x19] = (byte) 0xd;
        bytes[0x1a] = (byte) 0x15;
        bytes[0x1b] = (byte) 0x13;
        bytes[0x1c] = (byte) 0x10;
        bytes[0x1d] = (byte) 0x31;
        bytes[0x1e] = (byte) 0x8;
        bytes[0x1f] = (byte) 0x18;
        bytes[0x20] = (byte) 0x6;
        bytes[0x21] = (byte) 0x17;
        bytes[0x22] = (byte) 0x1d;
        bytes[0x23] = (byte) 0xe;
        bytes[0x24] = (byte) 0x6;
        bytes[0x25] = (byte) 0x1f;
        bytes[0x26] = (byte) 0x66;
        bytes[0x27] = (byte) 0x17;
        bytes[0x28] = (byte) 0x6;
        bytes[0x29] = (byte) 0x1f;
        bytes[0x2a] = (byte) 0x1f;
        bytes[0x2b] = (byte) 0x1c;
        bytes[0x2c] = (byte) 0x67;
        bytes[0x2d] = (byte) 0x3b;
        bytes[0x2e] = (byte) 0x2d;
        bytes[0x2f] = (byte) 0x2b;
        bytes[0x30] = (byte) 0x13;
        bytes[0x31] = (byte) 0x1a;
        bytes[0x32] = (byte) 0x1f;
        bytes[0x33] = (byte) 0x14;
        bytes[0x34] = (byte) 0x16;
        bytes[0x35] = (byte) 0x20;
        bytes[0x36] = (byte) 0x37;
        bytes[0x37] = (byte) 0x48;
        bytes[0x38] = (byte) 0x32;
        bytes[0x39] = (byte) 0x5f;
        bytes[0x3a] = (byte) 0x7;
        bytes[0x3b] = (byte) 0x2d;
        bytes[0x3c] = (byte) 0x1f;
        bytes[0x3d] = (byte) 0x19;
        bytes[0x3e] = (byte) 0x1c;
        bytes[0x3f] = (byte) 0x54;
        bytes[0x40] = (byte) 0x5d;
        bytes[0x41] = (byte) 0x2;
        bytes[0x42] = (byte) 0x3f;
        bytes[0x43] = (byte) 0x0;
        bytes[0x44] = (byte) 0x23;
        bytes[0x45] = (byte) 0x3;
        bytes[0x46] = (byte) 0x5;
        bytes[0x47] = (byte) 0x54;
        bytes[0x48] = (byte) 0x13;
        bytes[0x49] = (byte) 0x60;
        bytes[0x4a] = (byte) 0x2a;
        bytes[0x4b] = (byte) 0x7;
        bytes[0x4c] = (byte) 0x29;
        bytes[0x4d] = (byte) 0x79;
        bytes[0x4e] = (byte) 0x16;
        bytes[0x4f] = (byte) 0x58;
        bytes[0x50] = (byte) 0x55;
        bytes[0x51] = (byte) 0x18;
        bytes[0x52] = (byte) 0x11;
        bytes[0x53] = (byte) 0x3f;
        bytes[0x54] = (byte) 0x39;
        bytes[0x55] = (byte) 0x1a;
        bytes[0x56] = (byte) 0x7;
        bytes[0x57] = (byte) 0x13;
        bytes[0x58] = (byte) 0x7;
        bytes[0x59] = (byte) 0x3a;
        bytes[0x5a] = (byte) 0x1e;
        bytes[0x5b] = (byte) 0x4b;
        bytes[0x5c] = (byte) 0x3;
        bytes[0x5d] = (byte) 0x1d;
        bytes[0x5e] = (byte) 0x7;
        bytes[0x5f] = (byte) 0xe;
        bytes[0x60] = (byte) 0x2;
        bytes[0x61] = (byte) 0xd;
        bytes[0x62] = (byte) 0x2d;
        bytes[0x63] = (byte) 0x7;
        bytes[0x64] = (byte) 0x56;
        bytes[0x65] = (byte) 0x7e;
        bytes[0x66] = (byte) 0x44;
        bytes[0x67] = (byte) 0x53;
        bytes[0x68] = (byte) 0x39;
        bytes[0x69] = (byte) 0x16;
        bytes[0x6a] = (byte) 0x6c;
        bytes[0x6b] = (byte) 0x3b;
        bytes[0x6c] = (byte) 0x12;
        bytes[0x6d] = (byte) 0x42;
        bytes[0x6e] = (byte) 0x45;
        bytes[0x6f] = (byte) 0x5d;
        bytes[0x70] = (byte) 0x30;
        bytes[0x71] = (byte) 0x79;
        bytes[0x72] = (byte) 0x78;
        bytes[0x73] = (byte) 0x3c;
        bytes[0x74] = (byte) 0xa;
        bytes[0x75] = (byte) 0x52;
        bytes[0x76] = (byte) 0x8;
        bytes[0x77] = (byte) 0x3f;
        bytes[0x78] = (byte) 0x5a;
        bytes[0x79] = (byte) 0x32;
        bytes[0x7a] = (byte) 0x0;
        bytes[0x7b] = (byte) 0xd;
        bytes[0x7c] = (byte) 0x5d;
        bytes[0x7d] = (byte) 0x2;
        bytes[0x7e] = (byte) 0x41;
        bytes[0x7f] = (byte) 0x40;
        bytes[0x80] = (byte) 0x7;
        bytes[0x81] = (byte) 0x12;
        bytes[0x82] = (byte) 0x6;
        bytes[0x83] = (byte) 0x11;
        bytes[0x84] = (byte) 0x5f;
        bytes[0x85] = (byte) 0x5b;
        bytes[0x86] = (byte) 0x25;
        bytes[0x87] = (byte) 0x18;
        bytes[0x88] = (byte) 0x60;
        bytes[0x89] = (byte) 0x77;
        bytes[0x8a] = (byte) 0x5b;
        bytes[0x8b] = (byte) 0x72;
        bytes[0x8c] = (byte) 0x43;
        bytes[0x8d] = (byte) 0x59;
        bytes[0x8e] = (byte) 0x35;
        bytes[0x8f] = (byte) 0x7b;
        bytes[0x90] = (byte) 0x76;
        bytes[0x91] = (byte) 0x44;
        bytes[0x92] = (byte) 0x31;
        bytes[0x93] = (byte) 0x5b;
        bytes[0x94] = (byte) 0x7;
        bytes[0x95] = (byte) 0x26;
        bytes[0x96] = (byte) 0x1f;
        bytes[0x97] = (byte) 0x47;
        bytes[0x98] = (byte) 0x41;
        bytes[0x99] = (byte) 0x54;
        bytes[0x9a] = (byte) 0x32;
        bytes[0x9b] = (byte) 0x4c;
        bytes[0x9c] = (byte) 0x0;
        bytes[0x9d] = (byte) 0x19;
        bytes[0x9e] = (byte) 0x32;
        bytes[0x9f] = (byte) 0x42;
        bytes[0xa0] = (byte) 0x3b;
        bytes[0xa1] = (byte) 0x54;
        bytes[0xa2] = (byte) 0x1f;
        bytes[0xa3] = (byte) 0x1c;
        bytes[0xa4] = (byte) 0x67;
        bytes[0xa5] = (byte) 0x21;
        bytes[0xa6] = (byte) 0x2d;
        bytes[0xa7] = (byte) 0x2d;
        bytes[0xa8] = (byte) 0x12;
        bytes[0xa9] = (byte) 0x16;
        bytes[0xaa] = (byte) 0x76;
        bytes[0xab] = (byte) 0x59;
        bytes[0xac] = (byte) 0x2f;
        bytes[0xad] = (byte) 0x32;
        bytes[0xae] = (byte) 0x74;
        bytes[0xaf] = (byte) 0x46;
        bytes[0xb0] = (byte) 0x4e;
        bytes[0xb1] = (byte) 0x70;
        bytes[0xb2] = (byte) 0x7;
        bytes[0xb3] = (byte) 0x3a;
        bytes[0xb4] = (byte) 0x19;
        bytes[0xb5] = (byte) 0xe;
        bytes[0xb6] = (byte) 0x3;
        bytes[0xb7] = (byte) 0x54;
        bytes[0xb8] = (byte) 0x5d;
        bytes[0xb9] = (byte) 0x2;
        bytes[0xba] = (byte) 0x22;
        bytes[0xbb] = (byte) 0x9;
        bytes[0xbc] = (byte) 0x22;
        bytes[0xbd] = (byte) 0xb;
        bytes[0xbe] = (byte) 0x3;
        bytes[0xbf] = (byte) 0x5c;
        bytes[0xc0] = (byte) 0x13;
        bytes[0xc1] = (byte) 0x7e;
        bytes[0xc2] = (byte) 0x2e;
        bytes[0xc3] = (byte) 0x5;
        bytes[0xc4] = (byte) 0x29;
        bytes[0xc5] = (byte) 0x35;
        bytes[0xc6] = (byte) 0x5b;
        bytes[0xc7] = (byte) 0x18;
        bytes[0xc8] = (byte) 0x1d;
        bytes[0xc9] = (byte) 0x7b;
        bytes[0xca] = (byte) 0x2d;
        bytes[0xcb] = (byte) 0x39;
        bytes[0xcc] = (byte) 0x2c;
        bytes[0xcd] = (byte) 0x1;
        bytes[0xce] = (byte) 0xc;
        bytes[0xcf] = (byte) 0x46;
        bytes[0xd0] = (byte) 0x3;
        bytes[0xd1] = (byte) 0x74;
        bytes[0xd2] = (byte) 0x13;
        bytes[0xd3] = (byte) 0x5;
        bytes[0xd4] = (byte) 0x4f;
        bytes[0xd5] = (byte) 0x1a;
        bytes[0xd6] = (byte) 0x12;
        bytes[0xd7] = (byte) 0x4d;
        bytes[0xd8] = (byte) 0x4;
        bytes[0xd9] = (byte) 0xb;
        bytes[0xda] = (byte) 0x34;
        bytes[0xdb] = (byte) 0xd;
        bytes[0xdc] = (byte) 0x3;
        bytes[0xdd] = (byte) 0x5f;
        bytes[0xde] = (byte) 0x57;
        bytes[0xdf] = (byte) 0x1c;
        bytes[0xe0] = (byte) 0x67;
        bytes[0xe1] = (byte) 0x5d;
        bytes[0xe2] = (byte) 0x60;
        bytes[0xe3] = (byte) 0x1a;
        bytes[0xe4] = (byte) 0x1f;
        bytes[0xe5] = (byte) 0x57;
        bytes[0xe6] = (byte) 0x45;
        bytes[0xe7] = (byte) 0x14;
        bytes[0xe8] = (byte) 0x6c;
        bytes[0xe9] = (byte) 0x7b;
        bytes[0xea] = (byte) 0x12;
        bytes[0xeb] = (byte) 0x7;
        bytes[0xec] = (byte) 0xb;
        bytes[0xed] = (byte) 0x5d;
        bytes[0xee] = (byte) 0x46;
        bytes[0xef] = (byte) 0x13;
        bytes[0xf0] = (byte) 0x1b;
        bytes[0xf1] = (byte) 0x6;
        bytes[0xf2] = (byte) 0xa;
        bytes[0xf3] = (byte) 0x54;
        bytes[0xf4] = (byte) 0x5d;
        bytes[0xf5] = (byte) 0x2;
        bytes[0xf6] = (byte) 0x21;
        bytes[0xf7] = (byte) 0x3;
        bytes[0xf8] = (byte) 0x32;
        bytes[0xf9] = (byte) 0x42;
        bytes[0xfa] = (byte) 0x5;
        bytes[0xfb] = (byte) 0x54;
        bytes[0xfc] = (byte) 0x5d;
        bytes[0xfd] = (byte) 0x46;
        bytes[0xfe] = (byte) 0x65;
        bytes[0xff] = (byte) 0x53;
        bytes[0x100] = (byte) 0xb;
        bytes[0x101] = (byte) 0x38;
        bytes[0x102] = (byte) 0x1a;
        bytes[0x103] = (byte) 0x53;
        bytes[0x104] = (byte) 0x11;
        bytes[0x105] = (byte) 0x57;
        bytes[0x106] = (byte) 0x34;
        bytes[0x107] = (byte) 0x32;
        bytes[0x108] = (byte) 0x2a;
        bytes[0x109] = (byte) 0x49;
        bytes[0x10a] = (byte) 0x4e;
        bytes[0x10b] = (byte) 0x1d;
        bytes[0x10c] = (byte) 0x4a;
        bytes[0x10d] = (byte) 0x74;
        bytes[0x10e] = (byte) 0x12;
        bytes[0x10f] = (byte) 0xa;
        bytes[0x110] = (byte) 0x19;
        bytes[0x111] = (byte) 0x1d;
        bytes[0x112] = (byte) 0x53;
        bytes[0x113] = (byte) 0x40;
        bytes[0x114] = (byte) 0x0;
        bytes[0x115] = (byte) 0x4c;
        bytes[0x116] = (byte) 0x2b;
        bytes[0x117] = (byte) 0xd;
        bytes[0x118] = (byte) 0x0;
        bytes[0x119] = (byte) 0x54;
        bytes[0x11a] = (byte) 0x1d;
        bytes[0x11b] = (byte) 0x1e;
        bytes[0x11c] = (byte) 0x65;
        bytes[0x11d] = (byte) 0x5f;
        bytes[0x11e] = (byte) 0x9;
        bytes[0x11f] = (byte) 0x37;
        bytes[0x120] = (byte) 0x13;
        bytes[0x121] = (byte) 0x16;
        bytes[0x122] = (byte) 0x76;
        bytes[0x123] = (byte) 0x59;
        bytes[0x124] = (byte) 0x2f;
        bytes[0x125] = (byte) 0x32;
        bytes[0x126] = (byte) 0x74;
        bytes[0x127] = (byte) 0x46;
        bytes[0x128] = (byte) 0x4e;
        bytes[0x129] = (byte) 0x61;
        bytes[0x12a] = (byte) 0x7;
        bytes[0x12b] = (byte) 0x20;
        bytes[0x12c] = (byte) 0x1f;
        bytes[0x12d] = (byte) 0x4b;
        bytes[0x12e] = (byte) 0x21;
        bytes[0x12f] = (byte) 0x17;
        bytes[0x130] = (byte) 0x4;
        bytes[0x131] = (byte) 0x2;
        bytes[0x132] = (byte) 0x41;
        bytes[0x133] = (byte) 0x40;
        bytes[0x134] = (byte) 0x12;
        bytes[0x135] = (byte) 0x17;
        bytes[0x136] = (byte) 0x4;
        bytes[0x137] = (byte) 0x5f;
        bytes[0x138] = (byte) 0x9;
        bytes[0x139] = (byte) 0x12;
        bytes[0x13a] = (byte) 0x67;
        bytes[0x13b] = (byte) 0x5d;
        bytes[0x13c] = (byte) 0x60;
        bytes[0x13d] = (byte) 0x16;
        bytes[0x13e] = (byte) 0x7;
        bytes[0x13f] = (byte) 0x46;
        bytes[0x140] = (byte) 0x5e;
        bytes[0x141] = (byte) 0x56;
        bytes[0x142] = (byte) 0x27;
        bytes[0x143] = (byte) 0x39;
        bytes[0x144] = (byte) 0x2c;
        bytes[0x145] = (byte) 0x48;
        bytes[0x146] = (byte) 0x2b;
        bytes[0x147] = (byte) 0x5d;
        bytes[0x148] = (byte) 0x0;
        bytes[0x149] = (byte) 0x3b;
        bytes[0x14a] = (byte) 0x56;
        bytes[0x14b] = (byte) 0x45;
        bytes[0x14c] = (byte) 0x43;
        bytes[0x14d] = (byte) 0x36;
        bytes[0x14e] = (byte) 0x16;
        bytes[0x14f] = (byte) 0x59;
        bytes[0x150] = (byte) 0x43;
        bytes[0x151] = (byte) 0x42;
        bytes[0x152] = (byte) 0x6a;
        bytes[0x153] = (byte) 0x25;
        bytes[0x154] = (byte) 0x17;
        bytes[0x155] = (byte) 0x5c;
        bytes[0x156] = (byte) 0x56;
        bytes[0x157] = (byte) 0x12;
        bytes[0x158] = (byte) 0x2;
        bytes[0x159] = (byte) 0x37;
        bytes[0x15a] = (byte) 0x6c;
        bytes[0x15b] = (byte) 0x1a;
        bytes[0x15c] = (byte) 0x18;
        bytes[0x15d] = (byte) 0x46;
        bytes[0x15e] = (byte) 0x58;
        bytes[0x15f] = (byte) 0x5d;
        bytes[0x160] = (byte) 0x26;
        bytes[0x161] = (byte) 0x79;
        bytes[0x162] = (byte) 0x74;
        bytes[0x163] = (byte) 0x46;
        bytes[0x164] = (byte) 0x4e;
        bytes[0x165] = (byte) 0x70;
        bytes[0x166] = (byte) 0x9;
        bytes[0x167] = (byte) 0x24;
        bytes[0x168] = (byte) 0x13;
        bytes[0x169] = (byte) 0xe;
        bytes[0x16a] = (byte) 0xb;
        bytes[0x16b] = (byte) 0x58;
        bytes[0x16c] = (byte) 0x34;
        bytes[0x16d] = (byte) 0x4f;
        bytes[0x16e] = (byte) 0x2;
        bytes[0x16f] = (byte) 0x9;
        bytes[0x170] = (byte) 0xf;
        bytes[0x171] = (byte) 0x26;
        bytes[0x172] = (byte) 0x5a;
        bytes[0x173] = (byte) 0x1f;
        bytes[0x174] = (byte) 0x1f;
        bytes[0x175] = (byte) 0x7c;
        bytes[0x176] = (byte) 0x2e;
        bytes[0x177] = (byte) 0xb;
        bytes[0x178] = (byte) 0x38;
        bytes[0x179] = (byte) 0x79;
        bytes[0x17a] = (byte) 0x5;
        bytes[0x17b] = (byte) 0x59;
        bytes[0x17c] = (byte) 0x44;
        bytes[0x17d] = (byte) 0x56;
        bytes[0x17e] = (byte) 0x26;
        bytes[0x17f] = (byte) 0x77;
        bytes[0x180] = (byte) 0x34;
        bytes[0x181] = (byte) 0x7;
        bytes[0x182] = (byte) 0x3;
        bytes[0x183] = (byte) 0x57;
        bytes[0x184] = (byte) 0x3;
        bytes[0x185] = (byte) 0x30;
        bytes[0x186] = (byte) 0x54;
        bytes[0x187] = (byte) 0x47;
        bytes[0x188] = (byte) 0x41;
        bytes[0x189] = (byte) 0x54;
        bytes[0x18a] = (byte) 0x53;
        bytes[0x18b] = (byte) 0x4b;
        bytes[0x18c] = (byte) 0x1;
        bytes[0x18d] = (byte) 0x8;
        bytes[0x18e] = (byte) 0x23;
        bytes[0x18f] = (byte) 0x6;
        bytes[0x190] = (byte) 0x58;
        bytes[0x191] = (byte) 0x1d;
        bytes[0x192] = (byte) 0x1d;
        bytes[0x193] = (byte) 0x1e;
        bytes[0x194] = (byte) 0xc;
        bytes[0x195] = (byte) 0x12;
        bytes[0x196] = (byte) 0x21;
        bytes[0x197] = (byte) 0x3c;
        bytes[0x198] = (byte) 0x57;
        bytes[0x199] = (byte) 0x75;
        bytes[0x19a] = (byte) 0x43;
        bytes[0x19b] = (byte) 0x5d;
        bytes[0x19c] = (byte) 0x23;
        bytes[0x19d] = (byte) 0x23;
        bytes[0x19e] = (byte) 0x3d;
        bytes[0x19f] = (byte) 0xc;
        bytes[0x1a0] = (byte) 0x4e;
        bytes[0x1a1] = (byte) 0x1d;
        bytes[0x1a2] = (byte) 0x4a;
        bytes[0x1a3] = (byte) 0x10;
        bytes[0x1a4] = (byte) 0x15;
        bytes[0x1a5] = (byte) 0x4b;
        bytes[0x1a6] = (byte) 0x16;
        bytes[0x1a7] = (byte) 0x17;
        bytes[0x1a8] = (byte) 0x6;
        bytes[0x1a9] = (byte) 0xe;
        bytes[0x1aa] = (byte) 0x18;
        bytes[0x1ab] = (byte) 0xd;
        bytes[0x1ac] = (byte) 0x28;
        bytes[0x1ad] = (byte) 0x16;
        bytes[0x1ae] = (byte) 0x56;
        bytes[0x1af] = (byte) 0x45;
        bytes[0x1b0] = (byte) 0x5c;
        bytes[0x1b1] = (byte) 0x12;
        bytes[0x1b2] = (byte) 0x2e;
        bytes[0x1b3] = (byte) 0x1d;
        bytes[0x1b4] = (byte) 0x28;
        bytes[0x1b5] = (byte) 0x79;
        bytes[0x1b6] = (byte) 0x3;
        bytes[0x1b7] = (byte) 0x5e;
        bytes[0x1b8] = (byte) 0x54;
        bytes[0x1b9] = (byte) 0x18;
        bytes[0x1ba] = (byte) 0x21;
        bytes[0x1bb] = (byte) 0x22;
        bytes[0x1bc] = (byte) 0x2a;
        bytes[0x1bd] = (byte) 0x1a;
        bytes[0x1be] = (byte) 0x7;
        bytes[0x1bf] = (byte) 0x5d;
        bytes[0x1c0] = (byte) 0x12;
        bytes[0x1c1] = (byte) 0x74;
        bytes[0x1c2] = (byte) 0x1d;
        bytes[0x1c3] = (byte) 0xa;
        bytes[0x1c4] = (byte) 0x2;
        bytes[0x1c5] = (byte) 0x1d;
        bytes[0x1c6] = (byte) 0x5f;
        bytes[0x1c7] = (byte) 0x0;
        bytes[0x1c8] = (byte) 0x43;
        bytes[0x1c9] = (byte) 0x3c;
        bytes[0x1ca] = (byte) 0x2a;
        bytes[0x1cb] = (byte) 0x7;
        bytes[0x1cc] = (byte) 0x17;
        bytes[0x1cd] = (byte) 0x42;
        bytes[0x1ce] = (byte) 0x56;
        bytes[0x1cf] = (byte) 0x12;
        bytes[0x1d0] = (byte) 0x3c;
        bytes[0x1d1] = (byte) 0x12;
        bytes[0x1d2] = (byte) 0x25;
        bytes[0x1d3] = (byte) 0x2d;
        bytes[0x1d4] = (byte) 0x57;
        bytes[0x1d5] = (byte) 0x50;
        bytes[0x1d6] = (byte) 0x5e;
        bytes[0x1d7] = (byte) 0x4a;
        bytes[0x1d8] = (byte) 0x62;
        bytes[0x1d9] = (byte) 0x3a;
        bytes[0x1da] = (byte) 0x37;
        bytes[0x1db] = (byte) 0x1e;
        bytes[0x1dc] = (byte) 0x7;
        bytes[0x1dd] = (byte) 0x13;
        bytes[0x1de] = (byte) 0x12;
        bytes[0x1df] = (byte) 0x3b;
        bytes[0x1e0] = (byte) 0x5a;
        bytes[0x1e1] = (byte) 0xd;
        bytes[0x1e2] = (byte) 0x6;
        bytes[0x1e3] = (byte) 0x16;
        bytes[0x1e4] = (byte) 0x1a;
        bytes[0x1e5] = (byte) 0x5d;
        bytes[0x1e6] = (byte) 0x7;
        bytes[0x1e7] = (byte) 0x42;
        bytes[0x1e8] = (byte) 0x6a;
        bytes[0x1e9] = (byte) 0x4c;
        bytes[0x1ea] = (byte) 0x5a;
        bytes[0x1eb] = (byte) 0x76;
        bytes[0x1ec] = (byte) 0x52;
        bytes[0x1ed] = (byte) 0x5f;
        bytes[0x1ee] = (byte) 0x2e;
        bytes[0x1ef] = (byte) 0x53;
        bytes[0x1f0] = (byte) 0x9;
        bytes[0x1f1] = (byte) 0x37;
        bytes[0x1f2] = (byte) 0x13;
        bytes[0x1f3] = (byte) 0x53;
        bytes[0x1f4] = (byte) 0x55;
        bytes[0x1f5] = (byte) 0x14;
        bytes[0x1f6] = (byte) 0x6c;
        bytes[0x1f7] = (byte) 0x7b;
        bytes[0x1f8] = (byte) 0xb;
        bytes[0x1f9] = (byte) 0x1;
        bytes[0x1fa] = (byte) 0x5;
        bytes[0x1fb] = (byte) 0x5d;
        bytes[0x1fc] = (byte) 0x46;
        bytes[0x1fd] = (byte) 0x3d;
        bytes[0x1fe] = (byte) 0x14;
        bytes[0x1ff] = (byte) 0x4b;
        bytes[0x200] = (byte) 0x1c;
        bytes[0x201] = (byte) 0xd;
        bytes[0x202] = (byte) 0x10;
        bytes[0x203] = (byte) 0x4d;
        bytes[0x204] = (byte) 0xa;
        bytes[0x205] = (byte) 0x1f;
        bytes[0x206] = (byte) 0x35;
        bytes[0x207] = (byte) 0x4;
        bytes[0x208] = (byte) 0x3;
        bytes[0x209] = (byte) 0x5d;
        bytes[0x20a] = (byte) 0x1d;
        bytes[0x20b] = (byte) 0x1e;
        bytes[0x20c] = (byte) 0x65;
        bytes[0x20d] = (byte) 0x5f;
        bytes[0x20e] = (byte) 0x15;
        bytes[0x20f] = (byte) 0x36;
        bytes[0x210] = (byte) 0x2;
        bytes[0x211] = (byte) 0x44;
        bytes[0x212] = (byte) 0x11;
        bytes[0x213] = (byte) 0x5f;
        bytes[0x214] = (byte) 0x23;
        bytes[0x215] = (byte) 0x3a;
        bytes[0x216] = (byte) 0x3d;
        bytes[0x217] = (byte) 0x48;
        bytes[0x218] = (byte) 0x2b;
        bytes[0x219] = (byte) 0x77;
        bytes[0x21a] = (byte) 0x46;
        bytes[0x21b] = (byte) 0x3a;
        bytes[0x21c] = (byte) 0x15;
        bytes[0x21d] = (byte) 0x1f;
        bytes[0x21e] = (byte) 0x4f;
        bytes[0x21f] = (byte) 0xa;
        bytes[0x220] = (byte) 0x16;
        bytes[0x221] = (byte) 0x4f;
        bytes[0x222] = (byte) 0xb;
        bytes[0x223] = (byte) 0x15;
        bytes[0x224] = (byte) 0x68;
        bytes[0x225] = (byte) 0x42;
        bytes[0x226] = (byte) 0x22;
        bytes[0x227] = (byte) 0x43;
        bytes[0x228] = (byte) 0x4a;
        bytes[0x229] = (byte) 0x12;
        bytes[0x22a] = (byte) 0x2a;
        bytes[0x22b] = (byte) 0x14;
        bytes[0x22c] = (byte) 0x2d;
        bytes[0x22d] = (byte) 0x30;
        bytes[0x22e] = (byte) 0x19;
        bytes[0x22f] = (byte) 0x18;
        bytes[0x230] = (byte) 0x1d;
        bytes[0x231] = (byte) 0x16;
        bytes[0x232] = (byte) 0x6e;
        bytes[0x233] = (byte) 0x6;
        bytes[0x234] = (byte) 0x2d;
        bytes[0x235] = (byte) 0x1;
        bytes[0x236] = (byte) 0x16;
        bytes[0x237] = (byte) 0x13;
        bytes[0x238] = (byte) 0x25;
        bytes[0x239] = (byte) 0x21;
        bytes[0x23a] = (byte) 0x8;
        bytes[0x23b] = (byte) 0x19;
        bytes[0x23c] = (byte) 0xa;
        bytes[0x23d] = (byte) 0x16;
        bytes[0x23e] = (byte) 0x7;
        bytes[0x23f] = (byte) 0xe;
        bytes[0x240] = (byte) 0x28;
        bytes[0x241] = (byte) 0xd;
        bytes[0x242] = (byte) 0x2b;
        bytes[0x243] = (byte) 0x7;
        bytes[0x244] = (byte) 0x5a;
        bytes[0x245] = (byte) 0x1f;
        bytes[0x246] = (byte) 0x1f;
        bytes[0x247] = (byte) 0x6b;
        bytes[0x248] = (byte) 0x24;
        bytes[0x249] = (byte) 0x6;
        bytes[0x24a] = (byte) 0x3e;
        bytes[0x24b] = (byte) 0x79;
        bytes[0x24c] = (byte) 0x30;
        bytes[0x24d] = (byte) 0x57;
        bytes[0x24e] = (byte) 0x5c;
        bytes[0x24f] = (byte) 0x5d;
        bytes[0x250] = (byte) 0x62;
        bytes[0x251] = (byte) 0x1e;
        bytes[0x252] = (byte) 0x1c;
        bytes[0x253] = (byte) 0x44;
        bytes[0x254] = (byte) 0x4c;
        bytes[0x255] = (byte) 0x1f;
        bytes[0x256] = (byte) 0x29;
        bytes[0x257] = (byte) 0x24;
        bytes[0x258] = (byte) 0xa;
        bytes[0x259] = (byte) 0x4;
        bytes[0x25a] = (byte) 0x1;
        bytes[0x25b] = (byte) 0x1d;
        bytes[0x25c] = (byte) 0x1d;
        bytes[0x25d] = (byte) 0x5a;
        bytes[0x25e] = (byte) 0x4f;
        bytes[0x25f] = (byte) 0x29;
        bytes[0x260] = (byte) 0x28;
        bytes[0x261] = (byte) 0x6;
        bytes[0x262] = (byte) 0x13;
        bytes[0x263] = (byte) 0x55;
        bytes[0x264] = (byte) 0x13;
        bytes[0x265] = (byte) 0x46;
        bytes[0x266] = (byte) 0x23;
        bytes[0x267] = (byte) 0x16;
        bytes[0x268] = (byte) 0x6c;
        bytes[0x269] = (byte) 0x1e;
        bytes[0x26a] = (byte) 0x16;
        bytes[0x26b] = (byte) 0x5b;
        bytes[0x26c] = (byte) 0x54;
        bytes[0x26d] = (byte) 0x16;
        bytes[0x26e] = (byte) 0x6e;
        bytes[0x26f] = (byte) 0x79;
        bytes[0x270] = (byte) 0x74;
        bytes[0x271] = (byte) 0x21;
        bytes[0x272] = (byte) 0xc;
        bytes[0x273] = (byte) 0x55;
        bytes[0x274] = (byte) 0x9;
        bytes[0x275] = (byte) 0x74;
        bytes[0x276] = (byte) 0x13;
        bytes[0x277] = (byte) 0x18;
        bytes[0x278] = (byte) 0x4f;
        bytes[0x279] = (byte) 0x3e;
        bytes[0x27a] = (byte) 0x1c;
        bytes[0x27b] = (byte) 0x5c;
        bytes[0x27c] = (byte) 0x4f;
        bytes[0x27d] = (byte) 0x3;
        bytes[0x27e] = (byte) 0x28;
        bytes[0x27f] = (byte) 0xe;
        bytes[0x280] = (byte) 0x1f;
        bytes[0x281] = (byte) 0x5f;
        bytes[0x282] = (byte) 0x56;
        bytes[0x283] = (byte) 0x12;
        bytes[0x284] = (byte) 0x2c;
        bytes[0x285] = (byte) 0x12;
        bytes[0x286] = (byte) 0x21;
        bytes[0x287] = (byte) 0x3c;
        bytes[0x288] = (byte) 0x59;
        bytes[0x289] = (byte) 0x1a;
        bytes[0x28a] = (byte) 0x1f;
        bytes[0x28b] = (byte) 0x14;
        bytes[0x28c] = (byte) 0x6;
        bytes[0x28d] = (byte) 0x25;
        bytes[0x28e] = (byte) 0x39;
        bytes[0x28f] = (byte) 0x1f;
        bytes[0x290] = (byte) 0x4e;
        bytes[0x291] = (byte) 0x13;
        bytes[0x292] = (byte) 0x8;
        bytes[0x293] = (byte) 0x31;
        bytes[0x294] = (byte) 0x2;
        bytes[0x295] = (byte) 0x1f;
        bytes[0x296] = (byte) 0x4f;
        bytes[0x297] = (byte) 0xa;
        bytes[0x298] = (byte) 0x1c;
        bytes[0x299] = (byte) 0x5b;
        bytes[0x29a] = (byte) 0x1;
        bytes[0x29b] = (byte) 0x8;
        bytes[0x29c] = (byte) 0x66;
        bytes[0x29d] = (byte) 0xe;
        bytes[0x29e] = (byte) 0x19;
        bytes[0x29f] = (byte) 0x50;
        bytes[0x2a0] = (byte) 0x57;
        bytes[0x2a1] = (byte) 0x57;
        bytes[0x2a2] = (byte) 0x2f;
        bytes[0x2a3] = (byte) 0x5d;
        bytes[0x2a4] = (byte) 0x60;
        bytes[0x2a5] = (byte) 0x77;
        bytes[0x2a6] = (byte) 0x5b;
        bytes[0x2a7] = (byte) 0x77;
        bytes[0x2a8] = (byte) 0x55;
        bytes[0x2a9] = (byte) 0x4e;
        bytes[0x2aa] = (byte) 0x23;
        bytes[0x2ab] = (byte) 0x39;
        bytes[0x2ac] = (byte) 0x3b;
        bytes[0x2ad] = (byte) 0xd;
        bytes[0x2ae] = (byte) 0x4e;
        bytes[0x2af] = (byte) 0x1d;
        bytes[0x2b0] = (byte) 0x4a;
        bytes[0x2b1] = (byte) 0x1a;
        bytes[0x2b2] = (byte) 0x1f;
        bytes[0x2b3] = (byte) 0x13;
        bytes[0x2b4] = (byte) 0x1b;
        bytes[0x2b5] = (byte) 0x58;
        bytes[0x2b6] = (byte) 0x1;
        bytes[0x2b7] = (byte) 0x41;
        bytes[0x2b8] = (byte) 0x1a;
        bytes[0x2b9] = (byte) 0x2;
        bytes[0x2ba] = (byte) 0x22;
        bytes[0x2bb] = (byte) 0x42;
        bytes[0x2bc] = (byte) 0x1a;
        bytes[0x2bd] = (byte) 0x5e;
        bytes[0x2be] = (byte) 0x52;
        bytes[0x2bf] = (byte) 0x56;
        bytes[0x2c0] = (byte) 0x2e;
        bytes[0x2c1] = (byte) 0x17;
        bytes[0x2c2] = (byte) 0x62;
        bytes[0x2c3] = (byte) 0x75;
        bytes[0x2c4] = (byte) 0x59;
        bytes[0x2c5] = (byte) 0x1a;
        bytes[0x2c6] = (byte) 0x76;
        bytes[0x2c7] = (byte) 0x59;
        bytes[0x2c8] = (byte) 0x2f;
        bytes[0x2c9] = (byte) 0x32;
        bytes[0x2ca] = (byte) 0x78;
        bytes[0x2cb] = (byte) 0x21;
        bytes[0x2cc] = (byte) 0xc;
        bytes[0x2cd] = (byte) 0x55;
        bytes[0x2ce] = (byte) 0x9;
        bytes[0x2cf] = (byte) 0x78;
        bytes[0x2d0] = (byte) 0x54;
        bytes[0x2d1] = (byte) 0x47;
        bytes[0x2d2] = (byte) 0x3c;
        bytes[0x2d3] = (byte) 0x1d;
        bytes[0x2d4] = (byte) 0x7;
        bytes[0x2d5] = (byte) 0x5a;
        bytes[0x2d6] = (byte) 0x6;
        bytes[0x2d7] = (byte) 0x2;
        bytes[0x2d8] = (byte) 0x21;
        bytes[0x2d9] = (byte) 0x11;
        bytes[0x2da] = (byte) 0x5a;
        bytes[0x2db] = (byte) 0x1f;
        bytes[0x2dc] = (byte) 0x1f;
        bytes[0x2dd] = (byte) 0x71;
        bytes[0x2de] = (byte) 0x24;
        bytes[0x2df] = (byte) 0x1e;
        bytes[0x2e0] = (byte) 0x3c;
        bytes[0x2e1] = (byte) 0x2c;
        bytes[0x2e2] = (byte) 0x3;
        bytes[0x2e3] = (byte) 0x53;
        bytes[0x2e4] = (byte) 0x43;
        bytes[0x2e5] = (byte) 0x18;
        bytes[0x2e6] = (byte) 0x2b;
        bytes[0x2e7] = (byte) 0x24;
        bytes[0x2e8] = (byte) 0x78;
        bytes[0x2e9] = (byte) 0x18;
        bytes[0x2ea] = (byte) 0xe;
        bytes[0x2eb] = (byte) 0x52;
        bytes[0x2ec] = (byte) 0x1f;
        bytes[0x2ed] = (byte) 0x3d;
        bytes[0x2ee] = (byte) 0x14;
        bytes[0x2ef] = (byte) 0xc;
        bytes[0x2f0] = (byte) 0x41;
        bytes[0x2f1] = (byte) 0x54;
        bytes[0x2f2] = (byte) 0x5d;
        bytes[0x2f3] = (byte) 0x2;
        bytes[0x2f4] = (byte) 0x36;
        bytes[0x2f5] = (byte) 0x3;
        bytes[0x2f6] = (byte) 0x33;
        bytes[0x2f7] = (byte) 0x42;
        bytes[0x2f8] = (byte) 0x17;
        bytes[0x2f9] = (byte) 0x43;
        bytes[0x2fa] = (byte) 0x56;
        bytes[0x2fb] = (byte) 0x12;
        bytes[0x2fc] = (byte) 0x3b;
        bytes[0x2fd] = (byte) 0x1f;
        bytes[0x2fe] = (byte) 0x2d;
        bytes[0x2ff] = (byte) 0x20;
        bytes[0x300] = (byte) 0x1e;
        bytes[0x301] = (byte) 0x58;
        bytes[0x302] = (byte) 0x56;
        bytes[0x303] = (byte) 0x16;
        bytes[0x304] = (byte) 0x6e;
        bytes[0x305] = (byte) 0x79;
        bytes[0x306] = (byte) 0x74;
        bytes[0x307] = (byte) 0x38;
        bytes[0x308] = (byte) 0xe;
        bytes[0x309] = (byte) 0x52;
        bytes[0x30a] = (byte) 0x1f;
        bytes[0x30b] = (byte) 0x31;
        bytes[0x30c] = (byte) 0x8;
        bytes[0x30d] = (byte) 0x4b;
        bytes[0x30e] = (byte) 0x5e;
        bytes[0x30f] = (byte) 0x58;
        bytes[0x310] = (byte) 0x1a;
        bytes[0x311] = (byte) 0x5d;
        bytes[0x312] = (byte) 0x4f;
        bytes[0x313] = (byte) 0x1c;
        bytes[0x314] = (byte) 0x2a;
        bytes[0x315] = (byte) 0x3;
        bytes[0x316] = (byte) 0xf;
        bytes[0x317] = (byte) 0x58;
        bytes[0x318] = (byte) 0x5d;
        bytes[0x319] = (byte) 0x55;
        bytes[0x31a] = (byte) 0x65;
        bytes[0x31b] = (byte) 0x5f;
        bytes[0x31c] = (byte) 0x62;
        bytes[0x31d] = (byte) 0x75;
        bytes[0x31e] = (byte) 0x27;
        bytes[0x31f] = (byte) 0x5a;
        bytes[0x320] = (byte) 0x50;
        bytes[0x321] = (byte) 0x41;
        bytes[0x322] = (byte) 0x27;
        bytes[0x323] = (byte) 0x25;
        bytes[0x324] = (byte) 0x78;
        bytes[0x325] = (byte) 0x5a;
        bytes[0x326] = (byte) 0x42;
        bytes[0x327] = (byte) 0x5a;
        bytes[0x328] = (byte) 0x15;
        bytes[0x329] = (byte) 0x74;
        bytes[0x32a] = (byte) 0xa;
        bytes[0x32b] = (byte) 0x7;
        bytes[0x32c] = (byte) 0xe;
        bytes[0x32d] = (byte) 0x1;
        bytes[0x32e] = (byte) 0x1a;
        bytes[0x32f] = (byte) 0x40;
        bytes[0x330] = (byte) 0x8;
        bytes[0x331] = (byte) 0x42;
        bytes[0x332] = (byte) 0x6a;
        bytes[0x333] = (byte) 0x4c;
        bytes[0x334] = (byte) 0x5a;
        bytes[0x335] = (byte) 0x7e;
        bytes[0x336] = (byte) 0x43;
        bytes[0x337] = (byte) 0x42;
        bytes[0x338] = (byte) 0x24;
        bytes[0x339] = (byte) 0x1d;
        bytes[0x33a] = (byte) 0x29;
        bytes[0x33b] = (byte) 0x37;
        bytes[0x33c] = (byte) 0x3;
        bytes[0x33d] = (byte) 0x16;
        bytes[0x33e] = (byte) 0x58;
        bytes[0x33f] = (byte) 0x4b;
        bytes[0x340] = (byte) 0x62;
        bytes[0x341] = (byte) 0x27;
        bytes[0x342] = (byte) 0x34;
        bytes[0x343] = (byte) 0x9;
        bytes[0x344] = (byte) 0x1b;
        bytes[0x345] = (byte) 0x5a;
        bytes[0x346] = (byte) 0x8;
        bytes[0x347] = (byte) 0x33;
        bytes[0x348] = (byte) 0x54;
        bytes[0x349] = (byte) 0x47;
        bytes[0x34a] = (byte) 0x41;
        bytes[0x34b] = (byte) 0x54;
        bytes[0x34c] = (byte) 0x2a;
        bytes[0x34d] = (byte) 0x41;
        bytes[0x34e] = (byte) 0x1a;
        bytes[0x34f] = (byte) 0x1e;
        bytes[0x350] = (byte) 0x66;
        bytes[0x351] = (byte) 0x16;
        bytes[0x352] = (byte) 0x3;
        bytes[0x353] = (byte) 0x43;
        bytes[0x354] = (byte) 0x5d;
        bytes[0x355] = (byte) 0x12;
        bytes[0x356] = (byte) 0x3f;
        bytes[0x357] = (byte) 0x1c;
        bytes[0x358] = (byte) 0x6c;
        bytes[0x359] = (byte) 0x29;
        bytes[0x35a] = (byte) 0x1b;
        bytes[0x35b] = (byte) 0x57;
        bytes[0x35c] = (byte) 0x48;
        bytes[0x35d] = (byte) 0x16;
        bytes[0x35e] = (byte) 0x6e;
        bytes[0x35f] = (byte) 0x79;
        bytes[0x360] = (byte) 0x74;
        bytes[0x361] = (byte) 0x27;
        bytes[0x362] = (byte) 0x12;
        bytes[0x363] = (byte) 0x43;
        bytes[0x364] = (byte) 0x9;
        bytes[0x365] = (byte) 0x3a;
        bytes[0x366] = (byte) 0x1f;
        bytes[0x367] = (byte) 0x5;
        bytes[0x368] = (byte) 0x1b;
        bytes[0x369] = (byte) 0x58;
        bytes[0x36a] = (byte) 0x3;
        bytes[0x36b] = (byte) 0x42;
        bytes[0x36c] = (byte) 0xe;
        bytes[0x36d] = (byte) 0x15;
        bytes[0x36e] = (byte) 0x68;
        bytes[0x36f] = (byte) 0x4e;
        bytes[0x370] = (byte) 0x58;
        bytes[0x371] = (byte) 0x1d;
        bytes[0x372] = (byte) 0x63;
        bytes[0x373] = (byte) 0x5e;
        bytes[0x374] = (byte) 0x2a;
        bytes[0x375] = (byte) 0xa;
        bytes[0x376] = (byte) 0x29;
        bytes[0x377] = (byte) 0x2b;
        bytes[0x378] = (byte) 0x57;
        bytes[0x379] = (byte) 0x7;
        bytes[0x37a] = (byte) 0x11;
        bytes[0x37b] = (byte) 0x48;
        bytes[0x37c] = (byte) 0x2e;
        bytes[0x37d] = (byte) 0x36;
        bytes[0x37e] = (byte) 0x21;
        bytes[0x37f] = (byte) 0x46;
        bytes[0x380] = (byte) 0x4e;
        bytes[0x381] = (byte) 0x1d;
        bytes[0x382] = (byte) 0x4a;
        bytes[0x383] = (byte) 0x4;
        bytes[0x384] = (byte) 0x16;
        bytes[0x385] = (byte) 0xa;
        bytes[0x386] = (byte) 0x16;
        bytes[0x387] = (byte) 0x1d;
        bytes[0x388] = (byte) 0x1;
        bytes[0x389] = (byte) 0xe;
        bytes[0x38a] = (byte) 0x5d;
        bytes[0x38b] = (byte) 0x4c;
        bytes[0x38c] = (byte) 0x36;
        bytes[0x38d] = (byte) 0xe;
        bytes[0x38e] = (byte) 0x17;
        bytes[0x38f] = (byte) 0x48;
        bytes[0x390] = (byte) 0x1d;
        bytes[0x391] = (byte) 0x1e;
        bytes[0x392] = (byte) 0x65;
        bytes[0x393] = (byte) 0x5f;
        bytes[0x394] = (byte) 0xf;
        bytes[0x395] = (byte) 0x36;
        bytes[0x396] = (byte) 0x1a;
        bytes[0x397] = (byte) 0x46;
        bytes[0x398] = (byte) 0x44;
        bytes[0x399] = (byte) 0x4c;
        bytes[0x39a] = (byte) 0x27;
        bytes[0x39b] = (byte) 0x25;
        bytes[0x39c] = (byte) 0x78;
        bytes[0x39d] = (byte) 0x18;
        bytes[0x39e] = (byte) 0xe;
        bytes[0x39f] = (byte) 0x52;
        bytes[0x3a0] = (byte) 0x1f;
        bytes[0x3a1] = (byte) 0x7a;
        bytes[0x3a2] = (byte) 0x56;
        bytes[0x3a3] = (byte) 0x45;
        bytes[0x3a4] = (byte) 0x43;
        bytes[0x3a5] = (byte) 0x21;
        bytes[0x3a6] = (byte) 0x1c;
        bytes[0x3a7] = (byte) 0x5b;
        bytes[0x3a8] = (byte) 0x4f;
        bytes[0x3a9] = (byte) 0x3b;
        bytes[0x3aa] = (byte) 0x2f;
        bytes[0x3ab] = (byte) 0xc;
        bytes[0x3ac] = (byte) 0x57;
        bytes[0x3ad] = (byte) 0x1d;
        bytes[0x3ae] = (byte) 0x1d;
        bytes[0x3af] = (byte) 0x1e;
        bytes[0x3b0] = (byte) 0x8;
        bytes[0x3b1] = (byte) 0x1c;
        bytes[0x3b2] = (byte) 0x21;
        bytes[0x3b3] = (byte) 0x29;
        bytes[0x3b4] = (byte) 0x2;
        bytes[0x3b5] = (byte) 0x42;
        bytes[0x3b6] = (byte) 0x54;
        bytes[0x3b7] = (byte) 0x4a;
        bytes[0x3b8] = (byte) 0x62;
        bytes[0x3b9] = (byte) 0x0;
        bytes[0x3ba] = (byte) 0x31;
        bytes[0x3bb] = (byte) 0x6;
        bytes[0x3bc] = (byte) 0x43;
        bytes[0x3bd] = (byte) 0x1f;
        bytes[0x3be] = (byte) 0x48;
        bytes[0x3bf] = (byte) 0x78;
        bytes[0x3c0] = (byte) 0x2a;
        bytes[0x3c1] = (byte) 0x7;
        bytes[0x3c2] = (byte) 0xe;
        bytes[0x3c3] = (byte) 0x1;
        bytes[0x3c4] = (byte) 0x16;
        bytes[0x3c5] = (byte) 0x5c;
        bytes[0x3c6] = (byte) 0x4f;
        bytes[0x3c7] = (byte) 0x5d;
        bytes[0x3c8] = (byte) 0x66;
        bytes[0x3c9] = (byte) 0x35;
        bytes[0x3ca] = (byte) 0x1f;
        bytes[0x3cb] = (byte) 0x5f;
        bytes[0x3cc] = (byte) 0x12;
        bytes[0x3cd] = (byte) 0x1e;
        bytes[0x3ce] = (byte) 0x65;
        bytes[0x3cf] = (byte) 0x5f;
        bytes[0x3d0] = (byte) 0x1c;
        bytes[0x3d1] = (byte) 0x35;
        bytes[0x3d2] = (byte) 0x16;
        bytes[0x3d3] = (byte) 0x4f;
        bytes[0x3d4] = (byte) 0x54;
        bytes[0x3d5] = (byte) 0x4a;
        bytes[0x3d6] = (byte) 0x62;
        bytes[0x3d7] = (byte) 0x65;
        bytes[0x3d8] = (byte) 0x78;
        bytes[0x3d9] = (byte) 0x3f;
        bytes[0x3da] = (byte) 0xb;
        bytes[0x3db] = (byte) 0x5d;
        bytes[0x3dc] = (byte) 0x47;
        bytes[0x3dd] = (byte) 0x78;
        bytes[0x3de] = (byte) 0x54;
        bytes[0x3df] = (byte) 0x47;
        bytes[0x3e0] = (byte) 0x20;
        bytes[0x3e1] = (byte) 0x8;
        bytes[0x3e2] = (byte) 0x3;
        bytes[0x3e3] = (byte) 0x41;
        bytes[0x3e4] = (byte) 0x1;
        bytes[0x3e5] = (byte) 0x9;
        bytes[0x3e6] = (byte) 0x28;
        bytes[0x3e7] = (byte) 0x16;
        bytes[0x3e8] = (byte) 0x56;
        bytes[0x3e9] = (byte) 0x66;
        bytes[0x3ea] = (byte) 0x5a;
        bytes[0x3eb] = (byte) 0x5c;
        bytes[0x3ec] = (byte) 0x6a;
        bytes[0x3ed] = (byte) 0x5f;
        bytes[0x3ee] = (byte) 0x62;
        bytes[0x3ef] = (byte) 0x75;
        bytes[0x3f0] = (byte) 0x38;
        bytes[0x3f1] = (byte) 0x58;
        bytes[0x3f2] = (byte) 0x5d;
        bytes[0x3f3] = (byte) 0x51;
        bytes[0x3f4] = (byte) 0x2c;
        bytes[0x3f5] = (byte) 0x32;
        bytes[0x3f6] = (byte) 0x74;
        bytes[0x3f7] = (byte) 0x46;
        bytes[0x3f8] = (byte) 0x4e;
        bytes[0x3f9] = (byte) 0x6a;
        bytes[0x3fa] = (byte) 0x9;
        bytes[0x3fb] = (byte) 0x21;
        bytes[0x3fc] = (byte) 0x5a;
        bytes[0x3fd] = (byte) 0x3;
        bytes[0x3fe] = (byte) 0xe;
        bytes[0x3ff] = (byte) 0xe;
        bytes[0x400] = (byte) 0x16;
        bytes[0x401] = (byte) 0xe;
        bytes[0x402] = (byte) 0x1;
        bytes[0x403] = (byte) 0x3;
        bytes[0x404] = (byte) 0x66;
        bytes[0x405] = (byte) 0x11;
        bytes[0x406] = (byte) 0x13;
        bytes[0x407] = (byte) 0x54;
        bytes[0x408] = (byte) 0x57;
        bytes[0x409] = (byte) 0x41;
        bytes[0x40a] = (byte) 0x6b;
        bytes[0x40b] = (byte) 0x7;
        bytes[0x40c] = (byte) 0x23;
        bytes[0x40d] = (byte) 0x79;
        bytes[0x40e] = (byte) 0x1a;
        bytes[0x40f] = (byte) 0x59;
        bytes[0x410] = (byte) 0x47;
        bytes[0x411] = (byte) 0x5d;
        bytes[0x412] = (byte) 0x6c;
        bytes[0x413] = (byte) 0x7b;
        bytes[0x414] = (byte) 0x76;
        bytes[0x415] = (byte) 0x44;
        bytes[0x416] = (byte) 0x21;
        bytes[0x417] = (byte) 0x5c;
        bytes[0x418] = (byte) 0xb;
        bytes[0x419] = (byte) 0x24;
        bytes[0x41a] = (byte) 0xf;
        bytes[0x41b] = (byte) 0x1f;
        bytes[0x41c] = (byte) 0xa;
        bytes[0x41d] = (byte) 0xa;
        bytes[0x41e] = (byte) 0x53;
        bytes[0x41f] = (byte) 0x46;
        bytes[0x420] = (byte) 0xe;
        bytes[0x421] = (byte) 0x1a;
        bytes[0x422] = (byte) 0x23;
        bytes[0x423] = (byte) 0x42;
        bytes[0x424] = (byte) 0x18;
        bytes[0x425] = (byte) 0x5e;
        bytes[0x426] = (byte) 0x13;
        bytes[0x427] = (byte) 0x41;
        bytes[0x428] = (byte) 0x2e;
        bytes[0x429] = (byte) 0x16;
        bytes[0x42a] = (byte) 0x28;
        bytes[0x42b] = (byte) 0x2a;
        bytes[0x42c] = (byte) 0x57;
        bytes[0x42d] = (byte) 0x42;
        bytes[0x42e] = (byte) 0x5e;
        bytes[0x42f] = (byte) 0x18;
        bytes[0x430] = (byte) 0x2f;
        bytes[0x431] = (byte) 0x38;
        bytes[0x432] = (byte) 0x2e;
        bytes[0x433] = (byte) 0xd;
        bytes[0x434] = (byte) 0x4c;
        bytes[0x435] = (byte) 0x1f;
        bytes[0x436] = (byte) 0x48;
        bytes[0x437] = (byte) 0x78;
        bytes[0x438] = (byte) 0x35;
        bytes[0x439] = (byte) 0x1b;
        bytes[0x43a] = (byte) 0x1f;
        bytes[0x43b] = (byte) 0x17;
        bytes[0x43c] = (byte) 0x1d;
        bytes[0x43d] = (byte) 0x4b;
        bytes[0x43e] = (byte) 0x1;
        bytes[0x43f] = (byte) 0x18;
        bytes[0x440] = (byte) 0x66;
        bytes[0x441] = (byte) 0xa;
        bytes[0x442] = (byte) 0x17;
        bytes[0x443] = (byte) 0x47;
        bytes[0x444] = (byte) 0x56;
        bytes[0x445] = (byte) 0x12;
        bytes[0x446] = (byte) 0x25;
        bytes[0x447] = (byte) 0x1c;
        bytes[0x448] = (byte) 0x6c;
        bytes[0x449] = (byte) 0x2a;
        bytes[0x44a] = (byte) 0x12;
        bytes[0x44b] = (byte) 0x53;
        bytes[0x44c] = (byte) 0x55;
        bytes[0x44d] = (byte) 0x4b;
        bytes[0x44e] = (byte) 0x62;
        bytes[0x44f] = (byte) 0x23;
        // Converted with the platform default charset, the same way as the inline cases in
        // toString.
        return new String(bytes);
    }

    @Override
    public Object get() {
        // Creates a new single-thread executor on every call, and only the returned holder refers
        // to it. The caller therefore owns shutting it down; each call that is never shut down
        // leaves one more executor behind.
        return new ExecutorHolder(Executors.newSingleThreadExecutor(), 1);
    }

    @Override
    public boolean accepts(Object o) {
        // Accepts every object, null included, so this filter never excludes an entry.
        return true;
    }

    @Override
    public Settings parseSettings(AppContext timeSource, JSONObject json) throws JSONException {
        json.optInt("settings_version", 0);
        // cache_duration is in seconds and defaults to 3600, one hour. It is used only to compute
        // the expiry when expires_at is absent.
        int cacheDuration = json.optInt("cache_duration", 3600);
        // Defaults are 10.0 uploads per minute, a backoff base of 1.2 and 60-second steps. The opt
        // calls return these values when a key is missing or not numeric.
        double uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2);
        int backoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        ScoreBox session;
        // When session is present but not a JSON object, getJSONObject throws JSONException. The
        // else branch reads the same key from an empty object, which always gives the default, so
        // both paths build a ScoreBox with a limit of 8 unless the JSON sets one.
        if (json.has("session")) {
            int maxEvents = json.getJSONObject("session").optInt("max_custom_exception_events", 8);
            session = new ScoreBox(maxEvents);
        } else {
            int maxEvents = new JSONObject().optInt("max_custom_exception_events", 8);
            session = new ScoreBox(maxEvents);
        }
        // Unlike the other sections, features is mandatory. getJSONObject throws JSONException
        // when it is missing, so the whole parse fails instead of falling back to defaults.
        JSONObject features = json.getJSONObject("features");
        // Only report collection defaults to on. ANR and build-ID collection stay off unless the
        // JSON turns them on.
        boolean collectReports = features.optBoolean("collect_reports", true);
        boolean collectAnrs = features.optBoolean("collect_anrs", false);
        boolean collectBuildIds = features.optBoolean("collect_build_ids", false);
        FeatureFlags flags = new FeatureFlags(collectReports, collectAnrs, collectBuildIds);
        // Widened to long before the multiply, with 1000L, so seconds times 1000 cannot overflow
        // int. With the default 3600 the expiry is the current time plus 3,600,000 ms.
        long cacheSeconds = cacheDuration;
        long expiresAt;
        if (json.has("expires_at")) {
            // An explicit expires_at wins and is used as given, with no cache_duration applied.
            // optLong yields 0 if the value is not numeric.
            expiresAt = json.optLong("expires_at");
        } else {
            expiresAt = cacheSeconds * 1000L + System.currentTimeMillis();
        }
        // The constructor takes the values in a different order than they are read: expiry,
        // session, flags, then the upload rate, backoff base and step seconds.
        return new Settings(expiresAt, session, flags, uploadRate, backoffBase, backoffStepSeconds);
    }

    /**
     * Casts to FontEntry, so any other type throws ClassCastException and null throws
     * NullPointerException.
     */
    public int getWeight(Object entry) {
        return ((FontEntry) entry).weight;
    }

    // Rethrows the given failure without declaring it.
    @Override
    public Object handleFailure(FailureException failure) {
        try {
            // Throwing and immediately catching widens the static type to Throwable.
            // throwUnchecked then rethrows that same object, so callers see the original
            // FailureException and this method never returns a value.
            throw failure;
        } catch (Throwable thrown) {
            throw throwUnchecked(thrown);
        }
    }

    /**
     * Same cast as getWeight, with the same ClassCastException and NullPointerException outcomes.
     */
    public boolean isItalic(Object entry) {
        return ((FontEntry) entry).italic;
    }

    // Collapses repeated sequences of frames, copying at most ten repeats of each.
    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] elements) {
        // Maps each frame to the last index at which the loop examined it; equality comes from
        // StackTraceElement.equals and hashCode. A repeated frame is where a repeat check starts.
        HashMap<StackTraceElement, Integer> lastIndexByElement = new HashMap<>();
        // The output can never be longer than the input, so a buffer of equal length suffices. Its
        // unused tail is dropped at the end.
        StackTraceElement[] trimmed = new StackTraceElement[elements.length];
        // Counts how many consecutive copies of the current block are already in the output. The
        // block's first, frame-by-frame occurrence counts as 1.
        int repeatCount = 1;
        int size = 0;
        int next;
        // next holds the last index handled in a round. The loop therefore advances one frame, or
        // jumps past a whole matched block. Example: with A,B,A,B,C, index 2 finds A at 0 with
        // distance 2; frames 2–3 match 0–1 and are copied as a block; the loop resumes at 4, where
        // C is copied singly. size is then 5, equal to the length, so the input array is returned.
        for (int index = 0; index < elements.length; index = next + 1) {
            StackTraceElement element = elements[index];
            Integer previous = lastIndexByElement.get(element);
            // A matched repeat leaves the labeled block with "break repeat", which skips the
            // single-frame copy. A plain break from the inner loop falls through to that copy.
            repeat: {
                if (previous != null) {
                    int previousIndex = previous;
                    // If this frame was last seen at previousIndex, the run from previousIndex up
                    // to index may be repeating as the next distance frames. distance is at least
                    // 1, because previousIndex is always smaller than index.
                    int distance = index - previousIndex;
                    // The candidate block must fit before the end of the array. If the remaining
                    // tail is shorter than distance, no comparison reads past the end and the
                    // frame is copied singly.
                    if (index + distance <= elements.length) {
                        int offset = 0;
                        while (true) {
                            // All distance frames matched, so the whole block is a repeat of the
                            // one before it.
                            if (offset >= distance) {
                                int span = index - previous.intValue();
                                // Copies the block only while fewer than ten copies are present,
                                // so at most ten consecutive occurrences survive. Example: A,B
                                // repeated 12 times keeps 10 A,B pairs, 20 frames, and the last
                                // two repeats are dropped.
                                if (repeatCount < 10) {
                                    System.arraycopy(elements, index, trimmed, size, span);
                                    size += span;
                                    repeatCount++;
                                }
                                // next becomes index + span − 1, so the loop's next + 1 lands on
                                // the first frame after the block. This happens whether the block
                                // was copied or dropped.
                                span--;
                                next = span + index;
                                break repeat;
                            }
                            // Any mismatch abandons the repeat check, and this one frame is copied
                            // normally.
                            if (!elements[previousIndex + offset].equals(elements[index + offset])) {
                                break;
                            }
                            offset++;
                        }
                    }
                }
                // No repeat was found, so one frame is copied. Resetting the count to 1 means a
                // later repeat of a new block starts counting from its first occurrence.
                trimmed[size] = elements[index];
                size++;
                repeatCount = 1;
                next = index;
            }
            // Only the frame at index is recorded, also after a block jump. The other frames of a
            // skipped block keep their older indexes, which still point at an identical earlier
            // block.
            lastIndexByElement.put(element, index);
        }
        StackTraceElement[] result = new StackTraceElement[size];
        System.arraycopy(trimmed, 0, result, 0, size);
        // When nothing was dropped, the original array itself is returned rather than the copy, so
        // callers may get back the same instance. An empty input also comes back unchanged, since
        // size and length are both 0.
        if (size < elements.length) {
            return result;
        }
        return elements;
    }

    public CalendarItemStyle(
            ColorStateList backgroundColor,
            ColorStateList strokeColor,
            ColorStateList textColor,
            int strokeWidth,
            ItemAppearance itemFontFamily,
            Rect itemInsets) {
        // 25 is not a listed case in toString, so instances from create print Object's default
        // text.
        kind = 25;
        // Each inset side goes to FileUtils.checkNonNegative. Insets read by create come from
        // getDimensionPixelOffset, which can be negative when the resource holds a negative
        // dimension.
        FileUtils.checkNonNegative(itemInsets.left);
        FileUtils.checkNonNegative(itemInsets.top);
        FileUtils.checkNonNegative(itemInsets.right);
        FileUtils.checkNonNegative(itemInsets.bottom);
    }

    public CalendarItemStyle(FilterSource source) {
        // 5 is not a listed case in toString either, so the default text applies here too.
        kind = 5;
    }
}
