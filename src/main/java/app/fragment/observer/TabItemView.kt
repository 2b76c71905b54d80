/*
 * Shows one tab as an image above or beside a text label, using an inflated ItemBaseBinding
 * layout. Setters push their values straight into the bound views, whether or not the view is
 * attached yet.
 */
package app.fragment.observer

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.fragment.binding.ItemBaseBinding

class TabItemView(
	context: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
	private var image: Drawable? = null
	@ColorRes private var colorRes = 0
	private var text: CharSequence = ""
	private var textSize = 0f
	/**
	 * Inflated with attachToRoot false, so the root only joins this layout in onAttachedToWindow
	 * and leaves it again on detach.
	 */
	private val item: ItemBaseBinding = ItemBaseBinding.inflate(LayoutInflater.from(getContext()), this, false)

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		// Full width and content height, set on each attach before the root is added.
		item.root.layoutParams = LayoutParams(
			LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
		)
		addView(item.root)
	}

	override fun onDetachedFromWindow() {
		removeView(item.root)
		super.onDetachedFromWindow()
	}

	fun setImageResource(res: Drawable?) {
		this.image = res
		item.imageView.setImageDrawable(res)
	}

	fun setText(res: CharSequence) {
		this.text = res
		item.textView.text = res
	}

	/**
	 * Takes a color resource id, not a color value; ContextCompat.getColor throws
	 * Resources.NotFoundException for an id that does not resolve, such as 0.
	 */
	fun setTextColors(res: Int) {
		colorRes = res
		item.textView.setTextColor(ContextCompat.getColor(getContext(), colorRes))
	}

	/**
	 * TextView.setTextSize(float) reads the value as scaled pixels.
	 */
	fun setTextSize(dimension: Float) {
		textSize = dimension
		item.textView.textSize = dimension
	}
}
