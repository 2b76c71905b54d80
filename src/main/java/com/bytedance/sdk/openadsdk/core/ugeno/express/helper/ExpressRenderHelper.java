/*
 * Sets an express view's selected index from an action config item, but only when the key matches
 * one fixed encoded key.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.express.helper;

import com.bytedance.adsdk.ugeno.action.ActionConfig;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.jsbridge2.PlayActionHandler;
import com.bytedance.sdk.openadsdk.core.nativeexpress.ExpressHost;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

public class ExpressRenderHelper {

    public final static HashSet<String> keys = new HashSet<>(Arrays.asList(
        
    ));

    public static void applyIntParam(ExpressHost expressView, AdModel adInfo, String key, ActionConfig.ActionConfigItem config) {
        if (config == null || expressView == null) {
            return ;
        }
        Map<String, String> params = config.getParams();
        if (key.equals(oO0Ooo.oO0Ooo(new byte[]{}, 143))) {
            int index = 0;
            if (params != null) {
                try {
                    // A missing (null) or non-numeric value makes Integer.parseInt throw
                    // NumberFormatException, which is swallowed, so index stays 0 and clamping is
                    // skipped; for "3" the value 3 is clamped against the ad model.
                    index = Integer.parseInt(params.get(oO0Ooo.oO0Ooo(new byte[]{}, 38)));
                    index = PlayActionHandler.clampIndex(adInfo, index);
                } catch (NumberFormatException ignore) {

                }
            }
            expressView.setSelectedIndex(index);
        }
    }

}
