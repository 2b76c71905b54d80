// stand-in for the ad SDK's PageStyleInfo: only the members its callers use
package com.kwad.components.core.page.style;

public class PageStyleInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int adStyle;
    public int pageType;
}
