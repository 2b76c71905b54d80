// Stand-in for the ad SDK's ExpressControllerFactory: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.download;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.controller.base.ExpressController;

public class ExpressControllerFactory {
    public static com.bytedance.sdk.openadsdk.core.download.ExpressControllerFactory create(TTBaseVideoActivity p0, AdModel p1, String p2, boolean p3) { return null; }
    public static ExpressController createController(Context p0, AdModel p1, String p2, boolean p3) { return new com.bytedance.sdk.openadsdk.core.click.DownloadController(p0, p1, p2, p3); }
    public static Object createForUrl(TTBaseVideoActivity p0, String p1, AdModel p2, String p3) { return null; }
}
