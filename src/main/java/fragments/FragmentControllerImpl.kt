/*
 * Provides a FragmentApi whose operations are all native, and also extends SharedValue so it can
 * supply a FragmentApi through createValue. The private constructor limits creation to this class.
 * The companion holds a lazily built instance and exposes native accessors, one of them static for
 * Java callers.
 */
package fragments

import android.support.util.I6573
import androidx.fragment.app.Fragment
import app.sdk.core.callback.BaseRequest
import app.callback.Consumer2
import app.auth.model.MessageData
import app.image.source.SharedValue
import app.util.text.codec.TextDecoder

class FragmentControllerImpl private constructor() : SharedValue<FragmentApi>(), FragmentApi {
    companion object {
        init {
            I6573.classes3Init0(51)
        }

        @JvmField
        val cacheKey: String = TextDecoder.decode(byteArrayOf(), 156)

        /**
         * Built on first read; Kotlin's default synchronized lazy gives concurrent first readers
         * the same object.
         */
        private val instance: FragmentControllerImpl by lazy { FragmentControllerImpl() }

        private external fun oO0Ooo(): FragmentControllerImpl

        @JvmStatic
        external fun ooOo0oo0(): FragmentControllerImpl
    }
    external override fun o000Oooo(): Boolean
    external override fun o0o00(tag: String, name: String): Fragment
    external override fun o0o0OO0(index: Int, callback: Consumer2<BaseRequest<List<MessageData>>>)
    external override fun o0oO0Oo0(): Boolean
    external override fun oO0o0o0o(callback: Consumer2<Boolean>)
    external override fun oO0oo00o(position: Int, tag: String): Fragment
    external override fun oOOOO00o(index: Int, callback: Consumer2<BaseRequest<List<Any>>>)
    external override fun oo00OoO(item: MessageData, index: Int, callback: Consumer2<BaseRequest<List<Any>>>)
    external fun ooOo0oO(): FragmentApi

    /**
     * SharedValue hook: the supplied value is whatever native ooOo0oO returns, which may differ
     * from this object.
     */
    override fun createValue(): FragmentApi = ooOo0oO()
    external override fun oo0OOo0o(): Boolean
    external override fun ooOOoOo0(callback: Consumer2<BaseRequest<List<Any>>>)
}
