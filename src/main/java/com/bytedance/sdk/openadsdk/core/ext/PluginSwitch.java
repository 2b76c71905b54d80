/*
 * Reads feature switches from stored settings and decides whether to start plugin loading. The
 * three is…Enabled methods each return true only when their setting equals 1. initPlugin queries
 * the manager's function with request codes 6 and 7, may consult PluginGate, and then calls
 * AdPluginService.initialize. Every result code from initialize is passed on to the caller's
 * callback.
 */
package com.bytedance.sdk.openadsdk.core.ext;

import android.util.SparseArray;

import com.OOoO.ooO.oo.oO;
import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.openadsdk.ats.AutoService;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.PluginGate;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.plugin.ValueSetFunction;
import com.bytedance.sdk.openadsdk.core.cache2.SettingsStore;
import com.bytedance.sdk.openadsdk.bridge.RequestBuilder;

import java.util.function.Function;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;
import plugin.runtime.request.util.StringBuilderUtil;

import org.json.JSONObject;

public class PluginSwitch {
    public static boolean isFeatureEnabled() {
        // Only a mode value of exactly 1 enables the feature.
        return SettingsStore.getInstance().getModeValue() == 1;
    }

    public static boolean isPreloadEnabled() {
        JSONObject jsonObject = SdkContext.getInstance().getSettingsJson();
        // Missing settings, or a missing key that optInt turns into 0, both give false.
        if (jsonObject == null) {
            return false;
        }
        return jsonObject.optInt(oO.oO0Ooo(new byte[]{}, 226), 0) == 1;
    }

    public static boolean isCacheEnabled() {
        JSONObject jsonObject = SdkContext.getInstance().getSettingsJson();
        if (jsonObject == null) {
            return false;
        }
        return jsonObject.optInt(oO.oO0Ooo(new byte[]{}, 46), 0) == 1;
    }

    public static void initPlugin(Function<SparseArray<Object>, Object> callback) {
        // Fetched before the plugin-enabled check, so it is used only after that check passes.
        Function<SparseArray<Object>, Object> function = AdSdkManager.getManager().getFunction();
        if (!SdkContext.getInstance().isPluginEnabled()) {
            return;
        }
        // inited starts true, so a null reply stops here. Only a Boolean true reply to request 6
        // lets loading continue: true gives inited false.
        Boolean inited = true;
        Object liteSdk = function.apply(StringBuilderUtil.createRequest(6, Boolean.class).put(0, oO0Ooo.oO0Ooo(new byte[]{}, 190)).build());
        if (liteSdk != null) {
            inited = !((Boolean) liteSdk).booleanValue();
        }
        if (inited.booleanValue()) {
            return;
        }
        // A true reply to request 7 skips the PluginGate check. A false or null reply requires
        // checkAvailable(function, false) to pass.
        Boolean inited2 = true;
        Object closed = function.apply(StringBuilderUtil.createRequest(7, Boolean.class).put(0, oO0Ooo.oO0Ooo(new byte[]{}, 43)).build());
        if (closed != null) {
            inited2 = !((Boolean) closed).booleanValue();
        }
        if (inited2.booleanValue() && !PluginGate.getInstance().checkAvailable(function, false)) {
            return;
        }
        AdPluginService pluginService = AutoService.get(AdPluginService.class);
        // With no registered service nothing is loaded and the callback is never called.
        if (pluginService != null) {
            pluginService.initialize(SdkContext.getContext(), new ValueSetFunction() {
                @Override // com.bytedance.sdk.openadsdk.core.plugin.ValueSetFunction
                public <T> T applyFunction(int code, PluginValueSet value, Class<T> returnType) {
                    if (callback != null) {
                        // Forward the plugin's argument array to the caller unchanged
                        SparseArray ext = value.objectValue(-99999979, SparseArray.class);
                        // Codes 1001, 0 and -1 all reach the caller unchanged. The value returned
                        // to the loader is always null.
                        callback.apply(RequestBuilder.create().setCode(code).setReturnType(Void.class).put(-99999979, ext).build());
                    }
                    return null;
                }
            });
        }
    }
}
