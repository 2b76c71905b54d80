// Stand-in for the ad SDK's ActionListener: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.interaction.listener.action;

import com.bytedance.sdk.openadsdk.core.interaction.event.TrackEvent;

public interface ActionListener {
    default void dispatchEvent(TrackEvent p0, boolean p1) {}
    default Object getTrackingParams() { return null; }
    boolean onAction(int p0, String p1, String p2, String p3, Object p4);
}
