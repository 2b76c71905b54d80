// stand-in for the ad SDK's JsHandlerRegistry: only the members its callers use
package com.kwad.sdk.components;

public class JsHandlerRegistry {
    public void registerHandler(Object a0) {
    }
}
