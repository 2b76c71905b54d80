/*
 * Checks that a new DeviceInfo reports the user agent last set through the static
 * AdUtils2.setUserAgent.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DeviceInfoTest {
    @Test
    public void theDeviceInfoAnswersTheUserAgentTheSdkKeeps() {
        AdUtils2.setUserAgent("UA/1");
        assertEquals("UA/1", new DeviceInfo().getUserAgent());
    }
}
