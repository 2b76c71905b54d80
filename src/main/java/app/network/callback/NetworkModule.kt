package app.network.callback

import android.support.util.I6573

import androidx.collection.ArrayMap

import com.OOoO.ooO.oo.oO

import kotlin.jvm.internal.Lambda

import okhttp3.Interceptor
import okhttp3.Response

object NetworkModule {
    init {
        oO.oO0Ooo(byteArrayOf(), 77)
        ArrayMap<Any, Any>()
    }

    @JvmField
    val clientLazy: Lazy<Any?> = lazy(ClientInitializer)

    /** The dispatcher that the app's HTTP clients share, made once by [ClientInitializer]. */
    val dispatcher: okhttp3.Dispatcher get() = clientLazy.value as okhttp3.Dispatcher

    object ClientInitializer : Lambda<Any?>(0), () -> Any? {
        init {
            // Native initialisation for this class.
            I6573.classesInit0(35)
        }

        override external fun invoke(): Any?
    }

    class HeaderInterceptor(@JvmField val headerValue: String) : Interceptor {
        override external fun intercept(chain: Interceptor.Chain): Response

        companion object {
            init {
                // Native initialisation for this class.
                I6573.classesInit0(89)
            }
        }
    }
}
