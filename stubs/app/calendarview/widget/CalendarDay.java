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

    public boolean hasScheme() {
        return scheme != null && !scheme.isEmpty();
    }
}
