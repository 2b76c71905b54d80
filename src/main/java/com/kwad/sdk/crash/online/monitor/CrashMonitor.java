/*
 * Starts block monitoring once, on a background task, from a JSON configuration string.
 * initializeAsync hands the work to TaskExecutor. The task parses the string through parseConfig,
 * logs the resulting config as JSON, and passes its monitor settings to BlockMonitor.start. Empty
 * or unparseable input falls back to a default config whose only set value is a maximum report
 * count of five.
 */
package com.kwad.sdk.crash.online.monitor;

import android.text.TextUtils;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.crash.online.monitor.config.CrashConfig;
import com.kwad.sdk.crash.online.monitor.config.MonitorConfig;
import com.kwad.sdk.crash.online.monitor.block.BlockMonitor;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.utils.TaskExecutor;

import app.runtime.strings.codec.impl.StringResolver;
import app.runtime.text.builder.StringBuilderUtil;

import org.json.JSONObject;

public final class CrashMonitor {

    /**
     * Checked and set only inside the background task; volatile so that a later task sees a true
     * written by an earlier one.
     */
    private static volatile boolean hasInit = false;

    public static void initializeAsync(final String configJson) {
        TaskExecutor.execute(new Task() {
            @Override
            public final void doTask() {
                if (!hasInit) {
                    String suffix = StringResolver.resolve(new byte[]{}, 176);
                    StringBuilderUtil.appendAll(new StringBuilder(StringResolver.resolve(new byte[]{}, 148)), configJson, suffix);
                    CrashConfig config = parseConfig(configJson);
                    Logger.d(StringResolver.resolve(new byte[]{}, 230), config.toJson().toString());
                    BlockMonitor.start(config.monitorConfig);
                    // Set only after BlockMonitor.start returns, so an exception earlier in the
                    // task leaves the flag false and a later call tries again.
                    hasInit = true;
                }
            }
        });
    }

    public static CrashConfig parseConfig(String configJson) {
        if (TextUtils.isEmpty(configJson)) {
            return createDefaultConfig();
        }
        try {
            JSONObject jSONObject = new JSONObject(configJson);
            CrashConfig config = new CrashConfig();
            config.parseJson(jSONObject);
            return config;
        } catch (Exception e2) {
            // Any parse failure, including malformed JSON, is logged as a warning and replaced by
            // the default config rather than thrown.
            Logger.w(StringResolver.resolve(new byte[]{}, 222), e2);
            return createDefaultConfig();
        }
    }

    private static CrashConfig createDefaultConfig() {
        CrashConfig config = new CrashConfig();
        MonitorConfig monitorConfig = new MonitorConfig();
        config.monitorConfig = monitorConfig;
        monitorConfig.maxReportCount = 5;
        return config;
    }
}
