package app.base.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 text to a UTF-8 string.
 */
public class Base64Util {

    public static String decode(String base64) {
        // Base64.DEFAULT accepts line breaks; malformed input throws IllegalArgumentException.
        return new String(Base64.decode(base64, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
