package app.ui.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.util.I6573

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager

import app.ui.core.lifecycle.disposable.LifecycleDisposable

import io.reactivex.rxjava3.core.Observable

open class BaseDialogFragment<B : ViewDataBinding>(
    @JvmField val layoutResId: Int
) : AppCompatDialogFragment() {

    @JvmField
    val themeResId: Int = -1

    @JvmField
    val dialogHeight: Int = -1

    lateinit var resultSubject: LifecycleDisposable<Int>
    lateinit var binding: B

    external fun o00Oo0oo(fm: FragmentManager, tag: String): Observable<Int>

    /** Shows this dialog under [tag]; the observable tells the result that the dialog posts. */
    fun showDialog(fm: FragmentManager, tag: String): Observable<Int> = o00Oo0oo(fm, tag)

    open external fun o00oooO(): Boolean

    override external fun onCreateDialog(savedInstanceState: Bundle?): Dialog

    override external fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View

    override external fun onViewCreated(view: View, savedInstanceState: Bundle?)

    override external fun onDestroy()

    open external fun o0Ooo0Oo(): Int

    external fun o0o00O(): B

    /** Called by the dialog once its view exists: subclasses bind their views here. */
    open fun setupViews() {}

    open fun getGravity(): Int = android.view.Gravity.CENTER

    /** Hands [value] to whoever observes this dialog's result. */
    fun postResult(value: Int) = o0oO0Oo0(value)

    open external fun o0oO0Oo0(value: Int)

    open external fun oO0O0oo0(window: Window)

    open external fun oOOO0ooO()

    open external fun oooo0()

    inner class BaseDialog(context: Context, themeId: Int): AppCompatDialog(context, themeId) {
        public override external fun onStart()

        public override external fun onCreate(savedInstanceState: Bundle?)
    }

    companion object {
        init {
            // Native initialisation for this class.
            I6573.classesInit0(17)
            // The inner dialog class cannot hold a companion object, so it is initialised here.
            I6573.classesInit0(118)
        }
    }
}
