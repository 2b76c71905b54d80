// stand-in for the ad SDK's Function: only the members its callers use
package com.kwad.sdk.functions;

public class Function<T0, T1> {
    public org.json.JSONObject apply(org.json.JSONObject a0) {
        return null;
    }
}
