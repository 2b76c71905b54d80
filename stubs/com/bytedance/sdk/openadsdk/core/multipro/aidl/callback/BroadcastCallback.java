// Stand-in for the ad SDK's BroadcastCallback: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.multipro.aidl.callback;

import com.bytedance.sdk.openadsdk.core.interaction.event.TrackEvent;

public class BroadcastCallback {
    public BroadcastCallback(TrackEvent p0) {}
    public Object release() { return null; }
}
