/*
 * Models loading as four fixed states, each pairing an Int code with a text label. The companion
 * maps a code back to its state, and the natives read the private code and label.
 */
package app.ui.grid

import android.support.util.I6573
import app.util.text.codec.impl.TextDecoder

/**
 * Both values are private, so only this class's natives can read them.
 */
sealed class LoadState(
    private val code: Int,
    private val label: String
) {

    external fun oO0Ooo(): String

    external fun ooOo0oo0(): Int

    /**
     * Idle is code 0 and the only state with a literal empty label.
     */
    object Idle : LoadState(0, "")

    object Loading : LoadState(1, TextDecoder.decode(byteArrayOf(), 151))

    object Success : LoadState(2, TextDecoder.decode(byteArrayOf(), 119))

    object Error : LoadState(3, TextDecoder.decode(byteArrayOf(), 102))

    companion object {
        init { I6573.classes3Init0(652) }
        init { I6573.classes3Init0(345) }
        /**
         * Maps a code such as 2 back to its state; the result for codes outside 0 to 3 is decided
         * natively.
         */
        external fun oO0Ooo(code: Int): LoadState
    }
}
