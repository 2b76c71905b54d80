/*
 * Checks that TokenManager.getOrCreate builds a manager once SdkContext is set up. The same
 * instance comes back on a later call, even with the other flag value.
 */
package com.bytedance.sdk.openadsdk.vf.token;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.openadsdk.core.SdkContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TokenManagerTest {
    /** Before the settings are ready, the token manager is made at once from the SDK's settings, and made once. */
    @Test
    public void managerIsMadeOnceFromTheSdksSettings() {
        // SdkContext is given the application context before any manager is asked for.
        SdkContext.init(ApplicationProvider.getApplicationContext());
        TokenManager manager = TokenManager.getOrCreate(false);
        assertNotNull(manager);
        assertSame(manager, TokenManager.getOrCreate(true));
    }
}
