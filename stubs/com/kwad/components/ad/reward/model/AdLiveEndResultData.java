// stand-in for the ad SDK's AdLiveEndResultData: only the members its callers use
package com.kwad.components.ad.reward.model;

public class AdLiveEndResultData {
    public static class AdLivePushEndInfo {
        public Object mDisplayLikeUserCount;
        public Object mDisplayWatchingUserCount;
        public long mLiveDuration;
    }
}
