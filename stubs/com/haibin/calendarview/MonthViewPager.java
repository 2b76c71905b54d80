// Stand-in for com.haibin.calendarview.MonthViewPager (calendar library, not served): one page a month of the range, each a month view laying out its days.
package com.haibin.calendarview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.calendarview.widget.CalendarDay;
import app.calendarview.widget.CalendarUtil;
import app.calendarview.widget.DayCellBase;

public class MonthViewPager extends ViewPager {
    public final CalendarViewDelegate O000;
    public boolean ooOo0oo0;
    public boolean ooOO0Oo;
    public CalendarLayout o0o0OO0;

    public MonthViewPager(Context context, CalendarViewDelegate delegate) {
        super(context);
        O000 = delegate;
        setAdapter(new MonthAdapter());
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (O000.monthChangeListener != null) {
                    O000.monthChangeListener.onMonthChange(yearOf(position), monthOf(position));
                }
            }
        });
    }

    int yearOf(int position) {
        return O000.minYear + (O000.minYearMonth - 1 + position) / 12;
    }

    int monthOf(int position) {
        return (O000.minYearMonth - 1 + position) % 12 + 1;
    }

    public int itemOf(int year, int month) {
        return (year - O000.minYear) * 12 + month - O000.minYearMonth;
    }

    /** Refreshes the pages after the range or marks changed. */
    public void oO0Ooo() {
        getAdapter().notifyDataSetChanged();
        O000();
    }

    /** Redraws the shown months with the current selection. */
    public void O000() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof DayCellBase) {
                fill((DayCellBase) child, (Integer) child.getTag());
            }
        }
    }

    /** A tapped day becomes the selection; a day of the month beside moves the pager there. */
    void select(CalendarDay day) {
        O000.selectedCalendar = day;
        O000.indexCalendar = day;
        setCurrentItem(itemOf(day.year, day.month), false);
        O000();
        if (O000.calendarSelectListener != null) {
            O000.calendarSelectListener.oO0Ooo(day, true);
        }
    }

    void fill(DayCellBase view, int position) {
        int year = yearOf(position);
        int month = monthOf(position);
        view.days.clear();
        int offset = CalendarUtil.firstDayOffset(year, month, O000.weekStart);
        int count = offset + CalendarUtil.daysInMonth(year, month);
        // Rounds up to whole weeks only: an offset of 3 with 31 days gives 34, padded to 35, which
        // is five rows, while the library's default mode always lays out six rows, 42 days.
        count += (7 - count % 7) % 7;
        for (int i = 0; i < count; i++) {
            CalendarDay d = O000.createDay(year, month, i - offset + 1);
            d.isCurrentMonth = d.month == month;
            view.days.add(d);
        }
        view.setSelectedCalendar(O000.indexCalendar);
        view.invalidate();
    }

    class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return Math.max(0, itemOf(O000.maxYear, O000.maxYearMonth) + 1);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            DayCellBase view;
            try {
                view = (DayCellBase) O000.monthViewClass.getConstructor(Context.class).newInstance(getContext());
            } catch (ReflectiveOperationException | RuntimeException e) {
                throw new IllegalStateException("month view " + O000.monthViewClass, e);
            }
            view.setTag(position);
            view.onDayClickListener = MonthViewPager.this::select;
            fill(view, position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
