/*
 * Holds shared LiveData for today's date, the selected date and the detail item; only todayDate
 * gets a value, set from the device clock when the object first loads.
 */
package almanac.calendar

import androidx.lifecycle.MutableLiveData
import almanac.model.DateInfo
import app.model.item.GalleryItem
import java.util.Calendar

/**
 * 文件作用：TodayState，保存当天日期等共享的 LiveData 状态。
 */
object TodayState {

    val todayDate = MutableLiveData<DateInfo>()

    val selectedDate = MutableLiveData<DateInfo>()

    val detailDate = MutableLiveData<GalleryItem>()

    /**
     * 用当天的年、月、日和星期（0 表示周日）初始化 todayDate。
     */
    init {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so adding 1 gives 1–12: March gives 2 + 1 = 3.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DATE)
        val week = calendar.get(Calendar.DAY_OF_WEEK) - 1
        val dateInfo = DateInfo(year, month, day, week)
        // Setting LiveData.value must happen on the main thread.
        todayDate.value = dateInfo
    }

}
