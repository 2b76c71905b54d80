/*
 * Declares a View subclass that holds an insertion-ordered map from integer ids to views, created
 * empty at construction. Lookup by id, measuring and the parameterless method are declared
 * external.
 */
package com.quavovik.chart

import android.content.Context
import android.support.util.I6573
import android.util.AttributeSet
import android.view.View

class ChartBaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    // Cache of child views looked up by id
    @JvmField
    var viewCache: MutableMap<Int, View>

    init {
        this.viewCache = LinkedHashMap<Int, View>()
    }

    external fun ooOo0oo0(viewId: Int): View?

    public external override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int)

    external fun oO0Ooo()

    companion object {
        init {
            I6573.classes3Init0(1981)
        }
    }
}
