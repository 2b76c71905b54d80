/*
 * Checks that SdkInitializer.init, with only the ANR flag on, leaves delayed tasks queued in the
 * TaskScheduler. The static initialized flag is forced to false so init runs. Both that flag and
 * the main looper's message logging are restored in finally so later tests see the earlier state.
 */
package com.bytedance.core.init;

import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.SparseArray;

import com.bytedance.info.TaskScheduler;
import com.bytedance.info.ThreadHolder;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SdkInitializerTest {

    /** ANR monitoring asked for without cross-process tracking starts the ANR monitor's trace checks. */
    @Test
    public void anrFlagStartsAnrMonitor() {
        boolean wasInitialized = ReflectionHelpers.getStaticField(SdkInitializer.class, "initialized");
        ReflectionHelpers.setStaticField(SdkInitializer.class, "initialized", false);
        try {
            SdkInitializer.init(RuntimeEnvironment.getApplication(), new TestConfig(), false, true, false);
            // Idling the holder thread's looper runs the work that init posted there, so the
            // scheduler's tasks exist before they are inspected.
            shadowOf(ThreadHolder.getThread().getLooper()).idle();
            SparseArray<?> checks = ReflectionHelpers.getField(TaskScheduler.getInstance(), "delayedTasks");
            assertNotEquals(0, checks.size());
        } finally {
            // Clearing the main looper's logger undoes any printer that init set, so later tests
            // don't inherit it.
            Looper.getMainLooper().setMessageLogging(null);
            ReflectionHelpers.setStaticField(SdkInitializer.class, "initialized", wasInitialized);
        }
    }

    /**
     * A minimal AppConfig with a fixed id and name and empty lists and maps, enough for init to
     * proceed.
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
