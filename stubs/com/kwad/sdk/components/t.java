// stand-in for the ad SDK's t: only the members its callers use
package com.kwad.sdk.components;

public class t {
    public void c(Object a0) {
    }
}
