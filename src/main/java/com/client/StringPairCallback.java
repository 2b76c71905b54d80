/*
 * Callback for name and value string pairs that holds the SolarSdkWrapper, so its native handler
 * can act on each pair.
 */
package com.client;

import android.support.util.I6573;

import app.core.analytics.callback.listener.PairCallback;

public class StringPairCallback implements PairCallback {
    public final SolarSdkWrapper solarSdk;

    static {
        I6573.classes4Init0(395);
    }

    public StringPairCallback(SolarSdkWrapper solarSdk) {
        this.solarSdk = solarSdk;
    }

    @Override
    public native void oO0Ooo(String name, String value);
}
