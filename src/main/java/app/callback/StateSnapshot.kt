/*
 * Holds a mutable status code with an optional label and payload; isActive compares the code with
 * the companion's active value, and both idleState and defaultState return the idle value 0.
 */
package app.callback

import android.support.util.I6573
import app.core.util.text.codec.TextDecoder

data class StateSnapshot<T>(
    var code: Int,
    var label: String? = null,
    var payload: T? = null
) {

    /**
     * For example, code 1 gives true, while code 0 or any other value gives false.
     */
    val isActive: Boolean
        get() = code == STATE_ACTIVE

    companion object {

        private val STATE_IDLE = 0

        init {
            I6573.classes3Init0(974)
            I6573.classes3Init0(1696)
        }

        private val STATE_ACTIVE = 1

        fun idleState(): Int = STATE_IDLE

        fun defaultState(): Int = STATE_IDLE

        external fun <T> create(
            code: Int = defaultState(),
            label: String = TextDecoder.decode(byteArrayOf(), 81)
        ): StateSnapshot<T>

        external fun <T> createWithPayload(payload: T): StateSnapshot<T>
    }
}
