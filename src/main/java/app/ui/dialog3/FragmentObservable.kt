/*
 * Delivers a result from a fragment or dialog back to the caller as an RxJava Observable. Each
 * observe method makes a new ObservableImpl and stores it as the current one. It then adds or
 * shows the fragment and returns the stream. publish forwards values to the subscriber that stream
 * received last. Disposing, whether called directly or triggered when an owning lifecycle reaches
 * ON_DESTROY, stops delivery through that subscriber's MainDisposable.
 */
package app.ui.dialog3

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.base.lifecycle.BaseFragment
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

abstract class FragmentObservable<R : Any> :
    Disposable, LifecycleObserver {
    /**
     * Replaced by every observe call, so publish and dispose act only on the latest stream.
     */
    private var observableImpl: ObservableImpl? = null

    constructor()

    /**
     * The observer removes itself after disposing, so a destroyed owner no longer holds it.
     */
    constructor(owner: LifecycleOwner) : this() {
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event === Lifecycle.Event.ON_DESTROY) {
                    dispose()
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    fun observeFragment(
        fragmentManager: FragmentManager,
        @IdRes containerViewId: Int,
        tag: String,
        requestFragment: BaseFragment
    ): Observable<R> {
        val observable = ObservableImpl()
        observableImpl = observable
        // commitNow adds the fragment synchronously, so it already exists when the stream is
        // returned.
        fragmentManager.beginTransaction()
            .add(containerViewId, requestFragment, tag)
            .commitNow()
        return observable
    }

    fun observeTag(
        fragmentManager: FragmentManager,
        tag: String,
        fragment: BaseFragment
    ): Observable<R> {
        val observable = ObservableImpl()
        observableImpl = observable
        // Container id 0 adds the fragment without placing it in any view.
        fragmentManager.beginTransaction()
            .add(0, fragment, tag)
            .commitNow()
        return observable
    }

    fun observeDialog(
        fragmentManager: FragmentManager,
        tag: String,
        requestDialog: AppCompatDialogFragment
    ): Observable<R> {
        val observable = ObservableImpl()
        observableImpl = observable
        // show commits its transaction asynchronously, unlike the commitNow calls above.
        requestDialog.show(fragmentManager, tag)
        return observable
    }

    fun publish(result: R) {
        observableImpl?.disposable?.onNext(result)
    }

    override fun isDisposed(): Boolean {
       // Counts as disposed when no stream has been created or nobody has subscribed yet.
       return observableImpl?.disposable?.isDisposed ?: true
    }

    abstract fun createValue(): R

    override fun dispose() {
            observableImpl?.disposable?.dispose()
    }


    inner class ObservableImpl : Observable<R>() {

        var disposable: MainDisposable? = null

        override fun subscribeActual(downstream: Observer<in R>) {
            // A second subscription disposes the first subscriber's handle, so only the newest
            // subscriber receives values.
            disposable?.dispose()
            val mainDisposable = MainDisposable(downstream)
            disposable = mainDisposable

            // No value is emitted on subscribe; start, which would emit createValue, is not called
            // here.
            downstream.onSubscribe(mainDisposable)
        }

        inner class MainDisposable(val downstream: Observer<in R>) : MainThreadDisposable() {
            private val disposed = AtomicBoolean()
            fun start() {
                onNext(createValue())
            }
            override fun onDispose() {
                // MainThreadDisposable runs onDispose on the main thread, and the flag then blocks
                // onNext.
                disposed.compareAndSet(false, true)
            }

            fun onNext(result: R) {
                if (!disposed.get()) {
                    downstream.onNext(result)
                }
            }
        }

    }
}
