/*
 * Extends BaseFragment with a lazily built LifecycleDisposable and a native dispose transformer,
 * plus one inline helper for reaching a typed host activity.
 */
package app.base.lifecycle

import android.support.util.I6573
import androidx.fragment.app.FragmentActivity
import app.binding.rx.LifecycleDisposable

abstract class BaseFragment2 : BaseFragment() {

    /**
     * Created at most once, under a lock, on first read; the object's init call runs when the
     * fragment is constructed.
     */
    private val lazyDisposable: Lazy<LifecycleDisposable> = lazy(
        mode = LazyThreadSafetyMode.SYNCHRONIZED,
        initializer = object : Function0<LifecycleDisposable> {
            init {
                I6573.classes2Init0(73)
            }

            override external fun invoke(): LifecycleDisposable
        },
    )
    private external fun getLifecycleDisposable(): LifecycleDisposable
    /**
     * Returns the host activity cast to T, or null if the fragment is detached or the activity is
     * another type; function runs only on a non-null result, so withActivityResult<Listener> {
     * it.onDone() } calls the listener and then returns it.
     */
    inline fun <reified T> withActivityResult(function: (T) -> Unit): T? {
        val activity: FragmentActivity? = activity
        val args: T? = activity as? T
        return args?.also(function)
    }

    open external fun <T : Any> disposeTransformer(): LifecycleDisposable.DisposeTransformer<T>

    private companion object {
        init {
            I6573.classes2Init0(163)
        }
    }
}
