/*
 * Ties RxJava streams to an Android lifecycle. LifecycleDisposable keeps an atomic disposed flag
 * and a bindable lifecycle flag, and can be bound to a Lifecycle or a LifecycleOwner;
 * LifecycleEventListener is the observer type that receives that owner's lifecycle events.
 * BooleanObservable turns a data-binding ObservableBoolean into an RxJava Observable<Boolean>,
 * with one ObserverDisposable per subscriber forwarding property changes. DisposeTransformer wraps
 * an Observable source and implements all five RxJava transformer interfaces, so one instance from
 * transformer() can be composed onto any stream type.
 */
package app.binding.rx

import android.support.util.I6573
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver as LifecycleStateObserver
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.CompletableTransformer
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableTransformer
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.MaybeTransformer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.SingleTransformer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean
import org.reactivestreams.Publisher

class LifecycleDisposable() : Disposable {
    /**
     * AtomicBoolean makes reads and updates of this flag atomic and visible across threads; it
     * starts false, meaning not yet disposed.
     */
    private val disposed = AtomicBoolean(false)
    /**
     * Bindable flag starting false; as an ObservableBoolean it notifies its
     * OnPropertyChangedCallbacks when its value changes, which is the kind of source
     * BooleanObservable adapts.
     */
    private val lifecycleState = ObservableBoolean(false)

    /**
     * Delegates to the primary constructor first, so both flags already exist when bind(owner)
     * runs.
     */
    constructor(owner: LifecycleOwner) : this() {
        bind(owner)
    }

    companion object {
        init {
            I6573.classes2Init0(158)
            I6573.classes2Init0(74)
        }
    }

    external override fun dispose()

    external override fun isDisposed(): Boolean

    external fun refresh()

    /**
     * Generic over T so callers get a transformer typed for their stream; the same value can be
     * passed to compose on Observable, Flowable, Single, Maybe or Completable.
     */
    external fun <T : Any> transformer(): DisposeTransformer<T>

    private external fun bind(lifecycle: Lifecycle)

    /**
     * Overloads bind; this one takes the owner, the other takes a Lifecycle directly.
     */
    private external fun bind(owner: LifecycleOwner)

    /**
     * Adapts an ObservableBoolean into an RxJava Observable<Boolean>, so binding flags can drive
     * Rx chains.
     */
    class BooleanObservable(private val source: ObservableBoolean) :
            Observable<Boolean>() {
        // Widened from protected to public by this override, so code outside the class can call it
        // directly; RxJava calls it once per subscriber.
        public external override fun subscribeActual(observer: Observer<in Boolean>)

        // One instance per subscriber: as a MainThreadDisposable its onDispose runs on the main
        // thread, and as a Runnable its run is what every property change triggers.
        inner class ObserverDisposable(private val observer: Observer<in Boolean>) :
                MainThreadDisposable(), Runnable {
            // Ignores sender and propertyId, so every change notification from the source is
            // forwarded to run alike.
            private val callback: androidx.databinding.Observable.OnPropertyChangedCallback = object : androidx.databinding.Observable
            .OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) = run()
            }

            external fun getObserver(): Observer<in Boolean>

            public external override fun onDispose()

            external override fun run()
        }

        companion object {
            init {
                I6573.classes2Init0(341)
                I6573.classes2Init0(357)
            }
        }
    }

    /**
     * Inner, so each listener belongs to one LifecycleDisposable and can reach that instance's
     * state when events arrive.
     */
    inner class LifecycleEventListener : LifecycleStateObserver {
        external override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event)
    }

    /**
     * The upstream stream is handed in per apply call, while the Observable given at construction
     * is kept as source for all five stream types.
     */
    class DisposeTransformer<T : Any>(
            tObservable: Observable<*>,
    ) : ObservableTransformer<T, T>,
            FlowableTransformer<T, T>,
            SingleTransformer<T, T>,
            MaybeTransformer<T, T>,
            CompletableTransformer {
        private val source: Observable<*> = tObservable

        external override fun apply(upstream: Observable<T>): ObservableSource<T>

        external override fun apply(upstream: Flowable<T>): Publisher<T>

        external override fun apply(upstream: Single<T>): SingleSource<T>

        external override fun apply(upstream: Maybe<T>): MaybeSource<T>

        external override fun apply(upstream: Completable): CompletableSource

        /**
         * Overridden together with hashCode, so two transformers can compare equal by their own
         * rule instead of by identity.
         */
        external override fun equals(other: Any?): Boolean

        external override fun hashCode(): Int

        external override fun toString(): String

        companion object {
            init {
                I6573.classes2Init0(280)
            }
        }
    }
}
