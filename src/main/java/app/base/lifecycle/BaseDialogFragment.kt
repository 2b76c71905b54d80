/*
 * Base class for dialog fragments whose content comes from a view the subclass builds in
 * createContentView. View creation, visibility, readiness, both coroutine scopes, the Rx dispose
 * transformer and all three show variants are native. State consists of a lazily created
 * LifecycleDisposable, a stored content view and an active flag. Only withActivity runs as Kotlin.
 */
package app.base.lifecycle

import android.os.Bundle
import android.support.util.I6573
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.binding.rx.LifecycleDisposable
import kotlinx.coroutines.CoroutineScope

@Suppress("MemberVisibilityCanBePrivate")
abstract class BaseDialogFragment : AppCompatDialogFragment() {

    private val lazyComponent: Lazy<LifecycleDisposable> = lazy(
        mode = LazyThreadSafetyMode.SYNCHRONIZED,
        initializer = object : Function0<LifecycleDisposable> {
            init {
                I6573.classes2Init0(204)
            }

            override external fun invoke(): LifecycleDisposable
        },
    )
    /**
     * contentView starts null and isActive starts false, and Kotlin code never assigns either
     * field.
     */
    private var contentView: View? = null
    private var isActive: Boolean = false

    /**
     * Calls function only when the fragment has a host activity and that activity is an A. Because
     * A is reified, the as? check tests the real runtime type, so withActivity<SomeActivity> { … }
     * does nothing while detached or hosted by any other activity.
     */
    inline fun <reified A> withActivity(function: (A) -> Unit) {
        (activity as? A)?.let(function)
    }

    private external fun getLifecycleComponent(): LifecycleDisposable

    override external fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?): View?

    abstract fun createContentView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?): View
    external fun attachContentView(view: View)

    external fun onVisibilityChanged(isVisible: Boolean)
    external fun isReady(): Boolean
    open external fun getScreenName(): String

    external fun getRootView(): View?
    external fun getCoroutineScope(): CoroutineScope
    external fun getViewScope(): CoroutineScope

    open external fun <T : Any> disposeTransformer(): LifecycleDisposable.DisposeTransformer<T>

    /**
     * This overload returns an Int because the framework version returns the identifier from
     * committing the transaction.
     */
    override external fun show(transaction: FragmentTransaction, tag: String?): Int
    override external fun show(manager: FragmentManager, tag: String?)
    override external fun showNow(manager: FragmentManager, tag: String?)

    private companion object {
        init {
            I6573.classes2Init0(240)
        }
    }
}
