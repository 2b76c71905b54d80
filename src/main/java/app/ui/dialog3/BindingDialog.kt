/*
 * Base for dialog fragments whose content is a data binding supplied by subclasses and whose
 * result reaches the caller through a FragmentObservable. The caller calls observe, which creates
 * the observable once, shows the dialog and returns the stream. Subclasses emit with setValue and
 * stop delivery with cancel. The dialog is an inner AppCompatDialog that, on each start, applies
 * the window height, gravity, dim and background chosen by the overridable hooks. The binding is
 * held only from content view creation until onDestroyView.
 */
package app.ui.dialog3

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.base.lifecycle.BaseDialogFragment
import app.ui.drawable.RoundedRectDrawable
import io.reactivex.rxjava3.core.Observable
import kotlin.math.abs

abstract class BindingDialog<T : Any> :
    BaseDialogFragment() {
    private var binding: ViewDataBinding?=null

    private val viewModelDrawable:  RoundedRectDrawable by lazy  {
        RoundedRectDrawable()
    }


    private val noValue = -1
    private val invalidValue = -2

    /**
     * The absolute value is taken first. Anything below 1 becomes 1, values from 1 to 100 are
     * divided by 100, and values above 100 are kept, so 50 gives 0.5, 0.4 gives 1.0 and 150 stays
     * 150. The result is only returned by getDimAmount; configureWindow reads dimAmountValueOrZero
     * instead.
     */
    fun setDimAmount(raw: Float) {
        var dim = abs(raw)
        if (dim<1.0) {
            dim=1.0F
        }else if (dim>100) {

        } else {

            dim /= 100
        }
        this.dimAmount = dim

    }

    fun getDimAmount(): Float {
        return dimAmount
    }

    /**
     * Emits only if observe has already created the observable and a subscriber is still attached;
     * otherwise the value is dropped.
     */
    open fun setValue(newValue:T) {
            this.observable?.publish(newValue)

    }

    fun loadData(){

    }

    /**
     * Disposing first stops later setValue calls from reaching the subscriber, and
     * dismissAllowingStateLoss lets this run even after state has been saved.
     */
    fun cancel() {
        observable?.dispose()
        dismissAllowingStateLoss()
    }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Kept in a field so that onDestroyView can release it.
        this.binding = createBinding(inflater,container)
        return this.binding?.root!!
    }

    open fun setupViews(){
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    open fun layoutId(): Int {
        return 0
    }


    open fun gravity(): Int {
        return 0
    }
    open fun dimAmountValueOrZero(): Int {
        return 0
    }

    open fun dialogHeight(): Int {
        return 0
    }

    open fun backgroundDrawable(): Drawable {
        return viewModelDrawable
    }

    override fun onDestroyView() {
        super.onDestroyView()
         binding = null

    }


    private var dimAmount = 0.0F
    open val isFullscreen: Boolean = false
    /**
     * Each hook value is applied only when it is positive, so the default of 0 leaves the theme's
     * setting in place; a positive height is always paired with full width.
     */
    open fun configureWindow(window:Window) {
            val height = dialogHeight()
            val gravity = gravity()
            val dim = dimAmountValueOrZero()
            if (height > 0) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
            }
            if (gravity > 0) {
                window.setGravity(gravity)
            }
            if (dim > 0) {
                window.setDimAmount(dim.toFloat())
            }
            // The background is set only when isFullscreen is true, and by default it is the
            // lazily built RoundedRectDrawable.
            if (isFullscreen) {
                window.setBackgroundDrawable(backgroundDrawable())
            }
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
       // Passes the fragment's theme; the inner dialog calls back into this fragment's
       // configureWindow.
       return InnerDialog(requireContext(), this.theme)
    }



    abstract fun createObservable(): FragmentObservable<T>

    private var observable: FragmentObservable<T>? = null
    /**
     * The observable exists before the dialog is shown, so values the dialog publishes reach
     * whoever subscribes to the returned stream.
     */
    fun observe(fragmentManager: FragmentManager, tag: String): Observable<T> {
        return ensureObservable().observeDialog(fragmentManager,tag,this)

    }

    private fun ensureObservable(): FragmentObservable<T> {
        // Created once per dialog instance and reused by later observe calls.
        return observable ?: createObservable().also { observable = it }
    }





    inner class InnerDialog(context: Context, themeResId: Int) :
        AppCompatDialog(context, themeResId) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }

        override fun onStart() {
            super.onStart()
            // onStart runs each time the dialog becomes visible, after the window exists, so the
            // hooks are applied again on every start.
            window?.let { configureWindow(it) }
        }
    }

}
