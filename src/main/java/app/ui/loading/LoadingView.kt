/*
 * Shows an overlay over an activity with a text view and an image that has a loaded animation. All
 * behavior is in native methods, including text updates, and these methods share the loading flag
 * and the views below.
 */
package app.ui.loading

import android.app.Activity
import android.support.util.I6573
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import app.base.ui.LayoutOverlay
import com.lemondate.android.R

class LoadingView(activity: Activity) : LayoutOverlay(activity, R.layout.s6q) {

    private var loading = false
    /**
     * Property initializers run after the LayoutOverlay constructor, so getOverlayView() already
     * returns the layout passed there when these lookups run.
     */
    private val textView: TextView = getOverlayView().findViewById(R.id.zqz)
    private val imageView: ImageView = getOverlayView().findViewById(R.id.fge)
    private val loadingAnimation: Animation = AnimationUtils.loadAnimation(activity, R.anim.ia2)

    external fun update(text: String)

    external fun ooOO0Oo(showText: Boolean)

    external fun oOooOOOO(text: String)

    external fun oOOOo0Oo(): Boolean

    external fun oo0ooOoo()

    companion object {
        init {
            I6573.classes3Init0(1284)
        }
    }
}
