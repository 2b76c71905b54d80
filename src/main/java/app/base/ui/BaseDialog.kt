/*
 * Base for dialogs whose content is built during construction and whose window width is limited
 * relative to the display. The init block fetches the window manager and display, creates the
 * inflater, then calls the abstract createContentView and sets its result as content. show caps
 * the width at three quarters of the display width, and setSize sets width and height as fractions
 * of the display.
 */
package app.base.ui

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.common.util.text.StringDecoder
import com.lemondate.android.R

abstract class BaseDialog(context: Context) : Dialog(context, R.style.zys) {
    abstract fun createContentView(): View?

    private var inflater: LayoutInflater
    private val windowManager: WindowManager
    private val display: Display

    companion object {
        // 最小宽度系数
        private const val MIN_WIDTH_RATIO = 0.0f

        // 最大宽度系数
        private const val MAX_WIDTH_RATIO = 0.75f
    }

    init {
        windowManager = context.getSystemService(StringDecoder.decodeString(byteArrayOf(), 228)) as WindowManager
        display = windowManager.defaultDisplay
        inflater = LayoutInflater.from(context)
        // This runs from the superclass constructor, before any subclass property initializers.
        // Implementations can rely only on getInflater, and they must not return null or the !!
        // throws.
        val contentView = createContentView()
        setContentView(contentView!!)
    }

    fun getInflater(): LayoutInflater {
        return inflater
    }

    fun setInflater(inflater: LayoutInflater) {
        this.inflater = inflater
    }

    override fun show() {
        // 在show之前设置窗口大小
        val windowLayoutParams = window!!.attributes
        // On a 1080-pixel-wide display, maxWidth is 810 and minWidth is 0. A 900-wide decor view
        // is set to 810, and because widths are never negative the lower branch never fires.
        val maxWidth = display.width * MAX_WIDTH_RATIO
        val minWidth = display.width * MIN_WIDTH_RATIO
        if (window!!.decorView.width > maxWidth) {
            windowLayoutParams.width = maxWidth.toInt()
        } else if (window!!.decorView.width < minWidth) {
            windowLayoutParams.width = minWidth.toInt()
        }
        window!!.attributes = windowLayoutParams
        super.show()
    }

    // 设置Dialog的显示大小
    fun setSize(maxWidth: Float, maxHeight: Float) {
        // Both arguments are fractions of the display: maxWidth 0.8 on a 1080 display gives 864.
        val width = display.width * maxWidth
        val windowLayoutParams = window!!.attributes
        windowLayoutParams.width = width.toInt()
        val height: Float
        // A negative maxHeight derives the height. Take a 1080×1920 display, width 864 and decor
        // height 600: 600+864 is below 1920, so height becomes 864×0.75 = 648. Otherwise the
        // height is three quarters of the display height.
        if (maxHeight < 0) {
            val windowHeight = display.height
            val decorHeight = window!!.decorView.height
            if (decorHeight + width > windowHeight) {
                height = display.height * MAX_WIDTH_RATIO
            } else {
                height = width * MAX_WIDTH_RATIO
            }
        } else {
            height = display.height * maxHeight
        }
        windowLayoutParams.height = height.toInt()
        window!!.attributes = windowLayoutParams
    }
}
