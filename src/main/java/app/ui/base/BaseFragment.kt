/*
 * Fragment base generic over a binding type and a view-model type, built from a layout resource.
 * Subclasses supply getViewModel and setupViews, with setupListeners and bindData as optional
 * hooks; the view model is built lazily through viewModelLazy on the first read of viewModel.
 * Lifecycle callbacks are external, and class initialisation calls I6573.classesInit0.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import android.support.util.I6573

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import app.ui.viewmodel.BaseViewModel

import java.util.concurrent.atomic.AtomicReference

abstract class BaseFragment<VB : ViewDataBinding, VM : BaseViewModel>(
    @LayoutRes
    private val layoutResId: Int
) : Fragment() {
    lateinit var binding: VB
    private val viewModelLazy = lazy { getViewModel() }
    private var pendingResult = AtomicReference<Any>()
    private var paused = false
    private var created: Boolean = false
    /**
     * The JVM getter name is set to cachedViewModel because the default getViewModel() would clash
     * with the abstract function of the same signature declared next.
     */
    @get:JvmName("cachedViewModel") val viewModel: VM get() = viewModelLazy.value
    abstract fun getViewModel(): VM
    abstract fun setupViews()

    /**
     * Empty by default, like bindData, so subclasses override it only when they have work for it.
     */
    open fun setupListeners() {}

    open fun bindData() {}

    /** The view with [id] in this fragment's view, or null. */
    open fun findCachedView(id: Int): View? = view?.findViewById(id)
    override external fun onAttach(context: Context)

    private external fun o00Oo0oo(context: Context)

    private external fun ooOo0oO()

    external fun OO00OO0(reference: AtomicReference<Any>)

    external fun o00oooO(): VM

    external fun o0Ooo0Oo(): AtomicReference<Any>

    open external fun o0OooOoo()

    external fun o0o00O(): VB

    external fun o0o00o0(binding: VB)

    open external fun oO0O0oo0()

    open external fun oOoOo0oo(): Boolean?

    open external fun oOoo0oO0()

    override external fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View?

    override external fun onViewCreated(view: View, savedInstanceState: Bundle?)

    override external fun onResume()

    override external fun onPause()

    open external fun oooo0()

    companion object {
        init {
            // Native initialisation for this class.
            I6573.classesInit0(120)
        }
    }
}
