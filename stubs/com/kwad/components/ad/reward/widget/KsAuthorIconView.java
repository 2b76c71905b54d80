// stand-in for the ad SDK's KsAuthorIconView: only the members its callers use
package com.kwad.components.ad.reward.widget;

public class KsAuthorIconView {
    public void setAdTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) {
    }
    public void setStyle(com.kwad.components.core.widget.AuthorIconStyle a0) {
    }
    public void setVisibility(int a0) {
    }
}
