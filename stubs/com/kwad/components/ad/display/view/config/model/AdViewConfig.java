// stand-in for the ad SDK's AdViewConfig: only the members its callers use
package com.kwad.components.ad.display.view.config.model;

public class AdViewConfig extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int layoutType;
    public int styleType;
}
