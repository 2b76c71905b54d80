/*
 * Handles a tap on a calendar list item. The tapped entry comes from CallDispatcher.dispatch,
 * using the view, adapter and position, and is cast to PlanWithRepeats. An expired plan only shows
 * a message. Any other plan is stored in the shared HandlerCache singleton, and a message is then
 * shown in the hosting fragment's activity.
 */
package app.calendar.adapter

import android.view.View
import calendar.plan.relation.PlanWithRepeats
import app.storage.cache.HandlerCache
import app.core.ui.bridge.showMessage
import app.core.ui.bridge.showMessageIn
import app.databinding.library.adapter.base.BaseItemAdapter
import app.databinding.library.callback.ItemClickListener
import app.runtime.calls.dispatch.CallDispatcher
import app.runtime.strings.codec.impl.StringCodec
import com.lemondate.android.R

/**
 * 《接口》item点击监听器
 */
class CalendarDayClickListener(val fragment: HistoryFragment) : ItemClickListener {
    override fun onItemClick(adapter: BaseItemAdapter<*, *>, view: View, position: Int) {
        // 已过期时提示消息，否则缓存被点击的条目
        val item = CallDispatcher.dispatch(byteArrayOf(), 7, view, adapter, position) as PlanWithRepeats
        // Expired plans stop here after showing the R.string.ggb text, so they are never put into
        // the cache.
        if (item.plan.expired) {
            fragment.getString(R.string.ggb).showMessage()
        } else {
            // The singleton is created lazily on the first tap on a plan that has not expired, so
            // the put below always has an instance to write to.
            if (HandlerCache.instance == null) {
                HandlerCache.instance = HandlerCache()
            }
            HandlerCache.instance!!.put(StringCodec.decode(byteArrayOf(), 254), item)
            // requireActivity throws IllegalStateException if the fragment is not attached to an
            // activity when the tap arrives.
            fragment.requireActivity().showMessageIn(StringCodec.decode(byteArrayOf(), 68))
        }
    }
}
