/*
 * Maps the status of each observed RealtimeResult to a drawable resource and stores it in the
 * fragment's iconRes.
 */
package app.databinding2

import androidx.lifecycle.Observer
import api.response.weather.RealtimeResult
import app.almanac.strings.DrawableResourceMap

// 观察实时结果, 按状态更新图标资源
class ForecastObserver(val state: ItemListFragment) : Observer<Any?> {
    override fun onChanged(result: Any?) {
        val status = (result as RealtimeResult?)?.realtime?.status
        val iconId = DrawableResourceMap.drawableFor(status)
        state.iconRes = iconId
    }
}
