// Stand-in for the ad SDK's BroadcastCallback: the AdEventItem a click handler registers in another process for its TrackEvent; release() lets the event go.
package com.bytedance.sdk.openadsdk.core.multipro.aidl.callback;

import android.os.IBinder;
import com.bytedance.sdk.openadsdk.core.AdEventItem;
import com.bytedance.sdk.openadsdk.core.interaction.event.TrackEvent;

public class BroadcastCallback implements AdEventItem {
    private TrackEvent event;
    public BroadcastCallback(TrackEvent p0) { this.event = p0; }
    public Object release() { event = null; return null; }
    @Override public IBinder asBinder() { return null; }
}
