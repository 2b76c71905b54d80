/*
 * Singleton whose initialization decodes several strings, sets up a lazy lookup, then asks the
 * native VideoSource to prepare and fill two keys, which become empty when no source is returned.
 */
package app.ads.lazy.host

import android.support.util.I6573
import androidx.lifecycle.Lifecycle
import app.text.codec.StringCipher
import com.shield.text.codec.StringDecoder

object AdLoader {

    init {
        I6573.classesInit0(1)
    }

    val keyFirst: String = StringDecoder.decode(byteArrayOf(), 241)

    val keySecond: String = StringDecoder.decode(byteArrayOf(), 189)

    val keyThird: String = StringCipher.decode(byteArrayOf(), 191)

    init {
        // The decoded value is not kept.
        StringDecoder.decode(byteArrayOf(), 254)
    }

    /**
     * Properties and init blocks run top to bottom, so lazyLookup exists before the first oO0Ooo()
     * call below.
     */
    val lazyLookup: Lazy<Any?> = lazy(AdLoaderInitializer)

    init {
        oO0Ooo()?.prepare()
    }

    val primaryKey: String = oO0Ooo()?.primaryKey() ?: ""

    init {
        oO0Ooo()?.getVideoType()
    }

    val secondaryKey: String = oO0Ooo()?.secondaryKey() ?: ""

    object AdLoaderInitializer : () -> Any? {

        init {
            I6573.classesInit0(166)
        }

        external override fun invoke(): Any?

    }

    /**
     * May return null; every caller in this object uses a safe call.
     */
    external fun oO0Ooo(): VideoSource?

    external fun ooOo0oo0(
        lifecycle: Lifecycle,
        title: String,
        url: String,
        config: ActivityProvider,
        position: Int,
        processor: Payload
    )

}
