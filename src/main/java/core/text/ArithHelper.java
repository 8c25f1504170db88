/*
 * Builds strings by plain concatenation; for example, concatInt("page", 3) returns "page3", and a
 * null part is written as "null".
 */
package core.text;

/**
 * String building helpers.
 */
public class ArithHelper {

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatInt(String prefix, int n) {
        return prefix + n;
    }

    /** The cache key a + sep + b. */
    public static String keyOf(String a, String sep, String b) {
        // For example, keyOf("u1", ":", "42") returns "u1:42".
        return a + sep + b;
    }

    public static String format(String s, String suffix) {
        return s + suffix;
    }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder(s);
    }
}
