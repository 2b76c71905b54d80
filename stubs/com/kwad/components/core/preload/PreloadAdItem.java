// stand-in for the ad SDK's PreloadAdItem: only the members its callers use
package com.kwad.components.core.preload;

public class PreloadAdItem {
    public PreloadAdItem(com.kwad.sdk.core.response.model.AdTemplate a0, int a1) {
    }
    public PreloadAdItem() {}
}
