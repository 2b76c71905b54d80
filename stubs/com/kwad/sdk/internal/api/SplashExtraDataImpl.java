// stand-in for the ad SDK's SplashExtraDataImpl: only the members its callers use
package com.kwad.sdk.internal.api;

public class SplashExtraDataImpl {
    public boolean disableRotate;
    public boolean disableShake;
    public boolean disableSlide;
    public void parseJson(org.json.JSONObject a0) {
    }
}
