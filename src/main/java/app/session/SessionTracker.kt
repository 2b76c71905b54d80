/*
 * Holds a single SessionTracker behind a private constructor, built lazily in the companion, with
 * behavior in native methods bound by the companion initializer. Per-instance state is a coroutine
 * Job and a Boolean callback, and ooOo0000 takes an activity plus that callback type.
 */
package app.session

import android.support.util.I6573
import androidx.fragment.app.FragmentActivity
import app.common.security.strings.decoder.StringDecoder
import app.callback.Consumer2
import app.query.model.ApiResponse
import kotlinx.coroutines.Job

class SessionTracker private constructor() {

    private var  job : Job ?= null
    private var observable : Consumer2<Boolean> ?= null

    companion object Companion2 {
        // Registers the native methods of the class and of its companion.
        init {
            I6573.classes3Init0(1505)
            I6573.classes3Init0(1744)
        }

        /**
         * Built only on first access to its value, and only once, since lazy synchronizes by
         * default.
         */
        private val instance = lazy { SessionTracker() }
        private val tag = StringDecoder.decodeString(byteArrayOf(), 241)

        private external fun oO0Ooo(): SessionTracker

        external fun ooOo0oo0(): SessionTracker

        @JvmStatic
        private external fun o0o0OO0(tracker: SessionTracker, response: ApiResponse)

    }

    private external fun oo0ooOoo(key: String, default: Boolean = false): Boolean

    external fun oO0OO(): Long

    external fun ooOo0000(owner: FragmentActivity, callback: Consumer2<Boolean>)


}
