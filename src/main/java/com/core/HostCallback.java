/*
 * Receives RewardVideoManager ad-parameter callbacks for each AdRequest, all handled natively. It
 * carries the HostActivity and a screen height, fixed at construction, alongside those handlers.
 */
package com.core;

import android.support.util.I6573;

import ads.banner.manager.AdLoadError;
import ads.banner.manager.AdRequest;
import ads.banner.manager.CoolSplashParam;
import ads.banner.manager.RewardVideoManager;

public class HostCallback implements RewardVideoManager.AdParamCallback {

    public final HostActivity host;
    public final int screenHeight;

    static {
        I6573.classes3Init0(1712);
    }

    /**
     * Both fields are final, so one instance stays tied to a single activity and height for its
     * whole life.
     */
    public HostCallback(final HostActivity host, final int screenHeight) {
        this.host = host;
        this.screenHeight = screenHeight;
    }


    @Override
    public native void O000(AdRequest request);

    @Override
    public native void oO0Ooo(AdRequest request);

    @Override
    public native void oo0ooOoo(AdRequest request, int family);

    @Override
    public native void ooOo0oo0(AdRequest request, CoolSplashParam format, AdLoadError error);

}
