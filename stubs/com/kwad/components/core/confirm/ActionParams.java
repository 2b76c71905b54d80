// stand-in for the ad SDK's ActionParams: only the members its callers use
package com.kwad.components.core.confirm;

public class ActionParams {
    public com.kwad.sdk.core.response.model.AdTemplate getAdTemplate() {
        return null;
    }
    public int confirmType;
    public int getConfirmType() {
        return confirmType;
    }
    public void setConfirmHandled(boolean a0) {
    }
}
