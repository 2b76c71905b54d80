// Stand-in for the ad SDK's BaseVideoLoader: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.callback.ads.loader.listener;

import com.bytedance.sdk.openadsdk.api.model.ad.AdResult;
import java.util.ArrayList;

public class BaseVideoLoader extends com.bytedance.sdk.openadsdk.core.dispatch.DispatchCallback {
    public void onAdsLoaded(ArrayList<AdResult> p0) {}
    public void onError(int p0, String p1) {}
}
