/*
 * Declares an AppCompatImageView subclass with an insertion-ordered id-to-view map, created empty
 * at construction, and a private nullable Drawable. Attach, detach, drawing and id lookup are
 * declared external.
 */
package com.quavovik.overlay

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.support.util.I6573
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

class OverlayImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    // Cache of child views looked up by id
    @JvmField
    var viewCache: MutableMap<Int, View>

    init {
        this.viewCache = LinkedHashMap<Int, View>()
    }

    external fun ooOo0oo0(viewId: Int): View?

    public external override fun onDetachedFromWindow()

    external fun oO0Ooo()

    public external override fun onAttachedToWindow()

    /**
     * Being private, this property gets no accessor, so it doesn't collide with ImageView's
     * getDrawable.
     */
    private var drawable: Drawable? = null

    public external override fun onDraw(canvas: Canvas)

    companion object {
        init {
            I6573.classes3Init0(381)
        }
    }
}
