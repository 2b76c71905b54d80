/*
 * A PickerFragment subclass that supplies PickerItem entries through the suspend loadItems
 * override. TextPart and BoundTextPart both hand their text to AsyncPickerItem and produce text
 * later through loadAsyncText. ItemModel carries row data, and viewCache holds views by integer
 * id. When the view is destroyed, the fragment calls releaseBinding.
 */
package app.ui.list

import android.content.Context
import android.os.Bundle
import android.support.util.I6573
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.bridge.ConfigSource
import app.main.core.viewmodel.ListViewModel
import com.guard.runtime.strings.StringDecoder

class ItemListFragment3 : PickerFragment() {

    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Starts null, so every reader must handle the unset case.
     */
    private var viewModel: ListViewModel? = null

    /**
     * Equality, hashCode, toString and copy use only type, name and value, because extra is
     * declared in the body; two models that differ only in extra compare equal.
     */
    data class ItemModel(val type: Int, val name: String, val value: String) {
        //额外信息
        var extra: HashMap<String, String>? = null

        companion object {
            const val TYPE_PRIMARY = 1
            const val TYPE_SECONDARY = 0

            init {
                I6573.classes3Init0(773)
            }
        }
    }

    class TextPart(text: CharSequence) : AsyncPickerItem(text) {
        external override suspend fun loadAsyncText(): CharSequence

        private companion object {
            init {
                I6573.classes3Init0(2090)
            }
        }
    }

    /**
     * Keeps configSource and pkg privately, next to the text it passes to AsyncPickerItem.
     */
    class BoundTextPart(
        text: CharSequence,
        private val configSource: ConfigSource,
        private val pkg: String
    ) : AsyncPickerItem(text) {
        external override suspend fun loadAsyncText(): CharSequence

        private companion object {
            init {
                I6573.classes3Init0(783)
            }
        }
    }

    external fun findCachedView(id: Int): View?

    external override fun getRecyclerView(): RecyclerView

    external override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding

    external override fun onActivityCreated(savedInstanceState: Bundle?)

    external override suspend fun loadItems(): ArrayList<PickerItem>

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the superclass teardown, each time the view is destroyed.
        releaseBinding()
    }

    external fun releaseBinding()

    private external fun readNames(context: Context, pkg: String): List<String>

    private external fun groupItems(pkg: String): Map<String, ItemModel>

    companion object {
        // This block comes before TAG in the source, so it runs first during class initialization,
        // before StringDecoder produces TAG.
        init {
            I6573.classes3Init0(579)
        }

        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), 80)

        @JvmStatic
        external fun newInstance(): ItemListFragment3
    }
}
