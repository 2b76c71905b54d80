/*
 * Draws a single CalendarDay into an off-screen canvas with CalendarDayCell.drawDayContent and
 * reads back the colours the cell used. The first test follows the marker paint of a day with a
 * scheme, inside and outside the current month. The second test intercepts drawText to record the
 * colour of each string as the highlight, festival, month and last-flag values change. The same
 * cell and day object are reused between draws, so each draw has to set its colours afresh rather
 * than keep those of the previous day state.
 */
package app.calendar.listener;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;
import androidx.test.core.app.ApplicationProvider;

import app.calendarview.widget.CalendarDay;
import com.lemondate.android.R;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalendarDayCellTest {

    @Test
    public void markedDayTakesItsSchemeColourInTheMonthAndTheFallbackOutside() {
        Context context = ApplicationProvider.getApplicationContext();
        CalendarDayCell cell = new CalendarDayCell(context);
        // 70 by 70 only has to be big enough for the draw call; the pixels are never inspected.
        Canvas canvas = new Canvas(Bitmap.createBitmap(70, 70, Bitmap.Config.ARGB_8888));
        CalendarDay day = new CalendarDay();
        day.day = 3;
        // A non-null scheme marks the day, which is what lets schemeColor reach the marker paint.
        day.scheme = "x";
        day.schemeColor = 0xFF00AA00;

        day.isCurrentMonth = true;
        cell.drawDayContent(canvas, day, 0, 0, true, false);
        assertEquals(0xFF00AA00, cell.getMarkerPaint().getColor());
        assertEquals(ContextCompat.getColor(context, R.color.t2), cell.getTextPaint().getColor());

        day.isCurrentMonth = false;
        // Outside the current month the scheme colour is ignored and the marker takes R.color.srp,
        // even though schemeColor is unchanged.
        cell.drawDayContent(canvas, day, 0, 0, true, false);
        assertEquals(ContextCompat.getColor(context, R.color.srp), cell.getMarkerPaint().getColor());
    }

    @Test
    public void dayNumberAndLunarTextTakeTheColoursOfTheDaysState() {
        Context context = ApplicationProvider.getApplicationContext();
        CalendarDayCell cell = new CalendarDayCell(context);
        Map<String, Integer> drawn = new HashMap<>();
        // drawText records instead of painting, keeping the paint colour at the moment each string
        // was drawn; a later draw of the same text overwrites its entry.
        Canvas canvas = new Canvas(Bitmap.createBitmap(70, 70, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.put(text, paint.getColor());
            }
        };
        CalendarDay day = new CalendarDay();
        day.day = 8;
        day.lunar = "lunar";
        day.isCurrentMonth = true;
        // A highlighted in-month day expects the number in R.color.dib and the lunar text in
        // R.color.koi.
        day.isHighlighted = true;
        cell.drawDayContent(canvas, day, 0, 0, false, false);
        assertEquals(ContextCompat.getColor(context, R.color.dib), (int) drawn.get("8"));
        assertEquals(ContextCompat.getColor(context, R.color.koi), (int) drawn.get("lunar"));

        day.isHighlighted = false;
        // With festival text, the lunar string is still drawn, now in R.color.dib, and the number
        // falls back to R.color.mbh.
        day.festivalText = "festival";
        cell.drawDayContent(canvas, day, 0, 0, false, false);
        assertEquals(ContextCompat.getColor(context, R.color.mbh), (int) drawn.get("8"));
        assertEquals(ContextCompat.getColor(context, R.color.dib), (int) drawn.get("lunar"));

        day.festivalText = null;
        // An out-of-month day with neither highlight nor festival expects R.color.y0s for the
        // number and R.color.wt9 for the lunar text.
        day.isCurrentMonth = false;
        cell.drawDayContent(canvas, day, 0, 0, false, false);
        assertEquals(ContextCompat.getColor(context, R.color.y0s), (int) drawn.get("8"));
        assertEquals(ContextCompat.getColor(context, R.color.wt9), (int) drawn.get("lunar"));
        // The same out-of-month day with the last flag on switches the number to R.color.mbh, so
        // that flag outranks the month check.
        cell.drawDayContent(canvas, day, 0, 0, false, true);
        assertEquals(ContextCompat.getColor(context, R.color.mbh), (int) drawn.get("8"));
    }
}
