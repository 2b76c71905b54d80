// Stand-in for the ad SDK's ItemClickListener: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.interaction.callback;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.interaction.download.listener.ActionListener;
import com.bytedance.sdk.openadsdk.core.interaction.tracking.TrackEvent;
import org.json.JSONObject;

public interface ItemClickListener {
    default Object getExtras() { return null; }
    default Object getHelper() { return null; }
    default void onActivityAttached(Activity p0) {}
    default void onAdClick() {}
    default void onAdInfoChanged(AdModel p0, boolean p1) {}
    default void onAdShow(boolean p0) {}
    default void onClick(JSONObject p0, boolean p1) {}
    void onItemClick();
    default void onListener(TrackEvent p0) {}
    default void onListenerWithFlag(TrackEvent p0, boolean p1) {}
    default void onShowStateChanged(boolean p0) {}
    default void onStatusChanged(int p0, ActionListener p1) {}
    default void release() {}
    default void sendPauseEvent() {}
    default void setFastMode(boolean p0) {}
    default void setJumpType(int p0) {}
}
