package app.weather.api

import android.support.util.I6573
import kotlin.Lazy
import com.guard.strings.codec.StringDecoder
import kotlin.jvm.internal.Lambda
import okhttp3.RequestBody

object WeatherApi {
    init {
        // Native initialization for this class.
        I6573.classes2Init0(326)
    }

    @JvmField
    val lazyHolder: Lazy<Any?> = lazy(LazyHolderInitializer)
    external fun request(block: Function1<*, *>): Any?
    external fun buildBody(decoder: StringDecoder, text: String): RequestBody

    // Supplies the value held by lazyHolder.
    object LazyHolderInitializer : Lambda<Any?>(0), Function0<Any?> {
        init {
            // Native initialization for this class.
            I6573.classes2Init0(320)
        }

        override external fun invoke(): Any?
    }
}
