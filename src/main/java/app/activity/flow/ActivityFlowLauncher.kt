// SuspendLambda is internal to the Kotlin standard library; the lambda classes below extend it directly.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.activity.flow

import android.content.Intent
import android.support.util.I6573
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import ads.banner.manager.LifecycleCallbacks
import app.binding.main2.NativeBridge
import app.download.model.DownloadTask2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Singleton whose four public launch functions each pass their arguments, unchanged and in the
 * same order, to a private external counterpart. The nested classes are suspend-lambda and
 * callback types whose fields hold the same kinds of values those calls take.
 */
object ActivityFlowLauncher {

    /**
     * Runs once, the first time the object is used, so it finishes before any external function
     * here can be called; the number is handed to I6573.classes3Init0 as is.
     */
    init {
        I6573.classes3Init0(716)
    }

    /**
     * Native method that takes no arguments and returns a LifecycleCallbacks.
     */
    private external fun oO0Ooo(): LifecycleCallbacks

    @JvmStatic
    fun launchAlternate(
        activity: AppCompatActivity,
        tag: String,
        onStart: suspend () -> Unit,
        onSuccess: suspend () -> Unit,
        flag: Boolean?
    ) { oOOoo0OO(activity, tag, onStart, onSuccess, flag) }

    /**
     * As a JNI method it is bound to its native implementation when first invoked, so a missing
     * binding surfaces then as UnsatisfiedLinkError rather than when the class loads.
     */
    @JvmStatic
    private external fun oOOoo0OO(
        activity: AppCompatActivity,
        tag: String,
        onStart: suspend () -> Unit,
        onSuccess: suspend () -> Unit,
        flag: Boolean?
    )

    /**
     * onSuccess comes before token and onFailure before extra, and the forward keeps that order.
     * Swapping the two String arguments at a call site still compiles but sends token and extra
     * crossed.
     */
    @JvmStatic
    fun launchWithIntent(
        activity: AppCompatActivity,
        onSuccess: suspend () -> Unit,
        token: String,
        onFailure: suspend () -> Unit,
        extra: String,
        flag: Boolean?
    ) { oOooOOOO(activity, onSuccess, token, onFailure, extra, flag) }

    @JvmStatic
    private external fun oOooOOOO(
        activity: AppCompatActivity,
        onSuccess: suspend () -> Unit,
        token: String,
        onFailure: suspend () -> Unit,
        extra: String,
        flag: Boolean?
    )

    /**
     * Same shape as launchAlternate but routed to a different native entry, oOOOo0Oo.
     */
    @JvmStatic
    fun launchSimple(
        activity: AppCompatActivity,
        tag: String,
        onStart: suspend () -> Unit,
        onSuccess: suspend () -> Unit,
        flag: Boolean?
    ) { oOOOo0Oo(activity, tag, onStart, onSuccess, flag) }

    @JvmStatic
    private external fun oOOOo0Oo(
        activity: AppCompatActivity,
        tag: String,
        onStart: suspend () -> Unit,
        onSuccess: suspend () -> Unit,
        flag: Boolean?
    )

    /**
     * Signature is identical to launchWithIntent, including the interleaved callback and String
     * order; only the native target, ooOO0Oo, differs.
     */
    @JvmStatic
    fun launchWithCallbacks(
        activity: AppCompatActivity,
        onSuccess: suspend () -> Unit,
        token: String,
        onFailure: suspend () -> Unit,
        extra: String,
        flag: Boolean?
    ) { ooOO0Oo(activity, onSuccess, token, onFailure, extra, flag) }

    @JvmStatic
    private external fun ooOO0Oo(
        activity: AppCompatActivity,
        onSuccess: suspend () -> Unit,
        token: String,
        onFailure: suspend () -> Unit,
        extra: String,
        flag: Boolean?
    )

    /**
     * Takes a tag, a LifecycleOwner and a Consumer<Boolean>, the same three values that
     * ConsumerLambda and ConsumerLifecycleLambda store as fields.
     */
    private external fun ooooo000(tag: String, owner: LifecycleOwner, cb: Consumer<Boolean>)

    external fun ooOo0000(
        activity: AppCompatActivity,
        tag: String,
        key: String,
        extra: String,
        onError: (suspend () -> Unit)? = null,
        onSuccess: (suspend () -> Unit)? = null,
        onStart: (suspend () -> Unit)? = null
    )

    /**
     * Arity 2 given to SuspendLambda counts the scope and the continuation, matching the Function2
     * it implements. The completion cast is unchecked and erased, so it cannot fail at runtime; it
     * only lets a typed continuation reach the superclass.
     */
    class LaunchSimpleLambda(
        @JvmField val onStart: suspend () -> Unit,
        @JvmField val onFailure: suspend () -> Unit,
        completion: Continuation<LaunchSimpleLambda>?
    ) : SuspendLambda(2, completion as Continuation<Any?>?),
        Function2<CoroutineScope, Continuation<Unit>, Any?> {

        // Resume-point counter used by the usual coroutine state machine; every new instance
        // starts at 0.
        @JvmField
        var label: Int = 0

        // Under the SuspendLambda contract, it returns COROUTINE_SUSPENDED to pause or the final
        // value to finish. result carries the value or exception delivered when the coroutine
        // resumes.
        public override external fun invokeSuspend(result: Result<Any?>): Any?

        override external fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>

        // Entry point used when the lambda is started as a Function2 with a scope and a
        // continuation.
        override external fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any?

        companion object {
            // Companion init code runs as part of LaunchSimpleLambda's class initialization,
            // before its first instance is built.
            init {
                I6573.classes3Init0(81)
            }
        }

    }

