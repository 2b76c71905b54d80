/*
 * Forwards ad events and request configuration to bridges looked up by string key through
 * LogBridge.getRegistry. Both report methods turn a JSONObject into its string form and run it
 * through StringCodec.encode. They then pass a two-entry map of encoded event and version to the
 * registry's call, with method id 3 or 2. applyConfigOverride sends the config to method id 1 and
 * applies any returned replacement string and headers to the request.
 */
package com.bytedance.sdk.openadsdk.bridge;

import android.text.TextUtils;

import com.bytedance.sdk.component.cache3.BaseRequest;
import com.bytedance.sdk.component.utils.StringCodec;
import com.bytedance.sdk.openadsdk.core.log.LogBridge;
import com.strings.crypt.runtime.StringDecoder;

import guard.support.text.codec.impl.StringDecryptor;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class AdEventReporter extends ReflectiveBridge {
    public static Bridge2 currentBridge;

    public static void reportEvent(JSONObject event, int eventVersion) {
        try {
            // Every failure, including one thrown by the registry, is caught below, so reporting
            // never throws to the caller.
            Bridge2 registry = LogBridge.getRegistry(StringDecoder.decodeString(new byte[]{}, 30));
            if (registry == null || event == null) {
                return;
            }

            String encoded = StringCodec.encode(event.toString()).toString();
            Map<String, Object> params = new HashMap<>();
            params.put(StringDecryptor.decrypt(new byte[]{}, 225), encoded);
            params.put(StringDecoder.decodeString(new byte[]{}, 54), eventVersion);
            registry.call(3, params);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public String getTag() {
        // ReflectiveBridge uses this as its log tag.
        return StringDecoder.decodeString(new byte[]{}, 215);
    }

    public static String applyConfigOverride(BaseRequest request, String config) {
        Bridge2 registry = LogBridge.getRegistry(StringDecoder.decodeString(new byte[]{}, 248));
        if (registry == null) {
            return config;
        }
        // Unlike the report methods, this call is outside any try block, so an exception or a
        // non-Map result propagates to the caller.
        Map<String, Object> result = (Map<String, Object>) registry.call(1, config);
        if (result == null) {
            return config;
        }
        String override = (String) result.get(StringDecoder.decodeString(new byte[]{}, 215));
        // A null or empty override keeps the original config.
        if (!TextUtils.isEmpty(override)) {
            config = override;
        }
        Map<String, String> headers = (Map<String, String>) result.get(StringDecoder.decodeString(new byte[]{}, 62));
        if (headers != null) {
            // Each header entry is added to the request before the config is returned.
            for (String key : headers.keySet()) {
                request.addHeader(key, headers.get(key));
            }
        }
        return config;
    }

    public static void reportEventLegacy(JSONObject event, int eventVersion) {
        try {
            Bridge2 registry = LogBridge.getRegistry(StringDecryptor.decrypt(new byte[]{}, 234));

            if (registry == null) {
                return;
            }

            // With a null event this line throws and the catch below swallows it, so no call is
            // made.
            String encoded = StringCodec.encode(event.toString()).toString();
            Map<String, Object> params = new HashMap<>();
            params.put(StringDecoder.decodeString(new byte[]{}, 225), encoded);
            params.put(StringDecryptor.decrypt(new byte[]{}, 7), eventVersion);
            registry.call(2, params);
        } catch (Throwable ignored) {
        }
    }
}
