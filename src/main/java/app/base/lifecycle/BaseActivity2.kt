/*
 * Extends BaseActivity with a lazily created LifecycleDisposable, a dispose transformer for Rx
 * streams, and native setupListeners and onSaveInstanceState.
 */
package app.base.lifecycle

import android.os.Bundle
import android.support.util.I6573
import app.binding.rx.LifecycleDisposable

@Suppress("RedundantModalityModifier")
abstract class BaseActivity2 : BaseActivity() {

    /**
     * In SYNCHRONIZED mode only one thread runs the initializer at a time, and once it succeeds
     * every later read returns the same LifecycleDisposable; the anonymous object's init call runs
     * when the activity is constructed, before invoke.
     */
    private val lazyDisposable: Lazy<LifecycleDisposable> = lazy(
        mode = LazyThreadSafetyMode.SYNCHRONIZED,
        initializer = object : Function0<LifecycleDisposable> {
            init {
                I6573.classes2Init0(127)
            }

            override external fun invoke(): LifecycleDisposable
        },
    )

    private external fun getLifecycleDisposable(): LifecycleDisposable

    external fun setupListeners()
    public override external fun onSaveInstanceState(outState: Bundle)

    open external fun <T : Any> disposeTransformer(): LifecycleDisposable.DisposeTransformer<T>

    private companion object {
        init {
            I6573.classes2Init0(299)
        }
    }
}
