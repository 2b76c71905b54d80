/*
 * Lets a lifecycle-aware holder act as an RxJava Disposable: subclasses supply a value factory,
 * and an inner Observable hands each subscriber a main-thread disposable. Disposing the holder
 * disposes the disposable stored by the inner Observable, which completes that subscriber rather
 * than signalling an error. Only the latest subscription is tracked, because each subscribe
 * overwrites the stored observer.
 */
package app.ui.core.lifecycle.disposable

import androidx.lifecycle.LifecycleObserver
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

abstract class LifecycleDisposable<R : Any> : Disposable, LifecycleObserver {

    protected var observable: DisposableObservable? = null


    override fun dispose() {
        observable?.observer?.dispose()
    }

    /**
     * Reports true while no observable has been set.
     */
    override fun isDisposed(): Boolean = observable?.observer?.isDisposed ?: true

    protected abstract fun createValue(): R


    inner class DisposableObservable : Observable<R>() {

        lateinit var observer: MainThreadObserverDisposable

        override fun subscribeActual(observer: Observer<in R>) {
            this.observer = MainThreadObserverDisposable(observer)
            observer.onSubscribe(this.observer)
        }

        inner class MainThreadObserverDisposable(private val downstream :  Observer<in R>) : MainThreadDisposable() {
            private val disposed = AtomicBoolean()

            override fun onDispose() {
                // The flag lets onComplete reach the downstream observer at most once.
                if (disposed.compareAndSet(false, true)) {
                    downstream.onComplete()
                }
            }
        }
    }

}
