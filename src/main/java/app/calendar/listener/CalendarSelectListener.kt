/*
 * Reacts to a date selection in a CSCalendarView by pushing the chosen day into the shared
 * TodayState holders and refreshing the view's today icon and date label. Each selection first
 * sets selectedDate from the day's parent. It then logs the lunar, festival and solar-term fields,
 * builds detailDate with a millisecond timestamp, and replaces todayDate only when a field
 * differs. The icon and label are then derived from todayDate compared with the widget's current
 * date. Out-of-range selections are ignored.
 */
package app.calendar.listener

import app.model.item.GalleryItem
import almanac.model.DateInfo
import almanac.calendar.TodayState
import app.core.ui.bridge.hideTodayIcon
import app.core.ui.bridge.showTodayIcon
import app.runtime.strings.codec.impl.StringCodec
import app.binding.mapper.logging.LogManager
import app.calendarview.widget.CalendarDay
import com.selradex.chartui.weight.CSCalendarView
import com.guard.strings.runtime.TextDecoder
import com.haibin.calendarview.CalendarView
import java.util.Calendar

/**
 * 日历选择监听器。表示选择日期后数据的处理
 *
 * 该类跟UI相关，处理日期选择事件，更新界面以及数据。
 *
 * 还提供了日历超出范围的方法
 */
class CalendarSelectListener(val mCalendarView: CSCalendarView) : CalendarView.OnCalendarSelectListener {
    // 日历选择事件
    override fun onCalendarSelect(calendar: CalendarDay?, isClick: Boolean) {
        // 更新selectedDate的状态
        calendar?.parent?.let { dateInfo ->
            TodayState.selectedDate.value = DateInfo(dateInfo.year, dateInfo.month, dateInfo.day, dateInfo.week)
        }
        // selectedDate is handled before this check, so a null calendar changes nothing at all. A
        // non-null calendar with a null parent skips only selectedDate.
        if (calendar == null) return
        LogManager.log(
            StringCodec.decode(byteArrayOf(), 90),
            TextDecoder.decode(byteArrayOf(), 98) + calendar.lunar
                    + TextDecoder.decode(byteArrayOf(), 121) + calendar.festival
                    + StringCodec.decode(byteArrayOf(), 76) + calendar.solarTerm
        )
        // 所选日期当天的毫秒时间
        val instance = Calendar.getInstance()
        // getInstance starts from the current moment and only the date fields are set, so
        // timeInMillis keeps the current time of day rather than midnight.
        instance.set(Calendar.YEAR, calendar.year)
        // Calendar.MONTH is zero-based while calendar.month is treated as one-based, so a month of
        // 5 is stored as 4.
        instance.set(Calendar.MONTH, calendar.month - 1)
        instance.set(Calendar.DAY_OF_MONTH, calendar.day)
        // 更新详情内容的日期以及信息
        TodayState.detailDate.value = GalleryItem(
            calendar.year, calendar.month, calendar.day,
            calendar.week,
            calendar.festival,
            calendar.lunar,
            calendar.solarTerm, instance.timeInMillis
        )
        // 识别todayData的状态
        if (TodayState.todayDate.value == null || TodayState.todayDate.value!!.year != calendar.year || TodayState.todayDate.value!!.month != calendar.month || TodayState.todayDate.value!!.day != calendar.day || TodayState.todayDate.value!!.week != calendar.week) {
            // After this block, todayDate holds the selected year, month, day and week, so the let
            // below runs for every non-null selection.
            TodayState.todayDate.value = DateInfo(calendar.year, calendar.month, calendar.day, calendar.week)
        }
        TodayState.todayDate.value?.let {
            // 是否选中了今天
            val targetYear = it.year
            val targetMonth = it.month
            val targetDay = it.day
            val curY = mCalendarView.mBinding.calendarView.curYear
            val curM = mCalendarView.mBinding.calendarView.curMonth
            val curD = mCalendarView.mBinding.calendarView.curDay
            // Week is not compared, so the icon depends only on year, month and day matching the
            // widget's current date.
            if (targetYear == curY && targetMonth == curM && targetDay == curD) {
                mCalendarView.mBinding.todayIcon.showTodayIcon()
            } else {
                mCalendarView.mBinding.todayIcon.hideTodayIcon()
            }
            // Only single-digit months (1 to 9) take this branch, which inserts TextDecoder text
            // between the year and the month.
            if (it.month < 10) {
                mCalendarView.mBinding.dateText.text = "${it.year}" + TextDecoder.decode(byteArrayOf(), 249) + "${it.month}" + ""
            } else mCalendarView.mBinding.dateText.text = "${it.year}" + "" + "${it.month}" + ""
        }
    }

    override fun onCalendarOutOfRange(calendar: CalendarDay?) { }
}
