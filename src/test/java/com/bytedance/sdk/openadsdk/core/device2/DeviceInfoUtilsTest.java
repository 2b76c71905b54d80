/*
 * Checks two DeviceInfoUtils readers after SdkContext is set up: the app name in getDeviceInfo(0),
 * and the answer of getSignalStrength(1) when the host has given no privacy config.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.openadsdk.core.SdkContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoUtilsTest {
    @Test
    public void theDeviceInfoNamesTheAppAsThePackageManagerLabelsIt() {
        Application app = ApplicationProvider.getApplicationContext();
        SdkContext.init(app);
        // The expected label is read from the package manager, so the test holds whatever label
        // the test app has. It is compared with the value under the key decoded with index 232.
        String label = app.getPackageManager().getApplicationLabel(app.getApplicationInfo()).toString();
        assertEquals(label, DeviceInfoUtils.getDeviceInfo(0)
                .optString(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 232)));
    }

    /** With no host privacy choices, the mobile signal is not read: its not-allowed answer, not an NPE on the config. */
    @Test
    public void theSignalStrengthAnswersWithoutAHostPrivacyConfig() {
        SdkContext.init(ApplicationProvider.getApplicationContext());
        assertEquals(guard.text.codec.strings.decode.StringDecoder.decodeString(new byte[]{}, 69), DeviceInfoUtils.getSignalStrength(1));
    }
}
