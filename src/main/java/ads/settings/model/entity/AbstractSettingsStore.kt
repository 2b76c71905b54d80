/*
 * Holds a fixed, insertion-ordered table of five decoded string pairs and a key list copied from
 * it, and leaves loading to subclasses through loadSettings. Every query and flag method is
 * external, so its behavior comes from native code that the companion initializer prepares when
 * the class is first used.
 */
package ads.settings.model.entity

import android.support.util.I6573
import app.common.text.codec.impl.TextDecoder
import com.safe.text.codec.StringDecoder

abstract class AbstractSettingsStore {
    /**
     * LinkedHashMap keeps these pairs in the order written, which fixes the order of keys; if two
     * decoded keys were equal, the later value would replace the earlier one and the map would
     * hold fewer than five entries.
     */
    private val settingsMap: LinkedHashMap<String, String> = linkedMapOf(
        StringDecoder.decodeString(byteArrayOf(), 146) to StringDecoder.decodeString(byteArrayOf(), 95),
        StringDecoder.decodeString(byteArrayOf(), 25) to StringDecoder.decodeString(byteArrayOf(), 59),
        StringDecoder.decodeString(byteArrayOf(), 106) to TextDecoder.decode(byteArrayOf(), 234),
        StringDecoder.decodeString(byteArrayOf(), 196) to StringDecoder.decodeString(byteArrayOf(), 5),
        TextDecoder.decode(byteArrayOf(), 26) to TextDecoder.decode(byteArrayOf(), 252),
    )

    /**
     * Created empty; no Kotlin statement in this class adds entries to it.
     */
    private val cache: HashMap<String, String> = hashMapOf()
    private val keys: List<String>

    abstract fun loadSettings()

    init {
        // Kotlin runs property initializers and init blocks in the order they appear, so
        // settingsMap is already filled here; toList takes a snapshot, so later changes to the map
        // do not show up in keys.
        keys = settingsMap.keys.toList()
    }

    external fun O000(): Boolean

    external fun o0o0OO0(key: String?): String?

    external fun oO0OO(): Boolean

    external fun oOOOo0Oo(): Boolean

    external fun oOOoo0OO(): Boolean

    external fun oo0ooOoo(): List<String>?

    external fun ooOO0Oo(): Boolean

    external fun ooOo0000(): Boolean

    external fun ooOo0oo0(): LinkedHashMap<String, String>?

    external fun ooooo000(): HashMap<String, String>?

    private companion object {
        init {
            // Native initialization for this class's external methods.
            I6573.classes3Init0(1376)
        }
    }
}
