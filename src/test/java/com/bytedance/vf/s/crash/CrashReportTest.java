/*
 * Starts the crash SDK through SdkInitializer with a minimal AppConfig, then hands an exception
 * straight to CrashHandler as an uncaught one. It checks that exactly one report file, holding the
 * exception's message, lands in the temporary cache folder.
 */
package com.bytedance.vf.s.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bytedance.core.init.AppConfig;
import com.bytedance.core.init.SdkInitializer;
import com.bytedance.diagnostics.CacheFileUtils;
import com.bytedance.diagnostics.CachePaths;

import java.io.File;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    /** A Java crash, once the crash SDK is started, is written to the report cache with its stack trace. */
    @Test
    public void javaCrashIsCachedAsReport() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A no-op default handler is in place before init, so an exception that reaches the
        // default handler is ignored instead of ending the test.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> { });
        SdkInitializer.init(app, new TestConfig(), true, false, false);

        // crashes in the first 20 s of uptime count as repeats of an earlier one
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        CrashHandler.getInstance().uncaughtException(Thread.currentThread(), new IllegalStateException("crash-under-test"));

        File[] cached = CachePaths.getTempDir(app).listFiles();
        assertNotNull(cached);
        // Exactly one file: the crash wrote one report and nothing else was left in the folder.
        assertEquals(1, cached.length);
        assertTrue(CacheFileUtils.readFile(cached[0].getPath()).contains("crash-under-test"));
    }

    /**
     * Gives a fixed app id and name, no filters and empty parameter maps, which is all this test
     * needs for init to run.
     */
    private static final class TestConfig implements AppConfig {
        @Override public List<String> getFilterList() { return Collections.emptyList(); }
        @Override public String getAppId() { return "1"; }
        @Override public String getAppName() { return "app"; }
        @Override public String getSecret() { return ""; }
        @Override public Map<String, Integer> getIntParams() { return Collections.emptyMap(); }
        @Override public Map<String, Object> getExtraParams() { return Collections.emptyMap(); }
        @Override public Map<String, Object> getDeviceParams() { return Collections.emptyMap(); }
    }
}
