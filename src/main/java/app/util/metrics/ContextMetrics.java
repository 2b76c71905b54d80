/*
 * Multiplies dp by the display density and rounds to the nearest pixel. For example, 10 dp at
 * density 2.75 gives 27.5, which rounds to 28.
 */
package app.util.metrics;

import android.content.Context;

/** Sizes in dp turned into pixels of the context's screen. */
public final class ContextMetrics {
    private ContextMetrics() {
    }

    public static int scale(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
