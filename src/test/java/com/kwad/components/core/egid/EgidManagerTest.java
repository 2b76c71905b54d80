/*
 * Checks that an egid stored with an expiry time still ahead survives into a new EgidManager. The
 * first manager finds nothing stored, then stores an egid and a timestamp one minute ahead. A
 * second manager initialized on the same Application must then return an empty string, not null,
 * for the request's device id.
 */
package com.kwad.components.core.egid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EgidManagerTest {
    @Test
    public void storedEgidStillValidWithholdsTheDeviceIdAfterARestart() {
        EgidManager first = new EgidManager();
        first.init(RuntimeEnvironment.getApplication());
        assertNull("nothing stored yet", first.getDeviceIdForRequest());
        first.updateEgid("egid-1");
        // 60,000 ms is one minute past the current time.
        first.updateEgidTimestamp(System.currentTimeMillis() + 60_000);

        EgidManager restarted = new EgidManager();
        restarted.init(RuntimeEnvironment.getApplication());
        assertEquals("", restarted.getDeviceIdForRequest());
    }
}
