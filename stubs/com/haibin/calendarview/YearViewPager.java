// Stand-in for com.haibin.calendarview.YearViewPager (calendar library, not served): the year picker, hidden in month mode.
package com.haibin.calendarview;

import android.content.Context;
import android.view.View;

/**
 * Draws nothing, unlike the library's paged year view.
 */
public class YearViewPager extends View {
    public boolean oo0ooOoo_4;

    public YearViewPager(Context context) {
        super(context);
    }

    public void oO0Ooo() {
        invalidate();
    }
}
