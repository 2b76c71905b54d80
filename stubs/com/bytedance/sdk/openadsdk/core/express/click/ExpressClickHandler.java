// Stand-in for the ad SDK's ExpressClickHandler: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.express.click;

public class ExpressClickHandler extends com.bytedance.sdk.openadsdk.core.click.base.ExpressController {
}
