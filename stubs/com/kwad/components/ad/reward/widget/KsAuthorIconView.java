// stand-in for the ad SDK's KsAuthorIconView: only the members its callers use
package com.kwad.components.ad.reward.widget;

public class KsAuthorIconView extends android.widget.FrameLayout {
    public KsAuthorIconView(android.content.Context context) {
        super(context);
    }
    public KsAuthorIconView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public void setAdTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) {
    }
    public void setStyle(com.kwad.components.core.widget.AuthorIconStyle a0) {
    }
}
