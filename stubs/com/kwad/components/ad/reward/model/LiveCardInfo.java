// stand-in for the ad SDK's LiveCardInfo: only the members its callers use
package com.kwad.components.ad.reward.model;

public class LiveCardInfo {
    public static com.kwad.components.ad.reward.model.LiveCardInfo fromAdTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) {
        return null;
    }
    public com.kwad.sdk.core.response.model.AdTemplate getAdTemplate() {
        return null;
    }
    public Object getDescription() {
        return null;
    }
    public Object getFollowButtonText() {
        return null;
    }
    public String getFollowerCount() {
        return null;
    }
    public java.util.List<String> getFollowerIconUrls() {
        return null;
    }
    public String getIconUrl() {
        return null;
    }
    public Object getTitle() {
        return null;
    }
    public boolean showFollowerArea() {
        return false;
    }
}
