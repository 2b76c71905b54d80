/*
 * Checks that DownloadHelper.isDownloadAllowed follows the application's permissions: false before
 * the Robolectric shadow grants the permission named by the decoded string, true after.
 */
package com.bytedance.sdk.openadsdk.core.download;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.guard.text.codec.StringDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class DownloadHelperTest {
    @Test
    public void downloadIsAllowedOnceTheSystemGrantsThePermission() {
        Application app = ApplicationProvider.getApplicationContext();
        SdkContext.init(app);
        assertFalse(DownloadHelper.isDownloadAllowed());
        Shadows.shadowOf(app).grantPermissions(StringDecoder.decodeString(new byte[]{}, 146));
        // The check runs again after the grant, so the first false answer is not cached.
        assertTrue(DownloadHelper.isDownloadAllowed());
    }
}
