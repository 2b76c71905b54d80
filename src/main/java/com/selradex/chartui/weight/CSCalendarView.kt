/*
 * Builds a calendar panel by inflating a data-bound layout into itself, then sets up the embedded
 * calendar widget entirely inside init. Init fixes the selectable range to 1900-01-01 through
 * 2100-12-31, refreshes the week, month and year pagers, attaches select and month-change
 * listeners, installs a map of marked 2021 dates, and sets the title and position from
 * TodayState.todayDate. After construction, control returns only through onClick. It sends the
 * previous and next buttons to shiftMonth, and the back-to-today button to the same
 * calendarView.oo0ooOoo(year, month, day) call that shiftMonth and init also use. mBinding is the
 * state shared by init, onClick and shiftMonth.
 */
package com.selradex.chartui.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.calendarview.widget.CalendarDay
import app.calendarview.widget.DayCellBase as CalendarItemView
import app.calendarview.widget.CalendarUtil
import app.security.strings.codec.StringCipher
import almanac.calendar.TodayState
import app.ui.calendar.binding.CalendarBinding
import app.calendar.listener.CalendarDayCell
import app.calendar.listener.CalendarSelectListener
import app.calendar.listener.MonthChangeListener
import com.guard.text.codec.StringDecoder
import com.lemondate.android.R

