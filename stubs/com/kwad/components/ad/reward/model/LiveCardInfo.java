// stand-in for the ad SDK's live-card model: what the live subscribe card shows of an ad, read from its first AdInfo
package com.kwad.components.ad.reward.model;

import com.kwad.sdk.core.response.adinfo.AdInfoUtils;
import com.kwad.sdk.core.response.adinfo.AdTemplateHelper2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public class LiveCardInfo {
    private final AdTemplate adTemplate;
    private final AdInfo adInfo;

    private LiveCardInfo(AdTemplate adTemplate) {
        this.adTemplate = adTemplate;
        this.adInfo = AdTemplateHelper2.getAdInfo(adTemplate);
    }
    public static LiveCardInfo fromAdTemplate(AdTemplate adTemplate) {
        return new LiveCardInfo(adTemplate);
    }
    public AdTemplate getAdTemplate() {
        return adTemplate;
    }
    public String getDescription() {
        return AdInfoUtils.getAdDescription(adInfo);
    }
    public String getFollowButtonText() {
        return AdInfoUtils.getAdActionText(adInfo);
    }
    // the follower figures are not in the ad data that this stand-in reads
    public String getFollowerCount() {
        return "";
    }
    public java.util.List<String> getFollowerIconUrls() {
        return java.util.Collections.emptyList();
    }
    public String getIconUrl() {
        return AdInfoUtils.getAppIconOrPortrait(adInfo);
    }
    public String getTitle() {
        return AdInfoUtils.getAppName(adInfo);
    }
    public boolean showFollowerArea() {
        return false;
    }
}
