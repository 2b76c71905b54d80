// Stand-in for the ad SDK's AdEventCallback: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

import android.os.Bundle;

public class AdEventCallback {
    public Object onAdClick() { return null; }
    public Object onAdClose() { return null; }
    public Object onAdShow() { return null; }
    public Object onDestroy() { return null; }
    public Object onResult(boolean p0, int p1, Bundle p2) { return null; }
    public Object onRewardVerify(boolean p0, int p1, String p2, int p3, String p4) { return null; }
    public Object onSkippedVideo() { return null; }
    public Object onVideoComplete() { return null; }
    public Object onVideoError() { return null; }
    public static class Stub {
    }
}
