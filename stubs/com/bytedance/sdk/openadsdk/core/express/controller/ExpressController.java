// Stand-in for the ad SDK's ExpressController: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.express.controller;

public class ExpressController extends com.bytedance.sdk.openadsdk.core.express.click.ExpressClickHandler {
}
