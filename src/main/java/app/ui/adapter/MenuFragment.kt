/*
 * Fragment that shows menu entries in a view pager backed by an ItemAdapter, with a BaseViewModel
 * scoped to the fragment. The item list and the adapter are both created lazily on first access
 * and then kept for the fragment's lifetime. Because of this, setupViews attaches the same adapter
 * instance each time the view is rebuilt.
 */
package app.ui.adapter

import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import app.ui.viewmodel.BaseViewModel
import app.ui.adapter.databinding.MenuBinding
import com.guard.string.runtime.StringDecoder
import com.lemondate.android.R

class MenuFragment : BaseFragment<MenuBinding, BaseViewModel>(R.layout.ouh){

    companion object {
        @JvmField
        val tagName = StringDecoder.decodeString(byteArrayOf(), 122)
        @JvmField
        val tagValue = StringDecoder.decodeString(byteArrayOf(), 46)
    }

    /**
     * Lazy and empty, so every read returns the same empty list.
     */
    private val items: List<MenuItem> by lazy {
        emptyList<MenuItem>()
    }

    private val adapter: ItemAdapter by lazy{
        ItemAdapter()
    }

    override fun getViewModel(): BaseViewModel {
        // Scoped to this fragment, so the same instance is returned while it lives.
        return ViewModelProvider(this)[BaseViewModel::class.java]
    }

    override fun setupViews() {
        binding.viewPager.adapter = adapter
    }

    private fun bindIcon(imageView: ImageView, iconRes: Int) {
        imageView.setImageResource(iconRes)
    }
}
