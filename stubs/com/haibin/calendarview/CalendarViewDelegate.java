// Stand-in for the calendar library's shared settings and state of com.haibin.calendarview (not served): range, today, selection, marks, listeners.
package com.haibin.calendarview;

import app.calendarview.widget.CalendarDay;

import java.util.Calendar;
import java.util.Map;

/**
 * Every setting starts from a fixed value and nothing is read from XML, whereas the library builds
 * its delegate from the calendar view's attributes.
 */
public class CalendarViewDelegate {
    public int minYear = 1971;
    public int minYearMonth = 1;
    public int minYearDay = 1;
    public int maxYear = 2055;
    public int maxYearMonth = 12;
    public int maxYearDay = 31;
    /** 1 Sunday, 2 Monday, 7 Saturday. */
    public int weekStart = 1;
    public int currentMonthItem;
    public final CalendarDay currentDate = createCurrentDate();
    public CalendarDay selectedCalendar = currentDate;
    public CalendarDay indexCalendar = currentDate;
    public Map<String, CalendarDay> schemeDates;
    public OnInnerDateSelectedListener innerDateSelectedListener;
    public SelectNotifier calendarSelectListener;
    public CalendarView.OnMonthChangeListener monthChangeListener;
    public Class<?> monthViewClass;

    public CalendarDay createCurrentDate() {
        Calendar now = Calendar.getInstance();
        CalendarDay d = createDay(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        d.isCurrentDay = true;
        return d;
    }

    public CalendarDay createDay(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        CalendarDay d = new CalendarDay();
        d.year = c.get(Calendar.YEAR);
        d.month = c.get(Calendar.MONTH) + 1;
        d.day = c.get(Calendar.DAY_OF_MONTH);
        d.week = c.get(Calendar.DAY_OF_WEEK) - 1;
        d.isCurrentMonth = true;
        CalendarDay today = currentDate;
        d.isCurrentDay = today != null && d.toString().equals(today.toString());
        applyScheme(d);
        return d;
    }

    /** Copies the mark set for the day (setSchemeDate) onto it. */
    void applyScheme(CalendarDay d) {
        CalendarDay mark = schemeDates == null || d == null ? null : schemeDates.get(d.toString());
        if (mark != null) {
            d.scheme = mark.scheme;
            d.schemeColor = mark.schemeColor;
        }
    }

    public void updateSelectCalendarScheme() {
        applyScheme(selectedCalendar);
    }

    public interface OnInnerDateSelectedListener {
        void oO0Ooo(CalendarDay day, boolean isClick);

        void ooOo0oo0(CalendarDay day, boolean isClick);
    }

    /** Hands a selection on to the listener set on the calendar view. */
    public static class SelectNotifier {
        final CalendarView.OnCalendarSelectListener listener;

        SelectNotifier(CalendarView.OnCalendarSelectListener listener) {
            this.listener = listener;
        }

        public void oO0Ooo(CalendarDay day, boolean isClick) {
            listener.onCalendarSelect(day, isClick);
        }
    }
}
