// Stand-in for the ad SDK's ExpressController: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.express.landing;

import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class ExpressController {
    private boolean autoOpen;
    public Object openLanding(AdModel p0, Object p1) { return null; }
    public void setAutoOpen(boolean p0) { this.autoOpen = p0; }
}
