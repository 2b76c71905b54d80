/*
 * Reads an on/off flag and a type number from one nested section of a config object, exposes them
 * through static helpers that take an AdContext, and can write them back into another JSON object.
 */
package com.bytedance.sdk.openadsdk.core.config;

import com.strings.encoded.decoder.StringDecoder;
import com.bytedance.sdk.component.utils.Logger2;

import strings.encoded.runtime.decoder.secondary.SecondaryStringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class InteractionConfig {

    private boolean enabled;
    private int type;

    /**
     * A missing section leaves enabled false and type 0; the flag is true only when its stored int
     * is exactly 1.
     */
    public InteractionConfig(JSONObject json) {
        JSONObject ylh = json.optJSONObject(SecondaryStringDecoder.decode(new byte[]{}, 1));
        if (ylh != null) {
            enabled = ylh.optInt(StringDecoder.decode(new byte[]{}, 119), 0) == 1;
            type = ylh.optInt(StringDecoder.decode(new byte[]{}, 227), 0);
        }
    }

    private static InteractionConfig getConfig(AdContext context) {
        if (context == null) {
            return null;
        }
        return context.getInteractionConfig();
    }

    /**
     * False when the context or its config is missing.
     */
    public static boolean isEnabled(AdContext context) {
        InteractionConfig temp = getConfig(context);
        if (temp == null) {
            return false;
        }
        return temp.enabled;
    }

    public static boolean isTypeOne(AdContext context) {
        InteractionConfig temp = getConfig(context);
        if (temp == null) {
            return false;
        }
        return temp.type == 1;
    }

    /**
     * Stores the flag as 1 or 0 beside the type in a new object, then puts that object under one
     * key of json, replacing any value already there. The two puts sit in separate try blocks, so
     * a failure while filling the inner object is logged and the possibly partial object is still
     * attached.
     */
    public void writeTo(JSONObject json) {
        JSONObject config = new JSONObject();
        try {
            config.put(StringDecoder.decode(new byte[]{}, 179), enabled ? 1 : 0);
            config.put(SecondaryStringDecoder.decode(new byte[]{}, 102), type);
        } catch (JSONException e) {
            Logger2.logThrowable(e);
        }

        try {
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 161), config);
        } catch (JSONException e) {
            Logger2.logThrowable(e);
        }
    }
}
