/*
 * A Drawable for a rounded rectangle whose fill colour, stroke colour and width, corner radius,
 * shadow radius and density are fields with getters and setters, while offset and content padding
 * have setters only. Filling uses one anti-aliased Paint switched to FILL style in init. Pressed
 * state is handled through isStateful and onStateChange, with pressedStateSet holding
 * state_pressed, and isDirty reports a flag that starts false. The companion adds three static
 * factory methods.
 */
package app.ui.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.support.util.I6573
import androidx.annotation.RequiresApi
import helper.ui.dimension.DimensionUtils
import kotlin.jvm.JvmStatic

/**
 * Both parameters are optional; cornerRadius is stored as given, and context is used only to pick
 * the initial density.
 */
class RoundedRectDrawable(context: Context? = null, cornerRadius: Int = 0) : Drawable() {
  private var pressed: Boolean = false
  private var strokeColor: Int = 0
  private var strokeWidth: Int = 0
  private var dirty: Boolean = false
  private var fillColor: Int = 0
  /**
   * One-entry state set holding android.R.attr.state_pressed, built once per instance.
   */
  private val pressedStateSet = intArrayOf(android.R.attr.state_pressed)
  private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
  private var cornerRadius: Int = cornerRadius
  /**
   * Starts at 1.0f until setShadowRadius changes it.
   */
  private var shadowRadius: Float = 1.0f
  /**
   * With a context this is DimensionUtils.dpToPx(context, 2); with null it falls back to 5.0f.
   */
  private var density: Float = if (context != null) DimensionUtils.dpToPx(context, 2) else 5.0f
  /**
   * These three holders are allocated once per instance rather than per call.
   */
  private val contentRect = RectF()
  private val paddingRect = Rect()
  private val offsetPoint = Point()

  /**
   * Runs after the property initializers above it, so fillPaint already exists when its style is
   * set.
   */
  init {
    fillPaint.style = Paint.Style.FILL
  }

  external fun getStrokeColor(): Int

  external fun getDensity(): Float

  external fun getShadowRadius(): Float

  external fun getStrokeWidth(): Int

  external fun getFillColor(): Int

  external fun setCornerRadius(cornerRadius: Int)

  external fun getCornerRadius(): Int

  external fun setOffset(offsetX: Int, offsetY: Int)

  /**
   * Widened from protected to public by the override, so other code can call it directly.
   */
  public external override fun onBoundsChange(newBounds: Rect)

  external fun setPressed(pressed: Boolean)

  external fun setStrokeColor(strokeColor: Int)

  external fun setStrokeWidth(strokeWidth: Int)

  external fun setFillColor(fillColor: Int)

  external fun setShadowRadius(shadowRadius: Float)

  external fun setDensity(density: Float)

  external fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int)

  external override fun getPadding(padding: Rect): Boolean

  external override fun draw(canvas: Canvas)

  external override fun getIntrinsicWidth(): Int

  external override fun getIntrinsicHeight(): Int

  external override fun setAlpha(alpha: Int)

  external override fun setColorFilter(colorFilter: ColorFilter?)

  external override fun getOpacity(): Int

  external override fun isStateful(): Boolean

  /**
   * Drawable.getOutline exists only from API 21, hence the annotation.
   */
  @RequiresApi(21)
  external override fun getOutline(outline: Outline)

  /**
   * Widened from protected to public like onBoundsChange; returns whether the drawable's
   * appearance changed for the given state.
   */
  public external override fun onStateChange(state: IntArray): Boolean

  external fun isDirty(): Boolean

  companion object {
    init {
      I6573.classes2Init0(164)
      I6573.classes2Init0(220)
    }

    @JvmStatic
    external fun create(color: Int, cornerRadius: Float): RoundedRectDrawable

    @JvmStatic
    external fun ofRadius(radius: Float): RoundedRectDrawable

    @JvmStatic
    external fun ofColor(color: Int): RoundedRectDrawable
  }
}
