// Stand-in for the ad SDK's ExpressController: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.download.controller;

public class ExpressController {
    private Object trackEvent;
    public void setTrackEvent(Object p0) { this.trackEvent = p0; }
}
