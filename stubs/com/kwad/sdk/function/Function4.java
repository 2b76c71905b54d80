// stand-in for the ad SDK's Function4: only the members its callers use
package com.kwad.sdk.function;

public class Function4<T0, T1> {
    public org.json.JSONObject apply(org.json.JSONObject a0) {
        return null;
    }
}
