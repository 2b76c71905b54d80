// Stand-in for the calendar library's day model (renamed calendar view widget): the fields a day cell reads.
package app.calendarview.widget;

public class CalendarDay {
    public int year;
    public int month;
    public int day;
    public String scheme;
    public int schemeColor;
    public String lunar = "";
    public String festivalText;
    public String noteText;
    public String tagText;
    public boolean isCurrentDay;
    public boolean isCurrentMonth;
    public boolean isHighlighted;
    /** Day of the week, 0 for Sunday. */
    public int week;
    public String solarTerm = "";
    public CalendarDay parent;

    public String getText() {
        return scheme;
    }

    public void setText(String text) {
        scheme = text;
    }

    public String getFestival() {
        return festivalText == null ? "" : festivalText;
    }

    @Override
    public String toString() {
        return String.format(java.util.Locale.ROOT, "%04d%02d%02d", year, month, day);
    }

    public boolean hasScheme() {
        return scheme != null && !scheme.isEmpty();
    }
}
