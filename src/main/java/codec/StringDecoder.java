package codec;

import text.LazyText;

/**
 * Receives the byte arrays in which the code hides its strings. It decodes nothing:
 * the bytes are handed back as they are.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(byte[] bytes) {
        // The bytes become text in the platform's default charset, with nothing else applied.
        return new String(bytes);
    }

    public static String read(byte[] bytes, LazyText texts) {
        return texts.resolve(decode(bytes));
    }
}
