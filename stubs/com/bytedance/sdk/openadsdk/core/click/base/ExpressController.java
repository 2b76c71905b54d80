// Stand-in for the ad SDK's ExpressController (click side): the download/click handler; handle() binds the ad for a click.
package com.bytedance.sdk.openadsdk.core.click.base;

import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class ExpressController extends com.bytedance.sdk.openadsdk.core.download.controller.ExpressController {
    public Object handle(AdModel p0, boolean p1) { bindModel(p0, p1); return null; }
}
