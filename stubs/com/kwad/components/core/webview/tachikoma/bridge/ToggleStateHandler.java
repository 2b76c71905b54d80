// stand-in for the ad SDK's ToggleStateHandler: only the members its callers use
package com.kwad.components.core.webview.tachikoma.bridge;

public class ToggleStateHandler {
    public static class ToggleState extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public boolean enabled;
        public int maxCount;
    }
}
