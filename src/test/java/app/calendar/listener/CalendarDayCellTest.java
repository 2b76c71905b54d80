package app.calendar.listener;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.core.content.ContextCompat;
import androidx.test.core.app.ApplicationProvider;

import app.calendarview.widget.CalendarDay;
import com.lemondate.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalendarDayCellTest {

    @Test
    public void markedDayTakesItsSchemeColourInTheMonthAndTheFallbackOutside() {
        Context context = ApplicationProvider.getApplicationContext();
        CalendarDayCell cell = new CalendarDayCell(context);
        Canvas canvas = new Canvas(Bitmap.createBitmap(70, 70, Bitmap.Config.ARGB_8888));
        CalendarDay day = new CalendarDay();
        day.day = 3;
        day.scheme = "x";
        day.schemeColor = 0xFF00AA00;

        day.isCurrentMonth = true;
        cell.drawDayContent(canvas, day, 0, 0, true, false);
        assertEquals(0xFF00AA00, cell.getMarkerPaint().getColor());
        assertEquals(ContextCompat.getColor(context, R.color.t2), cell.getTextPaint().getColor());

        day.isCurrentMonth = false;
        cell.drawDayContent(canvas, day, 0, 0, true, false);
        assertEquals(ContextCompat.getColor(context, R.color.srp), cell.getMarkerPaint().getColor());
    }
}
