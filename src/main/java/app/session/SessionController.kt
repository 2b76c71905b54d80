/*
 * Keeps one SessionController per process behind a private constructor, created lazily in the
 * companion, with all behavior in external functions. Instance state is a coroutine Job and a
 * Consumer2<Boolean> callback, and ooooo000 takes an activity together with such a callback.
 */
package app.session

import android.support.util.I6573
import androidx.fragment.app.FragmentActivity
import app.common.security.strings.decoder.StringDecoder
import app.callback.Consumer2
import app.query.model.ApiResponse
import kotlinx.coroutines.Job

class SessionController private constructor() {
    companion object Companion2 {
        // Registers the native methods of the class and of its companion.
        init {
            I6573.classes3Init0(9)
            I6573.classes3Init0(978)
        }

        /**
         * lazy synchronizes by default, so concurrent first calls still build a single instance.
         */
        private val lazyInstance = lazy { SessionController() }
        /**
         * Computed once when the companion initializes, after the init block above has bound the
         * natives.
         */
        private val tag = StringDecoder.decodeString(byteArrayOf(), 242)

        private external fun oO0Ooo(): SessionController

        external fun ooOo0oo0(): SessionController

        @JvmStatic
        private external fun ooOo0000(controller: SessionController, response: ApiResponse)
    }

    private var job: Job? = null
    private var booleanFlow: Consumer2<Boolean>? = null

    private external fun o0o0OO0(): Boolean

    private external fun oo0ooOoo(key: String, default: Boolean = false): Boolean

    external fun oO0OO(): Long

    external fun ooooo000(
        activity: FragmentActivity,
        onReady: Consumer2<Boolean>,
    )

}
