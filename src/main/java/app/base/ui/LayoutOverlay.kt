/*
 * Adds an inflated layout on top of an activity's decor view, starting hidden, and fades it in or
 * out over 200 ms. Tapping the overlay hides it. shown records the requested state and is updated
 * by the animation callbacks, while isVisible reports whether the view is actually on screen.
 */
package app.base.ui

import android.animation.ObjectAnimator
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart

open class LayoutOverlay(activity: Activity, @LayoutRes layoutRes: Int, listener: OnInflatedListener? = null) {

    /**
     * Starts true even though the overlay is inflated as GONE. It stays true until show, hide or
     * setOverlayView changes it.
     */
    private var shown = true
    private lateinit var overlayView: View

    fun interface OnInflatedListener {
        fun onInflated(view: View)
    }

    init {
        // Throws ClassCastException if the window's decor view is not a FrameLayout.
        val decorView = activity.window.decorView as FrameLayout
        overlayView = LayoutInflater.from(activity).inflate(layoutRes, decorView, false).also {
            it.visibility = View.GONE
            it.setOnClickListener { hide() }
        }
        decorView.addView(overlayView)
        overlayView.let { listener?.onInflated(it) }
    }

    fun isVisible(): Boolean {
        return overlayView.isShown
    }

    fun setVisible(visible: Boolean) {
        if (visible) {
            this.show()
        } else {
            this.hide()
        }
    }

    fun getOverlayView(): View {
        return overlayView
    }

    /**
     * The replacement is not added to the hierarchy and gets no click listener. shown takes its
     * current isShown.
     */
    fun setOverlayView(view: View) {
        this.overlayView = view
        this.shown = view.isShown
    }

    fun isShown(): Boolean {
        return shown
    }

    open fun hide() {
        ObjectAnimator.ofFloat(overlayView, View.ALPHA, 1f, 0f).also {
            it.duration = 200
            it.doOnStart {
                // shown stays true for the whole fade-out and turns false only at the end, when
                // the view is set to GONE.
                shown = true
            }
            it.doOnEnd {
                shown = false
                overlayView.visibility = View.GONE
            }
        }.start()
    }

    open fun show() {
        ObjectAnimator.ofFloat(overlayView, View.ALPHA, 0f, 1f).also {
            it.duration = 200
            it.doOnStart {
                shown = true
                // Made VISIBLE when the animation starts, so the alpha rise from 0 can be seen.
                overlayView.visibility = View.VISIBLE
            }
        }.start()
    }
}
