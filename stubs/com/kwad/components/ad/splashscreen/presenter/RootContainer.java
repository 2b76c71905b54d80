// stand-in for the ad SDK's RootContainer: only the members its callers use
package com.kwad.components.ad.splashscreen.presenter;

public class RootContainer {
    public Object getContext() {
        return null;
    }
    public void post(com.kwad.sdk.utils.Task a0) {
    }
    public void postDelayed(com.kwad.sdk.utils.Task a0, long a1) {
    }
}
