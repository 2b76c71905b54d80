// Stand-in for the calendar library's date helpers (renamed calendar view widget): the week row a day stands in.
package app.calendarview.widget;

import java.util.Calendar;

public final class CalendarUtil {
    private CalendarUtil() {
    }

    /** Week row (0-based) of the day in its month grid, weeks starting on weekStart (1 Sunday, 2 Monday, 7 Saturday). */
    public static int getWeekIndex(CalendarDay day, int weekStart) {
        return (firstDayOffset(day.year, day.month, weekStart) + day.day - 1) / 7;
    }

    /** Cells before the 1st of the month in its first row. */
    public static int firstDayOffset(int year, int month, int weekStart) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return (c.get(Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
    }

    public static int daysInMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
