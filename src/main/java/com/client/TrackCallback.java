/*
 * Name callback holding the SolarSdkWrapper and a Context, both fixed at construction, for its
 * native handler to use with each name.
 */
package com.client;

import android.content.Context;
import android.support.util.I6573;

import app.core.analytics.callback.listener.NameCallback;

public class TrackCallback implements NameCallback {
    public final SolarSdkWrapper solarSdk;
    public final Context context;

    static {
        I6573.classes4Init0(124);
    }

    public TrackCallback(SolarSdkWrapper solarSdk, Context context) {
        this.solarSdk = solarSdk;
        this.context = context;
    }

    @Override
    public native void oO0Ooo(String name);
}
