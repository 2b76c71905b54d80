/*
 * Sends LogSink records to a native method and offers a static setEnabled switch that passes a
 * nullable flag to native code. The static init registers the class through I6573.classes3Init0
 * before any constructor runs. Each construction then calls System.loadLibrary for two libraries,
 * and loading an already loaded library again has no effect.
 */
package app.hook.bridge

import android.support.util.I6573
import com.nativeloader.strings.codec.StringDecoder
import oo0ooOoo.common.util.strings.codec.StringCipher
import app.log.LogSink

class ModuleInterface : LogSink {

    init {
        // load the native libraries
        System.loadLibrary(StringDecoder.decode(byteArrayOf(), 137))
        System.loadLibrary(StringDecoder.decode(byteArrayOf(), 188))
    }

    override external fun o0O00O0O(priority: Int, tag: String?, message: String, error: Throwable?)

    // region Interop Definitions

    private external fun oo0ooOoo()

    external fun oO0Ooo()

    // endregion

    companion object {
        init {
            // native-side setup of this class
            I6573.classes3Init0(1544)
        }

        @JvmField
        val key: String = StringCipher.decode(byteArrayOf(), 9)

        // Null is passed through as it is, so the native side gets a boxed Boolean that may be
        // null instead of a default.
        @JvmStatic
        fun setEnabled(enabled: Boolean?) = ooOo0oo0(enabled)

        @JvmStatic
        private external fun ooOo0oo0(enabled: Boolean?)
    }
}
