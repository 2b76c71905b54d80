/*
 * Returns a fresh builder holding start; a null start throws NullPointerException.
 */
package adsdk.util.text.builder;

/** Starts a StringBuilder with the given text. */
public class StringBuilderUtil {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
