/*
 * A screen fragment whose layout comes from getLayoutId and whose view is inflated in
 * createBinding, which keeps the FragmentItemBinding for later use. Once the activity is created,
 * setupViews wires the back and refresh buttons and calls refresh on a lazily built
 * FallbackHandler. If no binding was stored, setupViews does nothing.
 */
package app.ui.list2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.dialog3.AbstractViewFragment
import app.ui.main.R
import app.ui.main.databinding.FragmentItemBinding

class ItemFragment : AbstractViewFragment() {
    private var itemBinding: FragmentItemBinding? = null
    /**
     * Built on first access, which is the first refreshList call from setupViews, and then reused
     * by every later refresh of this fragment instance.
     */
    private val listData: FallbackHandler by lazy {
        FallbackHandler()
    }

    companion object {
        @JvmStatic
        fun newInstance(): ItemFragment {
            return ItemFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_item
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        val binding = FragmentItemBinding.inflate(inflater, container, false)
        this.itemBinding = binding
        // Lets the binding observe LiveData in the layout against this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding
    }

    private fun setupViews() {
        // Without a stored binding there are no buttons to wire, so the method exits and no
        // refresh happens.
        val binding = itemBinding ?: return
        binding.btnBack.setOnClickListener { requireActivity().onBackPressed() }
        binding.btnRefresh.setOnClickListener { refreshList() }
        // Runs one refresh right away so content is requested without a tap on the refresh button.
        refreshList()
    }

    private fun refreshList() {
        listData.refresh()
    }

}
