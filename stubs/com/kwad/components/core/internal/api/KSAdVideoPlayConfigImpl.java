// stand-in for the ad SDK's KSAdVideoPlayConfigImpl: the host's video play settings (auto-play type, data-flow auto start)
package com.kwad.components.core.internal.api;

public class KSAdVideoPlayConfigImpl implements com.kwad.sdk.api.KsAdVideoPlayConfig {
    private int videoAutoPlayType;
    private int dataFlowAutoStartValue;

    public int getDataFlowAutoStartValue() {
        return dataFlowAutoStartValue;
    }
    public int getVideoAutoPlayType() {
        return videoAutoPlayType;
    }
    // 1 means auto start on mobile data
    public boolean isDataFlowAutoStart() {
        return dataFlowAutoStartValue == 1;
    }
}
