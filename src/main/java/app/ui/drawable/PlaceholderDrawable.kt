/*
 * A Drawable with a fixed intrinsic width and height, keeping tint, alpha, offset and level as
 * plain fields. Its Paint and Rect are created lazily, only on first access, so an instance that
 * is never drawn allocates neither. The one-argument constructor makes a square.
 */
package app.ui.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.support.util.I6573

class PlaceholderDrawable(private val width: Int, private val height: Int) : Drawable() {
  /**
   * Square shortcut: size 24 gives width 24 and height 24.
   */
  constructor(size: Int) : this(size, size)

  private var tint = 0
  private var alpha = 0
  private var offsetX = 0
  private var offsetY = 0
  private var level = 0
  /**
   * Kotlin's default lazy is synchronized, so the anti-aliased Paint is created at most once even
   * if first accessed from two threads.
   */
  private val paint: Lazy<Paint> = lazy {
    Paint(Paint.ANTI_ALIAS_FLAG)
  }
  private val bounds: Lazy<Rect> = lazy {
    Rect()
  }

  companion object {
    init {
      I6573.classes2Init0(112)
    }
  }

  private external fun getPaint(): Paint

  private external fun getRect(): Rect

  external fun getTint(): Int

  external fun setRect(left: Int, top: Int, right: Int, bottom: Int)

  external override fun setAlpha(alpha: Int)

  /**
   * Separate from setAlpha, so alpha can be changed without going through the Drawable override.
   */
  external fun setAlphaValue(alpha: Int)

  external override fun getOpacity(): Int

  external override fun getIntrinsicWidth(): Int

  external override fun getIntrinsicHeight(): Int

  external override fun setColorFilter(colorFilter: ColorFilter?)

  external override fun draw(canvas: Canvas)
}
