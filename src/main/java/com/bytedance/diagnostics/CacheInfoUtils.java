/*
 * Builds a diagnostic string and attaches it to an outgoing report. attachCacheInfo reads a number
 * from the report data, reads a config value from the transport's cached params through
 * getStringConfig and parseIntSafe, and takes a value from the event helper. Only when every check
 * passes does it join them with the collector type into one string. That string is stored in the
 * collector's info, or in the report data when no collector is given.
 */
package com.bytedance.diagnostics;

import android.text.TextUtils;

import app.strings.runtime.codec.table.TableStringDecoder;
import com.bytedance.core.init.CollectorType;
import com.bytedance.core.init.SdkRuntime;
import com.bytedance.vf.s.report.DeviceInfoCollector;
import com.bytedance.vf.s.report.ReportBuilder;
import com.bytedance.sdk.component.utils.Logger2;
import com.stringguard.runtime.codec.StringDecoder;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class CacheInfoUtils {
    /**
     * Never throws for bad input: null or empty text gives 0, and "abc" gives 0 with the error
     * logged only in debug mode. "12" gives 12 and "-5" gives -5, which callers that require a
     * positive value then reject.
     */
    public static int parseIntSafe(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            DebugLog.logError(e);
            return 0;
        }
    }

    public static void attachCacheInfo(ReportBuilder reportBuilder, DeviceInfoCollector deviceInfoCollector, CollectorType collectorType) {
        if (reportBuilder != null && reportBuilder.getData() != null && collectorType != null) {
            JSONObject data = reportBuilder.getData();
            // optLong yields 0 when the key is absent or not numeric, so the reportNumber > 0
            // check below skips such reports.
            long reportNumber = data.optLong(TableStringDecoder.decodeString(new byte[]{}, 80));
            int configValue = parseIntSafe(getStringConfig(TableStringDecoder.decodeString(new byte[]{}, 49)));
            String deviceId = SdkRuntime.getEventHelper().getValue();
            // All five conditions must hold. A negative or missing config value, an empty
            // deviceId, a deviceId equal to the decoded literal, or an unnamed collector type each
            // leave the report untouched.
            if (reportNumber > 0 && configValue > 0 && !TextUtils.isEmpty(deviceId) && !StringDecoder.decodeString(new byte[]{}, 34).equals(deviceId) && !TextUtils.isEmpty(collectorType.getName())) {
                try {
                    // Order in the string: prefix, configValue, separator, deviceId, separator,
                    // reportNumber, separator, then collectorType via its toString, which may
                    // differ from the getName checked above.
                    String value = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 203)).append(configValue).append(TableStringDecoder.decodeString(new byte[]{}, 125)).append(deviceId).append(StringDecoder.decodeString(new byte[]{}, 30)).append(reportNumber).append(StringDecoder.decodeString(new byte[]{}, 45)).append(collectorType).toString();
                    // The collector's info takes the value when a collector is given, otherwise the report data does
                    if (deviceInfoCollector != null) {
                        JSONObject info = deviceInfoCollector.getInfo();
                        // A null info map means nothing is written, and the report data is not
                        // used as a fallback.
                        if (info != null) {
                            info.put(StringDecoder.decodeString(new byte[]{}, 194), value);
                        }
                    } else {
                        data.put(TableStringDecoder.decodeString(new byte[]{}, 227), value);
                    }
                } catch (JSONException e) {
                    // A failed put is only logged, so the caller never sees the error.
                    Logger2.logThrowable(e);
                }
            }
        }
    }

    /**
     * Returns null when there is no transport, no cached map, or a non-String value. For example,
     * an Integer 5 gives null, which parseIntSafe turns into 0.
     */
    public static String getStringConfig(String key) {
        if (SdkRuntime.getTransport() == null) {
            return null;
        }
        Map<String, Object> settings = SdkRuntime.getTransport().getCachedParams();
        if (settings == null) {
            return null;
        }
        Object value = settings.get(key);
        return value instanceof String ? (String) value : null;
    }
}
