/*
 * Runnable that carries a name and a value with the SolarSdkWrapper, for its native run method to
 * use on whatever thread executes it.
 */
package com.client;

import android.support.util.I6573;

public class ReportTask implements Runnable {
    public final SolarSdkWrapper solarSdk;
    public final String name;
    public final String value;

    static {
        I6573.classes4Init0(262);
    }

    public ReportTask(SolarSdkWrapper solarSdk, String name, String value) {
        this.solarSdk = solarSdk;
        this.name = name;
        this.value = value;
    }

    @Override
    public native void run();
}