    /**
     * Holds an activity, two callbacks and two strings but no flag field, so the Boolean? given to
     * the launch functions is not among its stored values.
     */
    class LaunchWithCallbacksLambda(
        @JvmField val onSuccess: suspend () -> Unit,
        @JvmField val activity: AppCompatActivity,
        @JvmField val tag: String,
        @JvmField val onError: suspend () -> Unit,
        @JvmField val extra: String,
        completion: Continuation<LaunchWithCallbacksLambda>?
    ) : SuspendLambda(2, completion as Continuation<Any?>?),
        Function2<CoroutineScope, Continuation<Unit>, Any?> {

        @JvmField
        var label: Int = 0

        public override external fun invokeSuspend(result: Result<Any?>): Any?

        override external fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>

        override external fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any?

        companion object {
            init {
                I6573.classes3Init0(1854)
            }
        }

    }

    /**
     * Carries only two suspend callbacks, cb and onComplete, with no activity or string fields.
     */
    class LaunchFlowLambda(
        @JvmField val cb: suspend () -> Unit,
        @JvmField val onComplete: suspend () -> Unit,
        completion: Continuation<LaunchFlowLambda>?
    ) : SuspendLambda(2, completion as Continuation<Any?>?),
        Function2<CoroutineScope, Continuation<Unit>, Any?> {

        @JvmField
        var label: Int = 0

        public override external fun invokeSuspend(result: Result<Any?>): Any?

        override external fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>

        override external fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any?

        companion object {
            init {
                I6573.classes3Init0(1798)
            }
        }

    }

    /**
     * Stores the owner, tag and cb values that ooooo000 receives; the nested
     * ConsumerLifecycleLambda keeps the same trio.
     */
    class ConsumerLambda(
        @JvmField val owner: LifecycleOwner,
        @JvmField val tag: String,
        @JvmField val cb: Consumer<Boolean>,
        completion: Continuation<ConsumerLambda>?
    ) : SuspendLambda(2, completion as Continuation<Any?>?),
        Function2<CoroutineScope, Continuation<Unit>, Any?> {

        @JvmField
        var label: Int = 0

        public override external fun invokeSuspend(result: Result<Any?>): Any?

        override external fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>

        override external fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any?

        companion object {
            init {
                I6573.classes3Init0(768)
            }
        }

        /**
         * Nested rather than inner, so it holds no reference to a ConsumerLambda. Initializing it
         * runs its own companion init without running the outer class's.
         */
        class ConsumerLifecycleLambda(
            @JvmField val owner: LifecycleOwner,
            @JvmField val tag: String,
            @JvmField val cb: Consumer<Boolean>,
            completion: Continuation<ConsumerLifecycleLambda>?
        ) : SuspendLambda(2, completion as Continuation<Any?>?),
            Function2<CoroutineScope, Continuation<Unit>, Any?> {

            @JvmField
            var label: Int = 0

            public override external fun invokeSuspend(result: Result<Any?>): Any?

            override external fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>

            override external fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any?

            companion object {
                init {
                    I6573.classes3Init0(492)
                }
            }

            /**
             * NativeBridge subclass that carries only tag and cb. Its three overrides each receive
             * a DownloadTask2 and have native bodies.
             */
            class ConsumerCallbacks(
                @JvmField val tag: String,
                @JvmField val cb: Consumer<Boolean>
            ) : NativeBridge() {

                /**
                 * external override replaces the superclass method with native code for this
                 * subclass only; other NativeBridge subclasses are unaffected.
                 */
                external override fun o0o0OO0(task: DownloadTask2)

                external override fun oO0OO(task: DownloadTask2)

                external override fun oOoooOO0(task: DownloadTask2)

                companion object {
                    init {
                        I6573.classes3Init0(458)
                    }
                }

            }

        }

    }

    /**
     * Stores three callbacks together with tag and activity, more callbacks than launchAlternate
     * itself accepts.
     */
    class LaunchAlternateLambda(
        @JvmField val onStart: suspend () -> Unit,
        @JvmField val tag: String,
        @JvmField val activity: AppCompatActivity,
        @JvmField val onSuccess: suspend () -> Unit,
        @JvmField val onFailure: suspend () -> Unit,
        completion: Continuation<LaunchAlternateLambda>?
    ) : SuspendLambda(2, completion as Continuation<Any?>?),
        Function2<CoroutineScope, Continuation<Unit>, Any?> {

        @JvmField
        var label: Int = 0

        public override external fun invokeSuspend(result: Result<Any?>): Any?

        override external fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>

        override external fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any?

        companion object {
            init {
                I6573.classes3Init0(870)
            }
        }

    }

    /**
     * Unlike the other lambdas, it keeps a prepared Intent instead of tag or extra strings,
     * alongside onStart and onSuccess.
     */
    class LaunchWithIntentLambda(
        @JvmField val onStart: suspend () -> Unit,
        @JvmField val activity: AppCompatActivity,
        @JvmField val intent: Intent,
        @JvmField val onSuccess: suspend () -> Unit,
        completion: Continuation<LaunchWithIntentLambda>?
    ) : SuspendLambda(2, completion as Continuation<Any?>?),
        Function2<CoroutineScope, Continuation<Unit>, Any?> {

        /**
         * Starts at 0 for each new instance, like the label of the other lambdas.
         */
        @JvmField
        var label: Int = 0

        public override external fun invokeSuspend(result: Result<Any?>): Any?

        override external fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>

        override external fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any?

        companion object {
            // Runs when LaunchWithIntentLambda is initialized, independently of the enclosing
            // object's own init.
            init {
                I6573.classes3Init0(1250)
            }
        }

    }

}
