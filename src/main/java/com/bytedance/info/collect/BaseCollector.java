/*
 * Base for report collectors: collect fills a ReportBuilder with shared process, device and
 * session data, then adds one JSON object merged from every ReportDataProvider registered for this
 * collector's type. Subclasses steer the shared step through isEnabled, which gates adding the
 * activity tracker, and needsExtraInfo, which gates the logcat section. The config comes from
 * SdkRuntime's transport at construction, so SdkRuntime must be set up before any collector is
 * built. fillAppStatus is not called from collect; it copies selected cached transport params into
 * a builder.
 */
package com.bytedance.info.collect;

import android.content.Context;

import com.protect.strings.codec.StringDecoder;
import com.bytedance.core.init.AppConfig;
import com.bytedance.core.init.CollectorType;
import com.bytedance.core.init.ReportDataProvider;
import com.bytedance.core.init.SdkRuntime;
import com.bytedance.diagnostics.ProcessMemoryInfo;
import com.bytedance.diagnostics.StorageStats;
import com.bytedance.info.LogcatCollector;
import com.bytedance.vf.s.report.ReportBuilder;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;

import app.runtime.strings.codec.text.TextDecoder;

public abstract class BaseCollector {

    public CollectorType type;

    public Context context;

    public ActivityTracker cache;

    public BatteryMonitor batteryMonitor;

    public AppConfig config;

    public BaseCollector(CollectorType type, Context context, ActivityTracker cache, BatteryMonitor batteryMonitor) {
        this.type = type;
        this.context = context;
        this.cache = cache;
        this.batteryMonitor = batteryMonitor;
        this.config = SdkRuntime.getTransport().getConfig();
    }

    public ReportBuilder collect(ReportBuilder builder) {
        // A null builder is accepted; a new one is created, filled and returned.
        if (builder == null) {
            builder = new ReportBuilder();
        }

        fillBasicInfo(builder);

        appendExtraInfo(builder);

        return builder;
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean needsExtraInfo() {
        return true;
    }

    private void appendExtraInfo(ReportBuilder builder) {
        // With no provider list the section is left out entirely; an empty list still writes an
        // empty JSON object.
        List<ReportDataProvider> providers = SdkRuntime.getSession().getAppInfos(this.type);
        if (providers != null) {
            JSONObject jsonObject = new JSONObject();
            for (ReportDataProvider provider : providers) {
                Map<String, Object> params = provider.getParams(this.type);
                if (params != null) {
                    // An exception while copying one provider's map drops only that map's
                    // remaining keys; entries already put stay, and the next provider is still
                    // read.
                    try {
                        Set<String> keys = params.keySet();
                        // Providers are merged in list order, so a later provider overwrites an
                        // earlier one's value for the same key.
                        for (String key : keys) {
                            jsonObject.put(key, params.get(key));
                        }
                    } catch (Throwable e) {
                    }
                }
            }
            builder.put(StringDecoder.decodeString(new byte[]{}, 127), jsonObject);
        }
    }

    @SuppressWarnings("unchecked")
    public void fillAppStatus(ReportBuilder builder) {
        // Returns without writing anything when the transport has no cached params.
        Map<String, Object> params = SdkRuntime.getTransport().getCachedParams();
        if (params == null) {
            return;
        }

        if (params.containsKey(StringDecoder.decodeString(new byte[]{}, 110))) {
            builder.put(TextDecoder.decode(new byte[]{}, 164), params.get(StringDecoder.decodeString(new byte[]{}, 202)));
        }
        if (params.containsKey(StringDecoder.decodeString(new byte[]{}, 27))) {
            builder.put(TextDecoder.decode(new byte[]{}, 163), params.get(TextDecoder.decode(new byte[]{}, 242)));
        }
        if (params.containsKey(StringDecoder.decodeString(new byte[]{}, 129))) {
            // The value is stored as an int when its text parses, e.g. "42" becomes 42; a
            // non-numeric value, or a null one whose toString throws, falls to the catch and the
            // raw value is stored instead.
            try {
                builder.put(StringDecoder.decodeString(new byte[]{}, 3), Integer.parseInt(params.get(StringDecoder.decodeString(new byte[]{}, 6)).toString()));
            } catch (Exception e) {
                builder.put(StringDecoder.decodeString(new byte[]{}, 69), params.get(TextDecoder.decode(new byte[]{}, 177)));
            }
        }
        if (params.containsKey(TextDecoder.decode(new byte[]{}, 170))) {
            try {
                // Same parse-or-raw rule as the block above, applied to a second entry.
                builder.put(StringDecoder.decodeString(new byte[]{}, 67), Integer.parseInt(params.get(TextDecoder.decode(new byte[]{}, 163)).toString()));
            } catch (Exception e) {
                builder.put(TextDecoder.decode(new byte[]{}, 74), params.get(TextDecoder.decode(new byte[]{}, 15)));
            }
        }
    }

    @SuppressWarnings("unchecked")
    public void fillMemoryInfo(ReportBuilder builder) {
        // Logcat output is bounded by the SDK config's max size and level.
        builder.putList(LogcatCollector.collectLogcat(SdkRuntime.getConfig().getMaxSize(), SdkRuntime.getConfig().getLevel()));
    }

    public void fillBasicInfo(ReportBuilder builder) {
        if (isEnabled()) {
            if (cache != null) {
                builder.putActivity(cache);
            }
        }
        // The builder takes four separate times in sequence: SDK start time, config time, collect
        // time and config timestamp.
        builder.putTime(SdkRuntime.getStartTime());
        // True only when neither the tracker nor the process state reports foreground
        boolean background = (cache == null || !cache.isForeground()) && !ProcessMemoryInfo.isAppInForeground(context);
        builder.put(StringDecoder.decodeString(new byte[]{}, 211), background);
        builder.put(StringDecoder.decodeString(new byte[]{}, 255), android.os.Process.myPid());
        // Battery level is the last percentage BatteryMonitor received, 0 before any broadcast
        // arrives.
        builder.put(StringDecoder.decodeString(new byte[]{}, 198), batteryMonitor.getLevel());
        builder.putTime(config.getTime());
        builder.putIntegerMap(SdkRuntime.getEventCache());
        builder.putStatus(SdkRuntime.getState(), SdkRuntime.getAppId());
        builder.putTime(config.getCollectTime());
        builder.putJson(StorageStats.getStorageInfo(context));
        if (needsExtraInfo()) {
            fillMemoryInfo(builder);
        }
        builder.putTime(config.getTimestamp());
        String tag = SdkRuntime.getTag();
        if (tag != null) {
            builder.put(StringDecoder.decodeString(new byte[]{}, 150), tag);
        }
        if (SdkRuntime.isDebug()) {
            // This flag is written only in debug mode; otherwise the key is absent rather than 0.
            builder.put(StringDecoder.decodeString(new byte[]{}, 218), 1);
        }
        builder.putMap(SdkRuntime.getSession().getSessionParams());
        // A new random UUID is generated on every call, so each filled builder gets its own id.
        builder.put(StringDecoder.decodeString(new byte[]{}, 90), UUID.randomUUID().toString());
    }
}
