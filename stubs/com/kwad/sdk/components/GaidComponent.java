// stand-in for the ad SDK's GaidComponent: only the members its callers use
package com.kwad.sdk.components;

public class GaidComponent {
    public String getGaid() {
        return null;
    }
}
