/*
 * Base screen generic over a data-binding type and a view-model type: subclasses pass a layout
 * resource, build the view model in getViewModel and bind views in setupViews. _viewModelLazy
 * calls getViewModel only on its first successful read, so the model is not built until something
 * uses it. Lifecycle callbacks and getResources are external.
 */
package app.ui.base

import android.content.res.Resources
import android.os.Bundle
import android.support.util.I6573

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding

import app.ui.viewmodel.BaseViewModel

import java.util.concurrent.atomic.AtomicReference

abstract class BaseActivity<VB : ViewDataBinding, VM : BaseViewModel>(
    @LayoutRes @JvmField val layoutResId: Int
) : AppCompatActivity() {

    @JvmField
    val _viewModelLazy: Lazy<VM> = lazy { getViewModel() }
    /**
     * lateinit: reading binding before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    @JvmField
    var dataLoaded = false

    @JvmField
    var pendingResult = AtomicReference<Any>()

    abstract fun getViewModel(): VM

    abstract fun setupViews(savedInstanceState: Bundle?)

    public override external fun onCreate(savedInstanceState: Bundle?)

    public override external fun onResume()

    public override external fun onPause()

    override external fun getResources(): Resources

    open external fun o0o0OO0(): Boolean?

    open external fun oO0OO()

    open external fun oOOoo0OO()

    external fun oo0ooOoo(): VM

    external fun ooOo0oo0(): VB

    open external fun ooooo000()

    companion object {
        init {
            // Native initialisation for this class.
            I6573.classesInit0(191)
        }
    }
}
