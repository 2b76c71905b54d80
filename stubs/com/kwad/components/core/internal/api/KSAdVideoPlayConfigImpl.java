// stand-in for the ad SDK's KSAdVideoPlayConfigImpl: only the members its callers use
package com.kwad.components.core.internal.api;

public class KSAdVideoPlayConfigImpl {
    public boolean getDataFlowAutoStartValue() {
        return false;
    }
    public boolean getVideoAutoPlayType() {
        return false;
    }
    public boolean isDataFlowAutoStart() {
        return false;
    }
}
