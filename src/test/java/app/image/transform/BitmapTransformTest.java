/*
 * Blurs with radius 4 a 40 by 10 bitmap whose left half is black and right half white. The result
 * must keep the size, leave pixels far from the boundary unchanged and blend an opaque neutral
 * colour at the boundary, while the source bitmap stays unchanged.
 */
package app.image.transform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapTransformTest {

    @Test
    public void blurMixesColoursAcrossAnEdgeAndLeavesFlatAreasAndTheSourceAlone() {
        Bitmap source = Bitmap.createBitmap(40, 10, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 10; y++) {
                source.setPixel(x, y, x < 20 ? Color.BLACK : Color.WHITE);
            }
        }

        Bitmap blurred = new BitmapTransform(source).transform(4);

        assertEquals(40, blurred.getWidth());
        assertEquals(10, blurred.getHeight());
        // x = 2 and x = 37 lie well over the radius of 4 away from the boundary between x = 19 and
        // x = 20, so the colours averaged there are all the same.
        assertEquals(Color.BLACK, blurred.getPixel(2, 5));
        assertEquals(Color.WHITE, blurred.getPixel(37, 5));
        int edge = blurred.getPixel(20, 5);
        assertNotEquals(Color.BLACK, edge);
        assertNotEquals(Color.WHITE, edge);
        // Black and white have equal red, green and blue, so any blend of them must keep red equal
        // to blue.
        assertEquals(Color.red(edge), Color.blue(edge));
        assertEquals(255, Color.alpha(edge));
        // The source pixel at the boundary is still white, which shows that transform wrote a new
        // bitmap rather than blurring in place.
        assertEquals(Color.WHITE, source.getPixel(20, 5));
    }
}
