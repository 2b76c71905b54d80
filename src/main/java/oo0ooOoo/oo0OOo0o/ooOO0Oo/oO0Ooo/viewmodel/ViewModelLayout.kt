/*
 * Makes a ConstraintLayout its own ViewModelStoreOwner, so view models created through viewModels
 * live in this layout's store rather than the activity's. The lifecycle, lifecycle owner and
 * coroutine scope all come lazily from the hosting FragmentActivity, which is found by unwrapping
 * the view's context. Each lazy value is resolved on first read and then cached.
 */
package oo0ooOoo.oo0OOo0o.ooOO0Oo.oO0Ooo.viewmodel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.coroutineScope

/**
 * A ConstraintLayout that holds its own [ViewModelStore].
 */
abstract class ViewModelLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), ViewModelStoreOwner {
    abstract fun initView()
    abstract fun initData()
    abstract fun loadData()
    abstract fun initListener()
    /**
     * View models requested through viewModels are created once per class in this store and
     * returned again on later reads.
     */
    override val viewModelStore: ViewModelStore = ViewModelStore()

    fun fragmentActivity(): FragmentActivity {
        return activity
    }

    // Walks the context wrappers up to the hosting FragmentActivity.
    private val activity: FragmentActivity
        get() {
            var context = getContext()
            while (context is android.content.ContextWrapper) {
                if (context is FragmentActivity) {
                    return context
                }
                // Steps one wrapper inward; the loop ends at the first context that is not a
                // ContextWrapper.
                context = context.baseContext
            }
            // Reached only when no FragmentActivity was found while unwrapping, so this cast
            // throws ClassCastException.
            return context as FragmentActivity
        }
    private val lifecycleOwnerLazy = lazy { fragmentActivity() }
    val lifecycleOwner: LifecycleOwner by lifecycleOwnerLazy
    private val lifecycleScopeLazy = lazy {
        // Reads the lifecycle delegate below, so first access here also resolves the activity.
        lifecycle.coroutineScope
    }
    val lifecycleScope: LifecycleCoroutineScope by lifecycleScopeLazy
    private val lifecycleLazy = lazy {
        fragmentActivity().lifecycle
    }
    val lifecycle: Lifecycle by lifecycleLazy

    /**
     * Returns a property delegate to access a [ViewModel] kept in this layout's [ViewModelStore],
     * created by the factory returned by [factoryProducer] or, if none is given,
     * by [ViewModelProvider.NewInstanceFactory].
     */
    @MainThread
    inline fun <reified VM : ViewModel> viewModels(
        noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
    ): Lazy<VM> {
        // NewInstanceFactory builds the view model through its no-argument constructor.
        val factoryPromise: () -> ViewModelProvider.Factory =
            factoryProducer ?: { ViewModelProvider.NewInstanceFactory() }
        // The store is read through a lambda, so creation is deferred until the returned Lazy is
        // first read.
        return ViewModelLazy(VM::class, { viewModelStore }, factoryPromise)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
    }
}
