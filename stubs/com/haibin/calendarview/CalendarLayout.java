// Stand-in for com.haibin.calendarview.CalendarLayout (calendar library, not served): the folding parent of a calendar view; keeps the selected row and cell.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Only stores these values; the library's layout also folds its content.
 */
public class CalendarLayout extends LinearLayout {
    public int selectedWeek;
    public int selectedPosition;

    public CalendarLayout(Context context) {
        super(context);
    }

    public void updateSelectWeek(int week) {
        selectedWeek = week;
    }

    public void updateSelectPosition(int position) {
        selectedPosition = position;
    }
}
