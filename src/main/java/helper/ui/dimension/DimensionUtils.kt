/*
 * Returns an unrounded Float: 10 dp at density 2.75 gives 27.5 pixels.
 */
package helper.ui.dimension

import android.content.Context

/** Converts dp to pixels with the screen density of [Context]. */
object DimensionUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Float = dp * context.resources.displayMetrics.density
}
