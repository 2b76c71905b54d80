/*
 * Singleton grouping download operations implemented in native code, returning results as RxJava
 * Single values of PipeProvider.PipeResult. It holds two strings decoded when the object
 * initializes and a nested callback type built from a tag and key.
 */
package app.download.core

import android.app.DownloadManager
import android.content.Context
import android.support.util.I6573
import app.binding.mapper.core.logging.manager.api.Logger
import app.web.sense.PipeProvider
import app.util.text.codec.impl.StringDecoder
import com.shield.strings.codec.TextDecoder
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

object DownloadController {

    /**
     * Object initialization follows declaration order, so this call runs before the two decoded
     * fields below are assigned.
     */
    init {
        I6573.classes3Init0(1782)
    }

    @JvmField
    val downloadTag: String = StringDecoder.decodeString(byteArrayOf(), 47)

    @JvmField
    val keyName: String = TextDecoder.decodeString(byteArrayOf(), 96)

    private external fun O000(): Context

    private external fun oO0OO(): DownloadManager

    @JvmStatic
    private external fun oOOOo0Oo(source: String): SingleSource<*>

    @JvmStatic
    private external fun ooOO0Oo(id: Long): PipeProvider.PipeResult?

    private external fun ooooo000(name: String): String

    external fun o000Oooo(id: Long, res: PipeProvider.PipeResult)

    external fun o0o0OO0(id: Long): PipeProvider.PipeResult?

    external fun oOOoo0OO(url: String): Single<PipeProvider.PipeResult>

    external fun oOooOOOO(key: String): String

    external fun oo0ooOoo(tag: String)

    external fun ooOo0000(): Logger

    /**
     * Implements the Kotlin function type (String) -> Unit, so an instance can be passed wherever
     * such a lambda is expected.
     */
    class DownloadTagCallback(private val tag: String, private val key: String) : (String) -> Unit {
        external override fun invoke(p0: String)

        companion object {
            init {
                I6573.classes3Init0(1699)
            }
        }
    }
}
