// Stand-in for the ad SDK's PlayableManager: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.playable;

import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class PlayableManager {
    private static final PlayableManager INSTANCE = new PlayableManager();
    public static com.bytedance.sdk.openadsdk.core.playable.PlayableManager getInstance() { return INSTANCE; }
    public long getPreloadStartTime(AdModel p0) { return 0; }
    /** Nothing is preloaded here, so no ad list is answered from the cache. */
    public boolean loadFromCache(AdModel p0, com.bytedance.sdk.openadsdk.core.load.AdLoadListener p1) { return false; }
    public Object notifyHidden(Object p0) { return null; }
    public Object notifyShown(Object p0) { return null; }
    public Object preloadPlayable(Object p0) { return null; }
    public Object remove(AdModel p0) { return null; }
    public boolean tryDeliverPreloaded(AdModel p0, com.bytedance.sdk.openadsdk.core.listener.AdLoadListener p1) { return false; }
}
