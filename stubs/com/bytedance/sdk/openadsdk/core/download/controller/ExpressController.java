// Stand-in for the ad SDK's ExpressController (download controller side): the download/click handler, the same as controller.base.ExpressController.
package com.bytedance.sdk.openadsdk.core.download.controller;

public class ExpressController extends com.bytedance.sdk.openadsdk.core.controller.base.ExpressController {
}
