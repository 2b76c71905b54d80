// stand-in for the ad SDK's RootView: only the members its callers use
package com.kwad.components.core.page.landing;

public class RootView {
    public Object findViewById(int a0) {
        return null;
    }
}
