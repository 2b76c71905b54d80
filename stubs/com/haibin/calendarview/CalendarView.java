// Stand-in for com.haibin.calendarview.CalendarView (calendar library, not served): month, week and year pagers over one shared state; scrolling to a day selects it.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.calendarview.widget.CalendarDay;

import java.util.Map;

public class CalendarView extends FrameLayout {
    public final CalendarViewDelegate ooOo0oo0 = new CalendarViewDelegate();
    public final WeekViewPager O000;
    public final YearViewPager ooooo000;
    public final MonthViewPager oo0ooOoo_4;

    public CalendarView(Context context) {
        this(context, null);
    }

    /**
     * The attributes reach only the FrameLayout, and the delegate keeps its fixed defaults; the
     * library's CalendarView reads its range and style from these XML attributes.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        oo0ooOoo_4 = new MonthViewPager(context, ooOo0oo0);
        O000 = new WeekViewPager(context, ooOo0oo0);
        O000.setVisibility(GONE);
        ooooo000 = new YearViewPager(context);
        ooooo000.setVisibility(GONE);
        addView(oo0ooOoo_4);
        addView(O000);
        addView(ooooo000);
    }

    public void setMonthView(Class<?> monthViewClass) {
        ooOo0oo0.monthViewClass = monthViewClass;
        oo0ooOoo_4.oO0Ooo();
    }

    /** Whether the day lies in the range set. */
    public boolean oO0Ooo(CalendarDay day) {
        CalendarViewDelegate d = ooOo0oo0;
        int v = day.year * 10000 + day.month * 100 + day.day;
        return v >= d.minYear * 10000 + d.minYearMonth * 100 + d.minYearDay
                && v <= d.maxYear * 10000 + d.maxYearMonth * 100 + d.maxYearDay;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        ooOo0oo0.calendarSelectListener = listener == null ? null : new CalendarViewDelegate.SelectNotifier(listener);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        ooOo0oo0.monthChangeListener = listener;
    }

    public void setSchemeDate(Map<String, CalendarDay> schemeDates) {
        ooOo0oo0.schemeDates = schemeDates;
        ooOo0oo0.updateSelectCalendarScheme();
        // Only the month pages are redrawn here; the library also refreshes its week and year
        // pagers after new marks are set.
        oo0ooOoo_4.O000();
    }

    public int getCurYear() {
        return ooOo0oo0.currentDate.year;
    }

    public int getCurMonth() {
        return ooOo0oo0.currentDate.month;
    }

    public int getCurDay() {
        return ooOo0oo0.currentDate.day;
    }

    /** Scrolls to the day and selects it; a day out of range is reported as such. */
    public void oo0ooOoo(int year, int month, int day) {
        CalendarDay selected = ooOo0oo0.createDay(year, month, day);
        if (!oO0Ooo(selected)) {
            if (ooOo0oo0.calendarSelectListener != null) {
                ooOo0oo0.calendarSelectListener.listener.onCalendarOutOfRange(selected);
            }
            return;
        }
        ooOo0oo0.selectedCalendar = selected;
        ooOo0oo0.indexCalendar = selected;
        oo0ooOoo_4.setCurrentItem(oo0ooOoo_4.itemOf(selected.year, selected.month), false);
        oo0ooOoo_4.O000();
        if (ooOo0oo0.calendarSelectListener != null) {
            ooOo0oo0.calendarSelectListener.oO0Ooo(selected, false);
        }
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(CalendarDay calendar);

        void onCalendarSelect(CalendarDay calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }
}
