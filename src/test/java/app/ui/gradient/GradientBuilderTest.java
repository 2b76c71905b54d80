/*
 * Checks how GradientBuilder.configure turns an angle and colour strings into its colors array and
 * angle.
 */
package app.ui.gradient;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GradientBuilderTest {

    @Test
    public void parsesTwoOrThreeColorsAtAMultipleOf45Degrees() {
        // Blanks around a colour are trimmed. With three colours, the third is placed in the
        // middle: red, then green, then blue.
        GradientBuilder builder = new GradientBuilder().configure(135, "#FF0000", " #0000FF ", "#00FF00");
        assertArrayEquals(new int[]{Color.RED, Color.GREEN, Color.BLUE}, builder.colors);
        assertEquals(135, builder.angle);

        // configure can run again on the same builder and replaces the earlier colours.
        builder.configure(0, "#FFFFFF", "#000000");
        assertArrayEquals(new int[]{Color.WHITE, Color.BLACK}, builder.colors);
    }

    @Test
    public void badColorsFallBackToTransparentAndOtherAnglesAreRefused() {
        // Unparseable or empty colour text becomes transparent instead of throwing.
        GradientBuilder builder = new GradientBuilder().configure(45, "not a colour", "");
        assertArrayEquals(new int[]{Color.TRANSPARENT, Color.TRANSPARENT}, builder.colors);

        // Only multiples of 45 are accepted, so 30 throws.
        assertThrows(IllegalArgumentException.class, () -> new GradientBuilder().configure(30, "#FF0000", "#0000FF"));
    }
}