//日历组件（包含日历的前进后退和月份同步）
class CSCalendarView @JvmOverloads constructor(context: Context,
                                               attrs: AttributeSet?=null,
                                               defStyleAttr:Int=0) : ConstraintLayout(context, attrs, defStyleAttr),
    View.OnClickListener{
    //数据绑定对象
    lateinit var mBinding : CalendarBinding

    companion object {
        //初始值
        const val INITIAL_VALUE = 0
    }

    /**
     * Inflating must come first because mBinding is lateinit and every later step reads it;
     * reading it earlier would throw UninitializedPropertyAccessException. Passing this with
     * attachToRoot true adds the inflated layout as this view's child.
     */
    init {
        //获取数据绑定对象
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_cs_calendar, this,true
        )
        // CalendarDayCell is registered through setMonthView before any pager refresh below runs.
        mBinding.calendarView.setMonthView(CalendarDayCell::class.java)

        //日历事件监听
        mBinding.prevMonth.setOnClickListener(this)
        mBinding.nextMonth.setOnClickListener(this)
        // All three buttons share this view as their listener, and onClick tells them apart by
        // comparing the clicked view with each binding field.
        mBinding.backToday.setOnClickListener(this)

        //设置日历可选范围：1900-01-01 至 2100-12-31
        val calendarView = mBinding.calendarView
        val minDate = CalendarDay()
        minDate.year = 1900
        minDate.month = 1
        minDate.day = 1
        val maxDate = CalendarDay()
        maxDate.year = 2100
        maxDate.month = 12
        maxDate.day = 31
        if (minDate.toString().compareTo(maxDate.toString()) <= 0) {
            // The bounds written into calendarView.ooOo0oo0 repeat the values of minDate and
            // maxDate field by field, so changing the range means editing both places.
            val config = calendarView.ooOo0oo0
            config.minYear = 1900
            config.minYearMonth = 1
            config.minYearDay = 1
            config.maxYear = 2100
            config.maxYearMonth = 12
            config.maxYearDay = 31
            val currentDate = config.currentDate
            // The page index counts months from January 1900: for a current date of March 2021,
            // (2021 - 1900) * 12 + 3 - 1 = 1454.
            config.currentMonthItem = (currentDate.year - 1900) * 12 + currentDate.month - 1
            // Each of the three pagers gets oO0Ooo called here, and again below inside its own
            // flagged block.
            calendarView.O000.oO0Ooo()
            calendarView.ooooo000.oO0Ooo()
            calendarView.oo0ooOoo_4.oO0Ooo()
            //选中日期不在范围内时改为选中今天
            if (!calendarView.oO0Ooo(calendarView.ooOo0oo0.selectedCalendar)) {
                // A new current date replaces the selection, then updateSelectCalendarScheme runs,
                // and indexCalendar is pointed at that same new selection so both fields agree.
                calendarView.ooOo0oo0.selectedCalendar = calendarView.ooOo0oo0.createCurrentDate()
                calendarView.ooOo0oo0.updateSelectCalendarScheme()
                calendarView.ooOo0oo0.indexCalendar = calendarView.ooOo0oo0.selectedCalendar
            }

            //刷新周视图
            val weekPager = calendarView.O000
            // weekPager.ooOo0oo0 is true only while oO0Ooo runs and is reset right after; the
            // month pager (ooOo0oo0) and year pager (oo0ooOoo_4) follow the same set, call, reset
            // order.
            weekPager.ooOo0oo0 = true
            weekPager.oO0Ooo()
            weekPager.ooOo0oo0 = false
            // The selection sync below is skipped while the week pager is not visible.
            if (weekPager.visibility == View.VISIBLE) {
                weekPager.ooooo000 = true
                val selected = weekPager.O000.selectedCalendar
                weekPager.oo0ooOoo(selected, false)
                val innerListener = weekPager.O000.innerDateSelectedListener
                // Each listener is optional and a null one is skipped; both receive the selected
                // day with false as the second argument.
                if (innerListener != null) {
                    innerListener.ooOo0oo0(selected, false)
                }
                val selectListener = weekPager.O000.calendarSelectListener
                if (selectListener != null) {
                    selectListener.oO0Ooo(selected, false)
                }
                // The week index comes from the selected day and the configured weekStart, so
                // changing weekStart changes which row updateSelectWeek marks.
                val week = CalendarUtil.getWeekIndex(selected, weekPager.O000.weekStart)
                weekPager.oO0OO.updateSelectWeek(week)
            }

            //刷新月视图
            val monthPager = calendarView.oo0ooOoo_4
            monthPager.ooOo0oo0 = true
            monthPager.oO0Ooo()
            monthPager.ooOo0oo0 = false
            if (monthPager.visibility == View.VISIBLE) {
                monthPager.ooOO0Oo = false
                val monthConfig = monthPager.O000
                val selected = monthConfig.selectedCalendar
                // The index is relative to the configured lower bound: with minYear 1900 and
                // minYearMonth 1, a June 2021 selection gives (2021 - 1900) * 12 + 6 - 1 = 1457,
                // matching the currentMonthItem formula.
                val item = (selected.year - monthConfig.minYear) * 12 + selected.month - monthConfig.minYearMonth
                monthPager.setCurrentItem(item, false)
                // Month pages are found by their item index used as a view tag. If no child
                // carries that tag, the cell selection and updateSelectPosition are skipped, but
                // the week update and listeners below still run.
                val monthView = monthPager.findViewWithTag<CalendarItemView>(item)
                if (monthView != null) {
                    monthView.setSelectedCalendar(monthPager.O000.indexCalendar)
                    monthView.invalidate()
                    val parentLayout = monthPager.o0o0OO0
                    if (parentLayout != null) {
                        parentLayout.updateSelectPosition(monthView.getSelectedIndex(monthPager.O000.indexCalendar))
                    }
                }
                // This null check is separate from the one inside the page block, so
                // updateSelectWeek runs even when no page view was found.
                if (monthPager.o0o0OO0 != null) {
                    val week = CalendarUtil.getWeekIndex(selected, monthPager.O000.weekStart)
                    monthPager.o0o0OO0.updateSelectWeek(week)
                }
                val innerListener = monthPager.O000.innerDateSelectedListener
                if (innerListener != null) {
                    innerListener.oO0Ooo(selected, false)
                }
                val selectListener = monthPager.O000.calendarSelectListener
                if (selectListener != null) {
                    selectListener.oO0Ooo(selected, false)
                }
                // monthPager.O000() is the last step, after both listeners have received the
                // selection.
                monthPager.O000()
            }

            //刷新年视图
            val yearPager = calendarView.ooooo000
            yearPager.oo0ooOoo_4 = true
            yearPager.oO0Ooo()
            yearPager.oo0ooOoo_4 = false
        }

        //设置日历事件监听
        mBinding.calendarView.setOnCalendarSelectListener(
            CalendarSelectListener(
                this
            )
        )
        mBinding.calendarView.setOnMonthChangeListener(
            MonthChangeListener(
                this
            )
        )
        mBinding.calendarView.curYear
        mBinding.calendarView.curMonth

        //标记2021年的日期
        val  map = HashMap<String, CalendarDay>()
        // In the map below, color marks multi-day ranges and redColor marks single days.
        val  color= resources.getColor(R.color.calendar_scheme)
        val redColor= resources.getColor(R.color.calendar_scheme_red)
        // The range 2021..2021 runs the body once, so only 2021 dates get marked.
        for ( year in 2021..2021){
            for (i in 1..3){
                // Each entry is keyed by toString() of one CalendarDay and holds a second
                // CalendarDay for the same date and colour but with its own text; a later put with
                // an equal key replaces the earlier entry. This loop marks January 1 to 3.
                map[createScheme(year,1,i,color,StringDecoder.decode(byteArrayOf(), 54)).toString()] =
                    createScheme(year,1,i,color,StringCipher.decode(byteArrayOf(), 9))
            }
            map[createScheme(year,2,7,redColor, StringCipher.decode(byteArrayOf(), 21)).toString()] =
                createScheme(year,2,7,redColor, StringCipher.decode(byteArrayOf(), 219))
            map[createScheme(year,2,20,redColor, StringCipher.decode(byteArrayOf(), 171)).toString()] =
                createScheme(year,2,20,redColor, StringDecoder.decode(byteArrayOf(), 117))
            for (i in 11..17){
                map[createScheme(year,2,i,color,StringCipher.decode(byteArrayOf(), 228)).toString()] =
                    createScheme(year,2,i,color,StringCipher.decode(byteArrayOf(), 137))
            }
            for (i in 3..5){
                map[createScheme(year,4,i,color,StringCipher.decode(byteArrayOf(), 204)).toString()] =
                    createScheme(year,4,i,color,StringCipher.decode(byteArrayOf(), 143))
            }
            map[createScheme(year,4,25,redColor, StringDecoder.decode(byteArrayOf(), 150)).toString()] =
                createScheme(year,4,25,redColor, StringCipher.decode(byteArrayOf(), 149))
            map[createScheme(year,5,8,redColor, StringCipher.decode(byteArrayOf(), 106)).toString()] =
                createScheme(year,5,8,redColor, StringCipher.decode(byteArrayOf(), 29))
            // May 1 to 5 are marked with color, separately from the red May 8 entry above.
            for (i in 1..5){
                map[createScheme(year,5,i,color,StringCipher.decode(byteArrayOf(), 104)).toString()] =
                    createScheme(year,5,i,color,StringDecoder.decode(byteArrayOf(), 149))
            }
            for (i in 12..14){
                map[createScheme(year,6,i,color,StringDecoder.decode(byteArrayOf(), 226)).toString()] =
                    createScheme(year,6,i,color,StringCipher.decode(byteArrayOf(), 175))
            }
            map[createScheme(year,9,18,redColor, StringDecoder.decode(byteArrayOf(), 91)).toString()] =
                createScheme(year,9,18,redColor, StringDecoder.decode(byteArrayOf(), 75))
            for (i in 19..21){
                map[createScheme(year,9,i,color,StringCipher.decode(byteArrayOf(), 126)).toString()] =
                    createScheme(year,9,i,color,StringCipher.decode(byteArrayOf(), 55))
            }
            map[createScheme(year,9,26,redColor, StringCipher.decode(byteArrayOf(), 102)).toString()] =
                createScheme(year,9,26,redColor, StringDecoder.decode(byteArrayOf(), 73))
            map[createScheme(year,10,9,redColor, StringDecoder.decode(byteArrayOf(), 190)).toString()] =
                createScheme(year,10,9,redColor, StringCipher.decode(byteArrayOf(), 17))
            // October 1 to 7 are marked with color, while October 9 above is the red single day.
            for (i in 1..7){
                map[createScheme(year,10,i,color,StringCipher.decode(byteArrayOf(), 236)).toString()] =
                    createScheme(year,10,i,color,StringDecoder.decode(byteArrayOf(), 225))
            }

        }
        // The map is handed over once, and dates outside it carry no mark.
        mBinding.calendarView.setSchemeDate(map)
        val todayDateInfo = TodayState.todayDate.value
        // If TodayState.todayDate has no value, the title keeps what the layout gave it and the
        // calendar is not moved.
        if (todayDateInfo!=null){
            // Months 1 to 9 join year and month with a different string than months 10 to 12.
            if (todayDateInfo.month<10){
                mBinding.monthTitle.text =todayDateInfo.year.toString()+StringDecoder.decode(byteArrayOf(), 195)+todayDateInfo.month.toString()+""
            }else{
                mBinding.monthTitle.text =todayDateInfo.year.toString()+""+todayDateInfo.month.toString()+""
            }
            mBinding.calendarView.oo0ooOoo(todayDateInfo.year,todayDateInfo.month, todayDateInfo.day)
        }
    }

    /**
     * v is compared with each button, and a click from any other view, or null, does nothing.
     */
    override fun onClick(v: View?) {
        if (v==mBinding.prevMonth){
            shiftMonth(false)
        }else if(v==mBinding.nextMonth){
            shiftMonth(true)
        }
        else if(v==mBinding.backToday){
            // curYear, curMonth and curDay are read from the calendar widget itself, not from
            // TodayState.
            val year = mBinding.calendarView.curYear
            val month = mBinding.calendarView.curMonth
            val date = mBinding.calendarView.curDay
            mBinding.calendarView.oo0ooOoo(year, month, date)
        }

    }

    /**
     * Fills a new CalendarDay with the date, schemeColor and text. The date is not checked, so
     * month and day go in exactly as given.
     */
    fun createScheme(year: Int, month: Int, day: Int, color: Int, text: String): CalendarDay {
        val calendarDay = CalendarDay()
        calendarDay.year=year
        calendarDay.month=month
        calendarDay.day=day
        calendarDay.schemeColor=color
        calendarDay.text=text
        return calendarDay
    }

    //日历向前进后退
    fun shiftMonth(shiftForward : Boolean){
        val todayDateInfo = TodayState.todayDate.value
        // The !! throws NullPointerException if TodayState.todayDate has no value when a button is
        // clicked.
        var month = todayDateInfo!!.month
        var year = todayDateInfo.year
        val day: Int
        // The shift starts from TodayState's month and year and wraps across years: forward from
        // December 2021 gives January 2022, and back from January 2021 gives December 2020.
        if (shiftForward){
            if (month==12){
                month = 1
                year+=1;
            }else{
                month+=1;
            }
        }else{
            if(month == 1){
                month = 12;
                year -= 1;
            }else{
                month -= 1;
            }
        }
        // curDay is kept only when the target month and year equal the calendar's curMonth and
        // curYear. For example, if cur is 15 May 2021, a target of May 2021 keeps day 15, while
        // June 2021 gives day 1.
        if(mBinding.calendarView.curMonth == month && mBinding.calendarView.curYear == year){
            day = mBinding.calendarView.curDay;
        }else{
            day = 1;
        }
        mBinding.calendarView.oo0ooOoo(year, month, day);
    }
}
