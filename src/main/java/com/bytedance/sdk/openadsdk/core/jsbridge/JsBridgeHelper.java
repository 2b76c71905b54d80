/*
 * Links one ad's InteractBridge to reporting. It holds the ad model, plus the bridge and exposure
 * rectangle that callers set, and forwards release, state reads and show, success and failure
 * notices to the bridge. On failure it also reports an interaction built from the last cached
 * state and the exposure data. release, getStateJson and notifyState do nothing when
 * AdConfigHelper.isSupportedVersion is false, and the instance calls return early without a
 * bridge. sendScrollEvent is static and reports directly.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge;

import android.content.Context;

import com.stringguard.core.runtime.StringDecoder;
import com.bytedance.sdk.component.utils.Logger;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.model.AdConfigHelper;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.ugeno.component.interact.InteractUtil;
import com.bytedance.sdk.openadsdk.widget.interact.bridge.impl.InteractBridge;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import stringshield.runtime.decode.cipher.impl.StringDecryptor;

public class JsBridgeHelper {
    private AdModel adModel;
    private InteractBridge bridge;
    /**
     * Taken from SdkContext when the helper is created, not on each getContext call.
     */
    private final Context context = SdkContext.getContext();
    private ExposureRect exposureRect;
    /**
     * Last state returned by the bridge in getStateJson; it stays null until such a read succeeds
     * and is reused by the failure report.
     */
    private JSONObject stateJson;

    public JsBridgeHelper(AdModel adModel) {
        this.adModel = adModel;
    }

    public Context getContext() {
        return this.context;
    }

    public void release() {
        if (!AdConfigHelper.isSupportedVersion()) {
            return;
        }
        Logger.debug(StringDecryptor.decrypt(new byte[]{}, 40), StringDecryptor.decrypt(new byte[]{}, 52));
        // Read into a local so the null check and the call use the same reference.
        InteractBridge bridge = this.bridge;
        if (bridge != null) {
            bridge.release();
        }
    }

    /**
     * Returns the bridge state and caches it. If the version is unsupported, the bridge is null or
     * the read throws, it returns a fresh empty object and leaves the cache as it was.
     */
    public JSONObject getStateJson() {
        JSONObject json = new JSONObject();
        if (!AdConfigHelper.isSupportedVersion()) {
            return json;
        }
        try {
            InteractBridge bridge = this.bridge;
            if (bridge != null) {
                JSONObject state = bridge.getState();
                this.stateJson = state;
                return state;
            }
        } catch (Exception e) {
            Logger.error(StringDecoder.decodeString(new byte[]{}, 97), e.getMessage());
        }
        return json;
    }

    public void setBridge(InteractBridge bridge) {
        this.bridge = bridge;
    }

    public void setExposureRect(ExposureRect exposureRect) {
        this.exposureRect = exposureRect;
    }

    public AdModel getAdModel() {
        return this.adModel;
    }

    /**
     * Unlike the other notices, this one checks only for a bridge, not the version. If the put
     * fails, the bridge is still notified with whatever the object holds.
     */
    public void reportShowState(AdModel adModel) {
        if (this.bridge == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decodeString(new byte[]{}, 138), String.valueOf(AdConfigHelper.getInterval(adModel)));
        } catch (JSONException e) {
            Logger.logException(e);
        }
        this.bridge.notifyShow(json);
    }

    public void notifyState(boolean success, JSONObject json) {
        if (!AdConfigHelper.isSupportedVersion()) {
            return;
        }
        Logger.debug(StringDecoder.decodeString(new byte[]{}, 119), StringDecoder.decodeString(new byte[]{}, 214).concat(String.valueOf(success)));
        InteractBridge bridge = this.bridge;
        if (bridge == null) {
            return;
        }
        // Success only forwards the JSON to the bridge; only the failure path reports an
        // interaction.
        if (success) {
            bridge.onSuccess(json);
            return;
        }
        // report the last known state together with the exposure area
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(StringDecryptor.decrypt(new byte[]{}, 80), 0);
        hashMap.put(StringDecoder.decodeString(new byte[]{}, 59), this.stateJson);
        // setExposureRect must have been called before a failed notice, or these reads throw a
        // NullPointerException.
        hashMap.put(StringDecryptor.decrypt(new byte[]{}, 92), this.exposureRect.getMaxRectJson());
        hashMap.put(StringDecoder.decodeString(new byte[]{}, 91), this.exposureRect.getExceedAreaRate());
        hashMap.put(StringDecoder.decodeString(new byte[]{}, 83), this.exposureRect.getActualRectJson());
        String materialVersion = AdConfigHelper.getMaterialVersion(this.adModel);
        // The interaction is reported before the bridge hears of the failure.
        InteractUtil.reportInteraction(this.adModel, false, materialVersion, 2, hashMap);
        this.bridge.onFailure(json);
    }

    /**
     * Builds an object of a fixed 0 plus the x and y values. A failed put is logged and the report
     * is still sent, with eventType passed through unchanged.
     */
    public static void sendScrollEvent(AdModel adModel, float x, float y, int eventType) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decodeString(new byte[]{}, 162), 0);
            json.put(StringDecryptor.decrypt(new byte[]{}, 96), x);
            json.put(StringDecoder.decodeString(new byte[]{}, 125), y);
        } catch (Exception e) {
            Logger.debug(StringDecryptor.decrypt(new byte[]{}, 176), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 146)).append(e.getMessage()).toString());
        }
        InteractUtil.reportInteractionJson(adModel, false, AdConfigHelper.getMaterialVersion(adModel), eventType, json);
    }
}
