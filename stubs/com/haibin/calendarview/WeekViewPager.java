// Stand-in for com.haibin.calendarview.WeekViewPager (calendar library, not served): the week strip, hidden in month mode; keeps the selected day.
package com.haibin.calendarview;

import android.content.Context;
import android.view.View;

import app.calendarview.widget.CalendarDay;

/**
 * Draws nothing and only records a day, while the library's WeekViewPager pages through weeks.
 */
public class WeekViewPager extends View {
    public final CalendarViewDelegate O000;
    public boolean ooOo0oo0;
    public boolean ooooo000;
    public CalendarLayout oO0OO;
    public CalendarDay selected;

    public WeekViewPager(Context context, CalendarViewDelegate delegate) {
        super(context);
        O000 = delegate;
    }

    public void oO0Ooo() {
        selected = O000.selectedCalendar;
    }

    public void oo0ooOoo(CalendarDay day, boolean smoothScroll) {
        selected = day;
    }
}
