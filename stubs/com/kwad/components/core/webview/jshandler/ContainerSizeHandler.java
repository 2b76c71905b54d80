// stand-in for the ad SDK's ContainerSizeHandler: only the members its callers use
package com.kwad.components.core.webview.jshandler;

public class ContainerSizeHandler {
    public static class ContainerSize {
        public int height;
        public int width;
    }
}
