/*
 * Fragment showing a list from the shared HandlerCache in a vertical RecyclerView over a processed
 * background image. The lazy adapter is the one instance attached in setupViews and filled in
 * bindData. bindData reads a list and an optional drawable id from the cache, then decodes and
 * transforms that drawable for the background view. Tapping the image view finishes the host
 * activity.
 */
package app.ui.binding

import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.storage.cache.HandlerCache
import app.ui.base.BaseFragment
import app.core.ui.click.setOnClick
import app.ui.viewmodel.BaseViewModel
import app.image.transform.BitmapTransform
import app.image.loader.ImageLoader
import app.ui.binding2.RecyclerLayoutBinding
import app.util.text.codec.bytes.TextDecoder
import com.guard.strings.codec.StringDecoder
import com.lemondate.android.R

class GalleryFragment : BaseFragment<RecyclerLayoutBinding, BaseViewModel>(R.layout.foy) {

    private val adapter by lazy {
        LevelItemAdapter()
    }

    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(this)[BaseViewModel::class.java]
    }

    override fun setupViews() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun bindData() {
        // Create the shared cache on first use
        if (HandlerCache.instance == null) {
            HandlerCache.instance = HandlerCache()
        }
        val cache = HandlerCache.instance!!
        // A hard cast, so a missing or non-list entry throws rather than giving an empty list.
        val items = cache[TextDecoder.decode(byteArrayOf(), 199)] as List<*>
        adapter.setItems(items)
        // A safe cast: an absent or non-Int entry becomes null.
        val index = (cache[StringDecoder.decode(byteArrayOf(), 194)] as? Int)
        val backView = binding.backgroundImage
        // With no usable id in the cache, the bundled gallery background is shown.
        val resourceId = index ?: R.drawable.gallery_background
        val bitmap = BitmapFactory.decodeResource(
            requireContext().resources,
            resourceId
        )

        val bitmapTransform = BitmapTransform(bitmap)
        ImageLoader.with(backView)
            .apply(bitmapTransform.transform(40))
            .into(backView)
    }

    override fun setupListeners() {
        binding.imageView.setOnClick {
            // This closes the whole host activity, not only this fragment.
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 9)
            TextDecoder.decode(byteArrayOf(), 118)
            StringDecoder.decode(byteArrayOf(), 211)
        }
    }
}
