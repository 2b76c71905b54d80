/*
 * Listens for attribution success or failure from the Solar engine. It keeps the SolarSdkWrapper
 * so that its native handlers can reach it.
 */
package com.client;

import android.support.util.I6573;

import com.reyun.solar.engine.OnAttributionListener;

import org.json.JSONObject;

public class AttributionListener implements OnAttributionListener {
    /**
     * Set once in the constructor and never reassigned.
     */
    public final SolarSdkWrapper solarSdk;

    static {
        I6573.classes4Init0(57);
    }

    public AttributionListener(SolarSdkWrapper solarSdk) {
        this.solarSdk = solarSdk;
    }

    @Override
    public native void onAttributionFail(int code);

    @Override
    public native void onAttributionSuccess(JSONObject data);
}
