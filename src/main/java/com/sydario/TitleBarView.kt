/*
 * Title bar with a text title and a back button, configured through chainable setters; the back
 * button runs whatever callback setOnBackClick last stored.
 */
package com.sydario

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import app.ui.common.databinding.V5eBinding
import com.lemondate.android.R

class TitleBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding =
        DataBindingUtil.inflate<V5eBinding>(LayoutInflater.from(context), R.layout.v5e, this, true)

    /**
     * Defaults to a no-op, so tapping back before a callback is set does nothing.
     */
    private var onBackClick: () -> Unit = {}

    init {
        binding.run {
            // The lambda reads onBackClick on each tap, so replacing it later needs no new
            // listener.
            backButton.setOnClickListener { onBackClick() }
        }
    }

    fun setTitle(title: String?): TitleBarView {
        binding.titleText.text = title
        return this
    }


    fun setOnBackClick(callback: () -> Unit): TitleBarView {
        onBackClick = callback
        return this
    }

    fun setBackIcon(@DrawableRes icon: Int) {
        binding.backButton.setImageResource(icon)
    }

    fun setBackIconColor(@ColorInt color: Int) {
        binding.backButton.imageTintList = ColorStateList.valueOf(color)
    }
}
