/*
 * Singleton that, on first use, loads every ItemLabel from ServiceCenter, indexes it by id and
 * logs each one; getFragment looks up a label by id and has it build a fragment.
 */
package app.ui.core.registry

import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import app.common.strings.TextDecoder
import app.config.holder.NativeBridge
import app.model.ItemLabel
import app.service.ServiceCenter
import com.guard.text.codec.StringDecoder

object FragmentRegistry {
    private val fragmentsById: ArrayMap<Any, ItemLabel> = ArrayMap()

    init {
        // Collect every registered ItemLabel implementation, keyed by its id
        ServiceCenter.load(ItemLabel::class.java).getAll().toList().forEach {
            // A later label with an equal id replaces the earlier one.
            fragmentsById[it.id] = it
            NativeBridge.log(StringDecoder.decode(byteArrayOf(), 93), TextDecoder.decode(byteArrayOf(), 76) + it.id)
        }
        TextDecoder.decode(byteArrayOf(), 130)
    }

    /**
     * Throws IllegalStateException when no label has this id.
     */
    fun getFragment(id: Any): Fragment = checkNotNull(fragmentsById[id]).createFragment()
}
