/*
 * Gathers app-wide constants, three keys read from NativeStrings, a lazily built String-to-Long
 * map and a tag. Alongside these are external functions taking event keys or a Context, whose
 * native bodies are registered when the object initializes.
 */
package app.core.data.live

import android.content.Context
import android.support.util.I6573
import app.strings.NativeStrings
import app.util.decoder.StringDecoder
import java.util.HashMap

object AppSettings {

    // Registers the native bodies of the external members below.
    init {
        // Kotlin runs initializers and init blocks in textual order, so this registration
        // completes before the NativeStrings keys and TAG are computed.
        I6573.classes3Init0(76)
    }

    const val DEBUG_ENABLED = true

    /**
     * These are const values, inlined into callers at compile time, so changing one needs those
     * callers rebuilt. The values run 1 to 15, with 12 not defined here.
     */
    const val CODE_ONE = 1
    const val CODE_TWO = 2
    const val CODE_THREE = 3
    const val CODE_FOURTH = 4
    const val CODE_FIVE = 5
    const val CODE_SIX = 6
    const val CODE_SEVEN = 7
    const val CODE_EIGHT = 8
    const val CODE_NINE = 9
    const val CODE_TEN = 10
    const val CODE_ELEVEN = 11
    const val CODE_THIRTEEN = 13
    const val CODE_FOURTEEN = 14
    const val CODE_FIFTEEN = 15

    private val K_ONE = NativeStrings.keyOne()
    private val K_TWO = NativeStrings.keyTwo()
    private val K_THREE = NativeStrings.keyThree()

    /**
     * The map is created on the first read of value. The default lazy mode synchronizes that first
     * read, so only one map is ever made.
     */
    private val timerMap: Lazy<HashMap<String, Long>> = lazy { HashMap<String, Long>() }

    @JvmField
    val TAG = StringDecoder.decodeString(byteArrayOf(), 99)

    private external fun O000(): HashMap<String, Long>

    @JvmStatic
    external fun o0o0OO0(eventKey: Int)

    @JvmStatic
    external fun oO0OO(context: Context): Boolean

    @JvmStatic
    external fun oOOOo0Oo(eventKey: Int)

    @JvmStatic
    external fun oOOoo0OO(eventKey: Int)

    @JvmStatic
    external fun ooOo0000(): Boolean

    @JvmStatic
    external fun ooooo000(): Boolean

    external fun oO0Ooo(): String

    external fun oo0ooOoo(): String

    external fun ooOo0oo0(): String
}
