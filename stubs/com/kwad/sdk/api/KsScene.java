// stand-in for the ad SDK's KsScene: only the members its callers use
package com.kwad.sdk.api;

public class KsScene {
    public void setAdNum(Object a0) {
    }
}
