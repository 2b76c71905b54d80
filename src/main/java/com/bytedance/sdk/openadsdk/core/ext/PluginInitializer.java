/*
 * Sends a context report to the plugin service at init and forwards the service's answer to the
 * subclass. reportInit checks the subclass switch isEnabled, looks up AdPluginService, and invokes
 * it with the JSON from buildContextInfo plus a callback. When the callback runs, the argument
 * array and that same JSON go to EventReporter. The subclass then gets the result through
 * onResult, wrapped with its function id.
 */
package com.bytedance.sdk.openadsdk.core.ext;

import android.content.Context;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.openadsdk.ats.AutoService;
import com.bytedance.sdk.openadsdk.core.plugin.ValueSetFunction;
import com.bytedance.sdk.openadsdk.core.report2.EventReporter;

import shield.strings.decode.core.impl.TextDecoder;

import org.json.JSONObject;

public abstract class PluginInitializer {

    public void reportInit(Context context) {
        if (!isEnabled()) {
            return;
        }
        AdPluginService service = AutoService.getService(AdPluginService.class);
        // Nothing is sent when the service is missing or reports itself unavailable.
        if (null != service && service.isAvailable()) {
            JSONObject json = buildContextInfo(context);
            service.invoke(TextDecoder.decodeString(new byte[]{}, 252), json, new ValueSetFunction() {
                @Override
                public <T> T applyFunction(int funcId, PluginValueSet source, Class<T> resultType) {
                    SparseArray array = source.objectValue(-99999979, SparseArray.class);
                    EventReporter.getInstance();
                    EventReporter.reportPluginValues(array, json);
                    EventCallback mCallback = new EventCallback(array, funcId);
                    PluginInitializer.this.onResult(funcId, mCallback);
                    return null;
                }
            });
        }
    }

    public abstract boolean isEnabled();

    public abstract JSONObject buildContextInfo(Context context);

    public abstract void onResult(int funcId, EventCallback eventCallback);
}
