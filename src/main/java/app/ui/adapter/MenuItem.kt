/*
 * Immutable menu entry read from JSON, where JsonField on each backing field ties a property to
 * its JSON key. The key nameBg maps to nameBackground. Unset drawable ids default to zero, and
 * text fields default to values produced by the decoders at construction.
 */
package app.ui.adapter

import androidx.annotation.DrawableRes
import app.json.annotation.mapping.JsonField
import app.util.crypto.text.codec.TextDecoder
import com.guard.string.runtime.StringDecoder

data class MenuItem(
    @DrawableRes
    @field:JsonField("icon") val icon: Int = 0,
    @DrawableRes
    @field:JsonField("nameBg") val nameBackground: Int = 0,
    @field:JsonField("range") val range: String = StringDecoder.decodeString(byteArrayOf(), 139),
    @field:JsonField("name") val name: String = StringDecoder.decodeString(byteArrayOf(), 67),
    @field:JsonField("desc") val desc: String = TextDecoder.decode(byteArrayOf(), 37),
    @field:JsonField("tips") val tips: String = TextDecoder.decode(byteArrayOf(), 161),
)
