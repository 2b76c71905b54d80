// Stand-in for the ad SDK's ExpressController: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.click.base;

import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class ExpressController {
    public Object handle(AdModel p0, boolean p1) { return null; }
}
