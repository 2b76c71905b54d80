package app.plan.ui;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlanTextUtilsTest {
    @Test
    public void reminderDaysAreJoinedWithoutTheTrailingSeparator() {
        assertEquals("Mon,Wed", PlanTextUtils.INSTANCE.joinWithoutLastChar(Arrays.asList("Mon,", "Wed,")));
        assertEquals("", PlanTextUtils.INSTANCE.joinWithoutLastChar(Collections.emptyList()));
    }
}
