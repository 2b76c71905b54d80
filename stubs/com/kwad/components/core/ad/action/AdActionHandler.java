// stand-in for the ad SDK's AdActionHandler: only the members its callers use
package com.kwad.components.core.ad.action;

public class AdActionHandler {
    public static void handle(Object a0) {
    }
    public static class Params {
        public com.kwad.sdk.core.response.model.AdTemplate getAdTemplate() {
            return null;
        }
    }
}
