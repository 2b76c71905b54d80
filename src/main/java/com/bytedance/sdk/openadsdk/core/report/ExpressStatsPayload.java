/*
 * Supplies the parameters for the stats callback that ExpressStatsTask sends. appendParams builds
 * an info object with a device report for the ad type, the render settings, the task's extras,
 * process uptime, init and runtime status and the vendor policy state. It then adds page id and ad
 * details and stores the whole object as a string. The elapsed seconds from the task go alongside
 * it, with values of zero or less sent as 0.
 */
package com.bytedance.sdk.openadsdk.core.report;

import android.os.SystemClock;

import com.obfuscation.strings.runtime.StringDecoder;
import com.bytedance.sdk.openadsdk.core.AdCoreConfig;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.brandcontrol.VendorPolicy;
import com.bytedance.sdk.openadsdk.core.cache2.DeviceInfoReporter;
import com.bytedance.sdk.openadsdk.core.nativeexpress.ExpressAdType;
import com.bytedance.sdk.openadsdk.event.callback.ResponseCallback;
import com.bytedance.sdk.openadsdk.utils.JsonUtils;
import protection.strings.text.codec.runtime.TextDecoder;

import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpressStatsPayload implements ResponseCallback {
    /**
     * The task that created this payload. It supplies the ad context, event tag and extras.
     */
    public final ExpressStatsTask statsTask;
    public final float elapsedSeconds;

    public ExpressStatsPayload(ExpressStatsTask task, float elapsedSeconds) {
        this.statsTask = task;
        this.elapsedSeconds = elapsedSeconds;
    }

    @Override
    public void appendParams(JSONObject payload) throws JSONException {
        JSONObject info = new JSONObject();
        info.put(StringDecoder.decodeString(new byte[]{},88), DeviceInfoReporter.createReportJson(
                SdkContext.getContext(), ExpressAdType.fromTag(statsTask.eventTag)).toString());
        info.put(TextDecoder.decodeText(new byte[]{},63), statsTask.adContext.isDynamic() ? 1 : 0);
        info.put(TextDecoder.decodeText(new byte[]{},199), statsTask.adContext.getRenderMode());
        info.put(TextDecoder.decodeText(new byte[]{},199), statsTask.adContext.getRenderEngine());
        info.put(StringDecoder.decodeString(new byte[]{},185), statsTask.adContext.getRenderVersion());

        // Raw map: each key is cast to String, so a non-String key throws ClassCastException.
        // Extras whose keys match earlier entries replace them.
        Map map = statsTask.extras;
        if (map != null) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                info.put((String) entry.getKey(), entry.getValue());
            }
        }
        // Milliseconds since the recorded start, using elapsedRealtime so that wall-clock changes
        // do not affect it.
        long processRunTime = SystemClock.elapsedRealtime() - AdCoreConfig.startElapsedRealtime;
        info.put(TextDecoder.decodeText(new byte[]{},241), processRunTime);
        // 0 once initialization has completed, 1 otherwise.
        info.put(StringDecoder.decodeString(new byte[]{},229),  (AdCoreConfig.initialized.get() ? 0 : 1));
        info.put(TextDecoder.decodeText(new byte[]{},165), EventReporter.reportCount);
        info.put(TextDecoder.decodeText(new byte[]{},116), AdSdkManager.getInstance().getInitStatus());
        info.put(StringDecoder.decodeString(new byte[]{},36), AdSdkManager.getInstance().getRuntimeStatus());
        info.put(TextDecoder.decodeText(new byte[]{},83), VendorPolicy.getInstance().getState());


        // info is handed to sendPageId before the ad details are appended to it.
        EventReporter.sendPageId((com.bytedance.sdk.openadsdk.core.config.AdModel) statsTask.adContext, statsTask.eventTag, info);
        JsonUtils.appendAdInfo(info, statsTask.adContext);
        payload.put(StringDecoder.decodeString(new byte[]{},224), info.toString());
        // Negative or zero elapsed times are sent as 0.
        payload.putOpt(TextDecoder.decodeText(new byte[]{},67), elapsedSeconds > 0f ? elapsedSeconds : 0);
    }
}
