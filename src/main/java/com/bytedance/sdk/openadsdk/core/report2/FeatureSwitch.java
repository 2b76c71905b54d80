/*
 * Decides whether an event tag passes sampling. It looks up the tag's rate in the sampling config,
 * falling back to the given default. A rate outside [0, 1), a null config, an empty key or any
 * thrown error lets the event through.
 */
package com.bytedance.sdk.openadsdk.core.report2;

import android.text.TextUtils;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.report.EventFilter;
import com.bytedance.sdk.openadsdk.core.stats.TraceSwitch;
import com.guard.strings.codec.StringDecoder;

import org.json.JSONObject;

public class FeatureSwitch {

    public static boolean isFeatureEnabled(String key, double defaultRate) {
        JSONObject config = SdkContext.getSettings().getSamplingConfig();
        if (config != null && !TextUtils.isEmpty(key)) {
            try {
                double rate = config.optDouble(key, defaultRate);
                // 采样率在 [0, 1) 内时才进行采样判断
                if (!(rate >= 1.0) && !(rate < 0.0)) {
                    // Keys in EventFilter.fullSampleKeys are kept even when their rate is below 1.
                    // Any other key at rate 0.25 is decided by TraceSwitch.sample(0.25f, false).
                    if (EventFilter.fullSampleKeys.contains(key)) {
                        return true;
                    }
                    return TraceSwitch.sample((float) rate, false);
                }
                return true;
            } catch (Throwable e) {
                // The error is logged and the tag is treated as enabled, so a broken config does
                // not drop events.
                Logger2.error(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 110)).append(e.getMessage()).toString());
                return true;
            }
        }
        return true;
    }

}
