/*
 * Acts as the configuration and hook provider that the stats and cache component calls back into.
 * createEntry wraps a JSON payload in a JsonCacheRecord stamped with NetworkHelper.sessionId.
 * appendParams forwards event JSON to EventReporter unless a filter applies. The remaining methods
 * supply threads, executors, network state, a string codec, an uploader and mode flags, taken
 * either from SDK singletons and settings or as fixed constants. NetworkHelper creates a new
 * instance each time it initializes SessionManager.
 */
package com.bytedance.sdk.openadsdk.core.report2;

import android.content.Context;
import android.os.Looper;

import com.OOoO.ooO.oo.oO;
import com.bytedance.sdk.component.stats.api.CacheConfig;
import com.bytedance.sdk.component.eventlog.model.CacheEntry;
import com.bytedance.sdk.component.cache.api.NetworkInfo2;
import com.bytedance.sdk.component.stats.api.upload.StatsUploader;
import com.bytedance.sdk.component.stats.core.StatsPlugin;
import com.bytedance.sdk.component.cache.core.model.record.JsonCacheRecord;
import com.bytedance.sdk.component.executor.TaskExecutor;
import com.bytedance.sdk.component.handler.HandlerPool;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.component.utils.StringCodec;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config2.SdkModeSwitch;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.manager.AdManagerHolder;
import com.bytedance.sdk.openadsdk.core.report.EventReporter;
import com.bytedance.sdk.openadsdk.core.tt.report.ReportBuilder;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkConfigImpl implements CacheConfig {

    @Override
    public CacheEntry createEntry(JSONObject payload) {
        try {
            // Two keys are added: a flag set to true and the process-wide sessionId. Every entry
            // built in one process therefore carries the same id. A JSONException is only logged,
            // and the record is still built from whatever the payload holds.
            payload.put(oO0Ooo.oO0Ooo(new byte[]{}, 120), true);
            payload.put(oO0Ooo.oO0Ooo(new byte[]{}, 50), NetworkHelper.sessionId);
        } catch (JSONException e) {
            Logger2.logException(e);
        }

        ReportBuilder builder = ReportBuilder.create()
                .setType(oO.oO0Ooo(new byte[]{}, 230))
                .setSource(payload.toString());

        // Each call gets a fresh random UUID as its id, so identical payloads still become
        // distinct records. Type 0, level 2 and priority 1 are the same for every entry made here.
        JsonCacheRecord record = new JsonCacheRecord(UUID.randomUUID().toString(), builder.toJSON());
        record.setType((byte) 0);
        record.setLevel((byte) 2);
        record.setPriority((byte) 1);
        return record;
    }

    @Override
    public void appendParams(JSONObject jsonObject, JSONObject jsonObject1) {

        // isTT becomes 1 only when jsonObject1 is non-null and its flagged field reads 1; optInt
        // yields 0 for a missing key. Forwarding is skipped only when isTT is 1 and the DSP filter
        // setting is on. For example, isTT=1 with the filter off is still forwarded.
        int isTT = 0;
        boolean phoneCall = SdkContext.getSettings().isDspAdFilterEnabled();
        if (jsonObject1 != null && jsonObject1.optInt(oO.oO0Ooo(new byte[]{}, 57)) == 1) {
            isTT = 1;
        }
        if (isTT == 0 || !phoneCall) {
            EventReporter.reportFromJson(jsonObject, jsonObject1);
        }
    }

    @Override
    public Looper getLooper() {
        // Looper callbacks run on the secondary handler from HandlerPool, not on the main thread.
        return HandlerPool.getInstance().getSecondaryHandler().getLooper();
    }

    public ExecutorService getIoExecutor() {
        return TaskExecutor.getExecutorService();
    }

    @Override
    public Executor getExecutor() {
        return TaskExecutor.getExecutor();
    }

    @Override
    public Executor getUploadExecutor() {
        // Uploads share the same ExecutorService as getIoExecutor rather than the general executor
        // from getExecutor.
        return getIoExecutor();
    }

    @Override
    public boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    @Override
    public boolean isTraceEnabled() {
        return SdkContext.getSettings().isTraceEnabled();
    }

    @Override
    public StatsUploader createUploader() {
        // A new uploader is built on every call, wrapping the net client of the manager held at
        // that moment.
        return new AdStatsUploader(AdManagerHolder.getInstance().getManager().getNetClient());
    }

    @Override
    public String encode(String data) {
        return StringCodec.encode(data);
    }

    @Override
    public NetworkInfo2 getNetworkInfo() {
        return DeviceInfoProvider.INSTANCE;
    }

    @Override
    public int getMode() {
        // getMode, isUploadEnabled, isDebug and isTestMode return fixed values and ignore SDK
        // settings.
        return 0;
    }

    @Override
    public String getUserAgent() {
        return AdUtils2.getOrLoadUserAgent();
    }

    @Override
    public String getName() {
        return oO0Ooo.oO0Ooo(new byte[]{}, 248);
    }

    @Override
    public String decode(String data) {
        return StringCodec.decode(data);
    }

    @Override
    public boolean isUploadEnabled() {
        return true;
    }

    @Override
    public boolean isDebug() {
        return false;
    }

    @Override
    public boolean isTestMode() {
        return false;
    }

    @Override
    public boolean isReportEnabled() {
        return SdkContext.getSettings().isReportEnabled();
    }

    @Override
    public boolean isDefaultMode() {
        return SdkModeSwitch.isDefaultMode();
    }

    @Override
    public StatsPlugin getPlugin() {
        // Returning null means no StatsPlugin is supplied to the component.
        return null;
    }
}
