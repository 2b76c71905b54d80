/* Stand-in for the app protector's outlined helpers: small calculations drawn out of their callers, written from them. */
package app.runtime.values.codec;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    /** The given length in dp as pixels of the context's screen (the hidden part names nothing here). */
    public static float decodeFloat(byte[] data, int key, GradientDrawable drawable, Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
