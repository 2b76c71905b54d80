/*
 * Holds request settings (a tag, a callback, a RequestState and a listener) behind natively
 * implemented getters, setters and with* methods declared to return RequestOptions. The companion
 * adds a lazily created shared instance and a native create() factory. Several with* methods are
 * deprecated, and their annotations point to withParams.
 */
package app.request.config

import android.support.util.I6573
import app.core.util.text.codec.StringCipher
import app.module.common.service.request.callback.BoolCallback
import app.module.common.service.request.callback.BoolListener
import com.protect.text.codec.StringDecoder

class RequestOptions {

    private var tag: String = StringDecoder.decode(byteArrayOf(-76, -33), 74)
    /**
     * The lateinit fields have no value until they are assigned, so any Kotlin read before a
     * setter or builder runs throws.
     */
    private lateinit var handle: BoolCallback
    private lateinit var state: RequestState
    private lateinit var sourceConfig: BoolListener


    companion object Factory {
        // Binds the native method bodies of this class and its companion.
        init {
            I6573.classes3Init0(1055)
            I6573.classes3Init0(1585)
        }

        /**
         * The instance is built on first access and then reused; by lazy synchronizes this first
         * construction by default.
         */
        private val instance: RequestOptions by lazy { RequestOptions() }

        @JvmField
        val keyName: String = StringCipher.decode(byteArrayOf(), 210)

        external fun create(): RequestOptions
    }

    external fun getHandle(): BoolCallback

    @Deprecated("use withParams")
    external fun withParamClass(paramClass: Class<*>): RequestOptions

    external fun isCached(): Boolean

    external fun getTargetClass(): Class<*>

    @Deprecated("use withParams")
    external fun withFlag(flag: Boolean): RequestOptions

    /**
     * Unlike setState, which returns nothing, this returns RequestOptions so it can sit in a call
     * chain.
     */
    external fun withState(launchState: RequestState): RequestOptions

    @Deprecated("use withParams")
    external fun withKey(keyName: String): RequestOptions

    external fun isDirty(): Boolean

    external fun setHandle(callback: BoolCallback)

    external fun setState(launchState: RequestState)

    @Deprecated("use withParams")
    external fun withMode(mode: Size2): RequestOptions

    external fun getSourceConfig(): BoolListener

    external fun setSourceConfig(configSource: BoolListener)

    external fun getMode(): Size2

    external fun getKey(): String

    external fun getState(): RequestState
}
