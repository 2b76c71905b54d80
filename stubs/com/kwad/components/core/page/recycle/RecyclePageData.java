// stand-in for the ad SDK's RecyclePageData: only the members its callers use
package com.kwad.components.core.page.recycle;

public class RecyclePageData {
    public com.kwad.sdk.core.response.model.AdTemplate adTemplate;
}
