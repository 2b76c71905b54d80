/*
 * Adapts service calls into coroutine Deferred values. get receives a return Type and its
 * annotations and returns an adapter or null. DeferredAdapter yields Deferred<T>, and
 * ResultAdapter yields Deferred<ApiResponse<T>>. Each adapter has two helpers built around a
 * CompletableDeferred. The first is a callback, DeferredCallback or ApiResponseCallback, that
 * receives onResponse or onFailure for a ResultCallback. The second is a CancelListener that holds
 * both the deferred and the call. The constructor is private, so instances come only from create.
 */
package app.network.client.adapter

import android.support.util.I6573
import java.lang.reflect.Type
import kotlin.jvm.JvmName
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import rest.AdOwner
import rest.ApiResponse
import rest.ResponseAdapter
import rest.ResultCallback
import rest.ServiceHandler

/**
 * @desc   协程请求适配工厂
 */
class DeferredCallAdapterFactory private constructor(): ResponseAdapter.Factory() {
    companion object {
        init {
            I6573.classes3Init0(2058)
            I6573.classes3Init0(2155)
        }

        /**
         * These annotations make create a static method named create for Java callers, so
         * DeferredCallAdapterFactory.create() works without naming Companion.
         */
        @JvmStatic
        @JvmName(name = "create")
        external fun create(): DeferredCallAdapterFactory
    }

    /**
     * The nullable result lets this factory decline a return type, so a return type it does not
     * adapt gets null rather than an adapter.
     */
    external override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: ServiceHandler): ResponseAdapter<*, *>?

    class DeferredAdapter<T>(private val responseType: Type): ResponseAdapter<T, Deferred<T>> {
        companion object {
            init {
                I6573.classes3Init0(1248)
            }
        }

        external override fun adapt(call: ResultCallback<T>): Deferred<T>

        external override fun responseType(): Type

        // Holds the deferred and the call together. Its type, (Throwable?) -> Unit, fits the
        // handler that Job.invokeOnCompletion accepts, and the Throwable is null on normal
        // completion.
        class CancelListener(@JvmField val deferred: CompletableDeferred<Any?>, @JvmField val call: ResultCallback<*>): (Throwable?) -> Unit {
            companion object {
                init {
                    I6573.classes3Init0(1012)
                }
            }

            external override fun invoke(e: Throwable?)
        }

        // Holds only the deferred, so the outcome that onResponse or onFailure receives for a call
        // can reach the waiting coroutine only through it.
        class DeferredCallback(@JvmField val deferred: CompletableDeferred<Any?>): AdOwner<Any?> {
            companion object {
                init {
                    I6573.classes3Init0(1805)
                }
            }

            external override fun onResponse(call: ResultCallback<Any?>, response: ApiResponse<Any?>)

            external override fun onFailure(call: ResultCallback<Any?>, e: Throwable)
        }
    }

    /**
     * Same structure as DeferredAdapter, except the Deferred carries the whole ApiResponse<T>
     * rather than a bare T.
     */
    class ResultAdapter<T>(private val responseType: Type): ResponseAdapter<T, Deferred<ApiResponse<T>>> {
        companion object {
            init {
                I6573.classes3Init0(32)
            }
        }

        external override fun adapt(call: ResultCallback<T>): Deferred<ApiResponse<T>>

        external override fun responseType(): Type

        class CancelListener(@JvmField val deferred: CompletableDeferred<Any?>, @JvmField val call: ResultCallback<*>): (Throwable?) -> Unit {
            companion object {
                init {
                    I6573.classes3Init0(1380)
                }
            }

            external override fun invoke(e: Throwable?)
        }

        /**
         * Counterpart of DeferredCallback for ResultAdapter. Its deferred is typed Any? but stands
         * for a Deferred<ApiResponse<T>>.
         */
        class ApiResponseCallback(@JvmField val deferred: CompletableDeferred<Any?>): AdOwner<Any?> {
            companion object {
                init {
                    I6573.classes3Init0(1)
                }
            }

            external override fun onResponse(call: ResultCallback<Any?>, response: ApiResponse<Any?>)

            external override fun onFailure(call: ResultCallback<Any?>, e: Throwable)
        }
    }
}
