/*
 * A service that DRouter's @Service annotation registers as an implementation of ItemIdentity. All
 * of its instance methods are external, and the companion computes label once when the class
 * loads.
 */
package app.ui.pages

import android.support.util.I6573
import app.common.service.identity.ItemIdentity
import com.didi.drouter.annotation.Service
import com.guard.strings.codec.StringDecoder

@Service(function = [ItemIdentity::class])
class ItemProvider : ItemIdentity {
    external fun O000(): Any?

    external override fun getId(): Any?

    external override fun oO0Ooo(): String

    external fun oo0ooOoo(): Any?

    external fun ooOo0oo0(): Any?

    companion object {
        init {
            I6573.classes3Init0(220)
        }

        @JvmField
        val label: String = StringDecoder.decode(byteArrayOf(), 123)
    }
}
