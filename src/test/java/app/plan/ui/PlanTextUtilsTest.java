/*
 * Checks text helpers on the PlanTextUtils Kotlin object, reached from Java through its INSTANCE
 * field.
 */
package app.plan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlanTextUtilsTest {
    @Test
    public void reminderDaysAreJoinedWithoutTheTrailingSeparator() {
        // Each entry keeps its trailing comma until the joined text loses its final character:
        // "Mon," plus "Wed," gives "Mon,Wed,", which becomes "Mon,Wed". An empty list gives an
        // empty string.
        assertEquals("Mon,Wed", PlanTextUtils.INSTANCE.joinWithoutLastChar(Arrays.asList("Mon,", "Wed,")));
        assertEquals("", PlanTextUtils.INSTANCE.joinWithoutLastChar(Collections.emptyList()));
    }

    @Test
    public void eachWeekdayHasItsOwnNameOthersShareTheDefaultAndMinutesAreWhole() {
        PlanTextUtils utils = PlanTextUtils.INSTANCE;
        Set<String> names = new HashSet<>();
        for (int day = 0; day < 7; day++) {
            names.add(utils.weekdayName(day));
        }
        // Days 0 to 6 give seven distinct names, and 7 adds an eighth: the default, which -1
        // shares.
        names.add(utils.weekdayName(7));
        assertEquals(8, names.size());
        assertEquals(utils.weekdayName(7), utils.weekdayName(-1));

        // Minutes are whole: 120000 and 179999 ms format alike, while 180000 ms reaches the next
        // minute.
        assertEquals(utils.formatMinutes(120_000L), utils.formatMinutes(179_999L));
        assertNotEquals(utils.formatMinutes(180_000L), utils.formatMinutes(179_999L));
    }
}
