/*
 * Solar engine initialisation callback whose native handler gets the result code and can reach the
 * SolarSdkWrapper held since construction.
 */
package com.client;

import android.support.util.I6573;

import com.reyun.solar.engine.OnInitializationCallback;

public class SolarInitCallback implements OnInitializationCallback {
    public final SolarSdkWrapper solarSdk;

    static {
        I6573.classes4Init0(164);
    }

    public SolarInitCallback(SolarSdkWrapper solarSdk) {
        this.solarSdk = solarSdk;
    }

    @Override
    public native void onInitializationCompleted(int code);
}
