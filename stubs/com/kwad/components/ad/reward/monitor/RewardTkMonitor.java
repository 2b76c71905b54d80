// stand-in for the ad SDK's RewardTkMonitor: only the members its callers use
package com.kwad.components.ad.reward.monitor;

public class RewardTkMonitor {
    public static void reportRenderFail(Object a0, com.kwad.components.core.webview.tachikoma.TKRenderFailReason a1) {
    }
    public static void reportRenderFail(com.kwad.sdk.core.response.model.AdTemplate a0, com.kwad.components.core.webview.tachikoma.TKRenderFailReason a1) {
    }
    public static void reportVideoError(Object a0, com.kwad.sdk.core.response.model.AdTemplate a1) {
    }
}
