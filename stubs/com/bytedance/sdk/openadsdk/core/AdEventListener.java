// Stand-in for the ad SDK's AdEventListener: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

public class AdEventListener {
    public Object onFinish() { return null; }
    public Object onPause() { return null; }
    public Object onPlay() { return null; }
    public Object onResume() { return null; }
    public Object onStart() { return null; }
    public Object onStop() { return null; }
}
