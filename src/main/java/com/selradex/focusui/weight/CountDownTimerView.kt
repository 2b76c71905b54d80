/*
 * Shows a four-digit countdown as two digit pairs around a separator, all inflated from one bound
 * layout. The constructor reads colors, text size, an optional background and box dimensions from
 * XML attributes, falling back to the field defaults. It applies them through the same setters
 * callers can use later. setTimeList then fills the five text slots from a character list.
 */
package com.selradex.focusui.weight

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.layout3.LsbBinding
import com.lemondate.android.R

class CountDownTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val binding = DataBindingUtil.inflate<LsbBinding>(
        LayoutInflater.from(
            context
        ), R.layout.lsb, this, true
    )
    /**
     * Defaults are raw pixel values, because getDimension returns pixels and setTextSize below
     * uses COMPLEX_UNIT_PX.
     */
    private var textSize = 36f

    private var boxWidth = 36f

    private var boxHeight = 54f

    private var textColor: Int = Color.WHITE
    private var separatorColor: Int = Color.BLACK
    private var textBackground: Drawable? = null

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.CountDownTimerView
        )
        // 获取数字文字大小，默认为 36px
        textSize = typedArray.getDimension(R.styleable.CountDownTimerView_textSize, textSize)
        textColor = typedArray.getColor(R.styleable.CountDownTimerView_textColor, textColor)


        separatorColor =
            typedArray.getColor(R.styleable.CountDownTimerView_separatorColor, separatorColor)
        // Stays null when textBg is unset, in which case setTextBg keeps each digit's background
        // from the layout.
        textBackground = typedArray.getDrawable(R.styleable.CountDownTimerView_textBg)

        // 转换 dp 为 px
        boxHeight = typedArray.getDimension(R.styleable.CountDownTimerView_boxHeight, boxHeight)

        boxWidth = typedArray.getDimension(R.styleable.CountDownTimerView_boxWidth, boxWidth)

        binding.run {
            digit1.setTextColor(textColor)
            digit2.setTextColor(textColor)
            separator.setTextColor(separatorColor)
            digit3.setTextColor(textColor)
            digit4.setTextColor(textColor)
        }
        // Text size covers the separator too, whereas the box size below applies only to the four
        // digits.
        setTextSize(textSize)
        setTextBg(textBackground)
        binding.run {
            setViewSize(digit1, boxWidth, boxHeight)
            setViewSize(digit2, boxWidth, boxHeight)
            setViewSize(digit3, boxWidth, boxHeight)
            setViewSize(digit4, boxWidth, boxHeight)
        }
        // Recycled only after every attribute has been read, since a recycled TypedArray must not
        // be read again.
        typedArray.recycle()
    }

    fun setTextBg(background: Drawable?) {
        binding.run {
            // A null drawable is ignored rather than clearing backgrounds, and the one drawable
            // instance is set on all four digits.
            background?.run {
                digit1.setBackground(this)
                digit2.setBackground(this)
                digit3.setBackground(this)
                digit4.setBackground(this)
            }
        }
    }

    fun setTextSize(size: Float) {
        binding.run {
            digit1.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            digit2.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            separator.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            digit3.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            digit4.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
    }

    fun setViewSize(view: View, boxWidth: Float, boxHeight: Float) {
        val layoutParams = view.layoutParams
        // Sizes are truncated to whole pixels, so 54.6f becomes 54; the view must already carry
        // layout params, which it gets from inflation.
        layoutParams.height = boxHeight.toInt()
        layoutParams.width = boxWidth.toInt()
        view.layoutParams = layoutParams
    }


    fun setTimeList(timeList: List<Char>) {
        binding.run {
            // Expects at least five characters in display order, e.g. ['0','5',':','3','0'] shows
            // 05:30; shorter lists change nothing, and characters past the fifth are ignored.
            if (timeList.size >= 5) {
                digit1.text = timeList[0].toString()
                digit2.text = timeList[1].toString()
                separator.text = timeList[2].toString()
                digit3.text = timeList[3].toString()
                digit4.text = timeList[4].toString()
            }
        }

    }
}
