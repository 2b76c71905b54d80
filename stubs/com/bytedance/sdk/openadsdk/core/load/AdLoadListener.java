// Stand-in for the ad SDK's AdLoadListener: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.load;

import android.view.View;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.ugeno.component.recycler.RecyclerItem;
import java.util.List;

public interface AdLoadListener {
    default long getActualPlayDuration() { return 0; }
    default int getCurrentPosition() { return 0; }
    default long getTotalDuration() { return 0; }
    default int getVideoDuration() { return 0; }
    default void onAdClick(Object p0) {}
    default void onError(int p0, String p1) {}
    default void onItemShown(Object p0, int p1, View p2, RecyclerItem p3) {}
    void onLoaded(boolean p0, List<AdModel> p1, boolean p2);
    default void onPlayComplete() {}
    default void onPlayPause() {}
    default void onPlayResume() {}
    default void onPlayStart() {}
    default void onPlayState(int p0) {}
    default void onPositionChanged(float p0, float p1, float p2, float p3, int p4) {}
    default void onProgressUpdate(int p0) {}
    default void onRelease() {}
    default void onScrollStateChanged(Object p0, int p1) {}
    default void onScrolled(int p0, int p1) {}
    default void onVideoDestroy() {}
    default void onVideoReset() {}
    default void onVideoStart() {}
    default void onViewLoaded(Object p0) {}
    default void onVisibilityChanged(boolean p0) {}
    default void onVolumeChanged(float p0) {}
    default void resumeVideo(Object p0) {}
    default void setPauseFromExpressView(boolean p0) {}
}
