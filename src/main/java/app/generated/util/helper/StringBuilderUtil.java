/* Stand-in for the app protector's outlined helpers: small calculations drawn out of their callers, written from them. */
package app.generated.util.helper;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    /** The start of an item of the given size placed in the middle (divisor 2) of the given space. */
    public static float alignOffset(float space, float size, float divisor, float start) {
        return start + (space - size) / divisor;
    }
}
