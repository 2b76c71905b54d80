/* Stand-in for the app protector's outlined helpers under this name: a builder started with a value, and the outlined
   "colour a drawable, give the corner radius" step, whose colour name is a hidden string that is not decoded (the drawable
   keeps its colour) and whose radius is the dp value in pixels. */
package guard.runtime.outline.calls;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static StringBuilder newBuilder(Object value) {
        return new StringBuilder().append(value);
    }

    public static float applyColorAndGetRadius(byte[] data, int key, GradientDrawable drawable, Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
