// Stand-in for the ad SDK's ExpressControllerFactory: makes the download/click handler for an ad (the click package's DownloadController).
package com.bytedance.sdk.openadsdk.core.download;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.click.DownloadController;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.controller.base.ExpressController;

public class ExpressControllerFactory {
    public static com.bytedance.sdk.openadsdk.core.express.controller.ExpressController create(Context p0, AdModel p1, String p2, boolean p3) { return new DownloadController(p0, p1, p2, p3); }
    public static ExpressController createController(Context p0, AdModel p1, String p2, boolean p3) { return new DownloadController(p0, p1, p2, p3); }
    public static com.bytedance.sdk.openadsdk.core.express.controller.ExpressController createForUrl(TTBaseVideoActivity p0, String p1, AdModel p2, String p3) { return new DownloadController(p0, p2, p3, false); }
}
