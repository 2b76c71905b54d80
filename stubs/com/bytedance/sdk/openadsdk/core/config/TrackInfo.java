// Stand-in for the ad SDK's TrackInfo: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class TrackInfo {
    private String trackUrl;
    public String getTrackUrl() { return trackUrl; }
}
