// stand-in for the ad SDK's AdWebViewActivityProxy: only the members its callers use
package com.kwad.components.core.page;

public class AdWebViewActivityProxy {
    public static void launch(android.content.Context a0, com.kwad.sdk.core.response.model.AdTemplate a1) {
    }
}
