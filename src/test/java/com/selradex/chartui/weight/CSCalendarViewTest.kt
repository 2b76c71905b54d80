/*
 * Drives the calendar view's month buttons and checks the shared TodayState values they update.
 * Moving to another month selects its first day, with the weekday counted from Sunday as 0 in
 * DateInfo's fourth field. The date text and the month title follow in year-month form, and the
 * today icon hides away from the current month and returns after back-to-today. Months wrap across
 * year ends, and returning to the current month selects today rather than the first.
 */
package com.selradex.chartui.weight

import almanac.calendar.TodayState
import almanac.model.DateInfo
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CSCalendarViewTest {
    @Test
    fun nextMonthSelectsItsFirstDayAndReportsTheMonth() {
        val view = CSCalendarView(ApplicationProvider.getApplicationContext())
        // TodayState lives outside the view, so each case sets the selected date before clicking.
        TodayState.todayDate.value = DateInfo(2021, 9, 20, 1)

        view.mBinding.nextMonth.performClick()

        // 1 October 2021 was a Friday: the selection reached CalendarSelectListener, the page change MonthChangeListener
        assertEquals(DateInfo(2021, 10, 1, 5), TodayState.todayDate.value)
        assertEquals(1, TodayState.detailDate.value!!.width)
        assertEquals("202110", view.mBinding.dateText.text.toString())
        assertEquals("202110", view.mBinding.monthTitle.text.toString())
        assertEquals(View.GONE, view.mBinding.todayIcon.visibility)

        view.mBinding.backToday.performClick()
        assertEquals(View.VISIBLE, view.mBinding.todayIcon.visibility)
    }

    @Test
    fun monthsWrapAtTheYearsEndsAndTheCurrentMonthOpensOnToday() {
        val view = CSCalendarView(ApplicationProvider.getApplicationContext())
        TodayState.todayDate.value = DateInfo(2021, 1, 20, 3)
        view.mBinding.prevMonth.performClick()
        // January steps back to December of the previous year; 1 December 2020 was a Tuesday,
        // hence weekday 2.
        assertEquals(DateInfo(2020, 12, 1, 2), TodayState.todayDate.value)

        TodayState.todayDate.value = DateInfo(2021, 12, 5, 0)
        view.mBinding.nextMonth.performClick()
        // December steps forward to January 2022, whose first day was a Saturday, hence weekday 6.
        assertEquals(DateInfo(2022, 1, 1, 6), TodayState.todayDate.value)

        val calendar = view.mBinding.calendarView
        // Starting from day 1 of the current month, going away and coming back selects the current
        // day, not day 1.
        TodayState.todayDate.value = DateInfo(calendar.curYear, calendar.curMonth, 1, 0)
        view.mBinding.nextMonth.performClick()
        view.mBinding.prevMonth.performClick()
        assertEquals(calendar.curDay, TodayState.todayDate.value!!.day)
    }
}
