package app.base.lib.codec;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Encodes text for the server: plain Base64 of its UTF-8 bytes. */
public final class DataEncoder {
    private DataEncoder() {
    }

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
