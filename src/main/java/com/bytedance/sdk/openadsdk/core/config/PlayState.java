/*
 * Per-ad state record of a status code, timestamp, count and completion flag, read from and
 * written to JSON, plus static checks over ads. isAdAvailable chains three tests. The SDK must
 * have the ad's sub-type enabled, isReady must find status 1 in the ad's state, and the show
 * limiter for that sub-type must not be reached.
 */
package com.bytedance.sdk.openadsdk.core.config;

import com.protection.runtime.strings.StringDecoder;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.frequency.ShowLimiter;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayState {
    private boolean completed;
    private long timestamp;
    private int status;
    private int count;

    /**
     * Null input gives null; each missing key falls back to 0 or false.
     */
    public static PlayState fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        PlayState state = new PlayState();
        state.status = jsonObject.optInt(app.protection.strings.codec.decode.StringDecoder.decodeString(new byte[]{}, 163), 0);
        state.timestamp = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 148), 0);
        state.count = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 218), 0);
        state.completed = jsonObject.optBoolean(app.protection.strings.codec.decode.StringDecoder.decodeString(new byte[]{}, 159), false);
        return state;
    }

    public int getCount() {
        return count;
    }


    public boolean isCompleted() {
        return completed;
    }

    /**
     * Writes into the caller's object rather than a new one; if a put fails, the keys already
     * written stay and the later ones are skipped.
     */
    public void writeTo(JSONObject root) {
        try {
            root.put(StringDecoder.decodeString(new byte[]{}, 136), status);
            root.put(StringDecoder.decodeString(new byte[]{}, 220), timestamp);
            root.put(StringDecoder.decodeString(new byte[]{}, 227), count);
            root.put(StringDecoder.decodeString(new byte[]{}, 168), completed);
        } catch (JSONException e) {
            // ignored
        }
    }

    public long getTimestamp() {
        return timestamp;
    }
    public static boolean isAdAvailable(AdModel ad) {
        if (!SdkContext.getInstance().isEnabled(String.valueOf(AdUtils2.getAdSubType(ad)))) {
            return false;
        }

        if (!isReady(ad)) {
            return false;
        }

        if (ShowLimiter.isLimitReached(String.valueOf(AdUtils2.getAdSubType(ad)))) {
            return false;
        }
        return true;
    }


    public static boolean isReady(AdModel ad) {
        if (ad == null) {
            return false;
        }
        PlayState state = ad.getPlayState();
        if (state == null) {
            return false;
        }
        // Only status 1 counts as ready; any other value, including the default 0, does not.
        return state.getStatus() == 1;
    }

    public int getStatus() {
        return status;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    // True unless the list mixes fully completed (100) and other models
    public static boolean isUniformCompletion(List<AdModel> models) {
        // An empty list sets neither flag and returns true. Rates compare exactly with 100, so
        // 99.99 counts as partial: [100, 99.99] returns false, while [80, 99.99] returns true.
        boolean fullCompletion = false;
        boolean partialCompletion = false;
        for (AdModel model : models) {
            float rate = model.getCompletionRate();
            if (rate == 100) {
                fullCompletion = true;
            } else {
                partialCompletion = true;
            }
        }
        return !(fullCompletion && partialCompletion);
    }
}
