// Stand-in for the calendar library's month view base (renamed calendar view widget): lays its days out seven a row and hands each to the cell's drawing steps.
package app.calendarview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class DayCellBase extends View {
    protected final Paint curMonthTextPaint = textPaint();
    protected final Paint otherMonthTextPaint = textPaint();
    protected final Paint curMonthLunarPaint = textPaint();
    protected final Paint otherMonthLunarPaint = textPaint();
    protected final Paint todayTextPaint = textPaint();
    protected final Paint todayLunarPaint = textPaint();
    protected int itemWidth;
    protected int itemHeight;
    protected float dayBaseline;
    /** The days shown, row by row; the selected one is drawn through drawDayBackground. */
    public final List<CalendarDay> days = new ArrayList<>();
    public CalendarDay selected;
    /** Told of the day under a tap. */
    public OnDayClickListener onDayClickListener;

    public DayCellBase(Context context) {
        super(context);
    }

    private static Paint textPaint() {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextAlign(Paint.Align.CENTER);
        return p;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        int rows = Math.max(1, (days.size() + 6) / 7);
        itemWidth = w / 7;
        itemHeight = h / rows;
        curMonthTextPaint.setTextSize(itemHeight / 4f);
        Paint.FontMetrics fm = curMonthTextPaint.getFontMetrics();
        dayBaseline = itemHeight / 2f - fm.bottom + (fm.bottom - fm.top) / 2;
        updateTextSize();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < days.size(); i++) {
            CalendarDay d = days.get(i);
            int cx = (i % 7) * itemWidth;
            int cy = (i / 7) * itemHeight;
            boolean isSelected = d == selected;
            if (isSelected) {
                isSelected = drawDayBackground(canvas, d, cx, cy, d.hasScheme());
            }
            drawDayContent(canvas, d, cx, cy, d.hasScheme(), isSelected);
            drawDayOverlay(canvas, d, cx, cy);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && itemWidth > 0 && itemHeight > 0) {
            int i = (int) (event.getY() / itemHeight) * 7 + Math.min(6, (int) (event.getX() / itemWidth));
            if (i >= 0 && i < days.size() && onDayClickListener != null) {
                onDayClickListener.onDayClick(days.get(i));
            }
        }
        return true;
    }

    public interface OnDayClickListener {
        void onDayClick(CalendarDay day);
    }

    public void setSelectedCalendar(CalendarDay day) {
        selected = null;
        int i = getSelectedIndex(day);
        if (i >= 0) {
            selected = days.get(i);
        }
    }

    /** Index of the cell that shows the day, or -1. */
    public int getSelectedIndex(CalendarDay day) {
        for (int i = 0; day != null && i < days.size(); i++) {
            if (days.get(i).toString().equals(day.toString())) {
                return i;
            }
        }
        return -1;
    }

    protected abstract void updateTextSize();

    protected abstract boolean drawDayBackground(Canvas canvas, CalendarDay day, int cx, int cy, boolean hasScheme);

    protected abstract void drawDayContent(Canvas canvas, CalendarDay day, int cx, int cy, boolean hasScheme, boolean isSelected);

    protected abstract void drawDayOverlay(Canvas canvas, CalendarDay day, int cx, int cy);
}
