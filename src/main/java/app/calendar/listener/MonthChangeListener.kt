/*
 * Keeps the calendar's title in step with paging: on each month change, the title text is rebuilt
 * from the new year and month.
 */
package app.calendar.listener

import com.guard.text.codec.StringDecoder
import com.haibin.calendarview.CalendarView
import com.selradex.chartui.weight.CSCalendarView

/** Shows the month that the calendar has moved to in its title, in the form CSCalendarView sets at start. */
class MonthChangeListener(val mCalendarView: CSCalendarView) : CalendarView.OnMonthChangeListener {
    override fun onMonthChange(year: Int, month: Int) {
        // For months below 10, a decoded string goes between the year and the month. From 10 on,
        // the two numbers are joined directly, so month 12 gives the year followed by 12.
        mCalendarView.mBinding.monthTitle.text =
            if (month < 10) year.toString() + StringDecoder.decode(byteArrayOf(), 195) + month.toString()
            else year.toString() + month.toString()
    }
}
