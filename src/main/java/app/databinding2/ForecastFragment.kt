/*
 * Shows a forecast screen whose title, icon and day list all come from the shared HandlerCache
 * singleton rather than from the view model. setupViews attaches the close button and the lazily
 * built DateItemAdapter to the RecyclerView. bindData then fills that adapter and the header views
 * from cache entries looked up by decoded keys.
 */
package app.databinding2

import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.binding.ForecastBinding
import app.image.loader.ImageLoader
import app.image.transform.BitmapTransform
import app.storage.cache.HandlerCache
import app.ui.base.BaseFragment
import app.ui.viewmodel.BaseViewModel
import com.codec.strings.runtime.StringDecoder
import com.lemondate.android.R

// 显示标题、图标与列表数据的fragment
class ForecastFragment : BaseFragment<ForecastBinding, BaseViewModel>(R.layout.caq) {
    // 懒加载
    private val adapter by lazy {
        DateItemAdapter()
    }

    override fun bindData() {
        super.bindData()

        // 共享缓存不存在时先创建
        if (HandlerCache.instance == null) {
            HandlerCache.instance = HandlerCache()
        }
        val cache = HandlerCache.instance!!

        // The list cast is unchecked, and the title cast on the next line throws if its entry is
        // missing or is not a String; only the icon lookup has a fallback.
        val list = cache[app.common.text.codec.impl.StringDecoder.decodeString(byteArrayOf(), 134)] as List<ChartItem>

        adapter.setList(list)
        binding.titleView.text = cache[StringDecoder.decodeString(byteArrayOf(), 167)] as String

        // 加载图标, 不是 Int 时使用 R.drawable.kpn
        val icon = cache[StringDecoder.decodeString(byteArrayOf(), 159)] as? Int ?: R.drawable.kpn
        // The icon resource is decoded to a bitmap and passed to BitmapTransform with 40, and the
        // resulting transformation is applied when ImageLoader writes into iconView.
        val bitmap = BitmapFactory.decodeResource(requireContext().resources, icon)

        // 图片变换
        val transformation = BitmapTransform(bitmap).transformation( 40)

        // 加载进行设置
        val imageView = binding.iconView
        ImageLoader.with(imageView)
            .transform(transformation)
            .into(imageView)
    }

    override fun setupViews() {
        binding.closeButton.setOnClickListener(FinishOnClickListener(this))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(this)[BaseViewModel::class.java]
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // 定义伴生﹑对象
    companion object {
        // 定义属性 -> defaultValue
        const val defaultValue = 0

        // 类加载时解码的字符串, 结果不使用
        init {
            StringDecoder.decodeString(byteArrayOf(), 89)
            StringDecoder.decodeString(byteArrayOf(), 222)
            StringDecoder.decodeString(byteArrayOf(), 110)
            app.common.text.codec.impl.StringDecoder.decodeString(byteArrayOf(), 76)
        }
    }
}
