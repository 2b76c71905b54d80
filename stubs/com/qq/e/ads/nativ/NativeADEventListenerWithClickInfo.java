// Stand-in for the GDT ad SDK: its plugin (the ad service) is not in this build, so no ad is ever filled.
package com.qq.e.ads.nativ;

import android.view.View;

import com.qq.e.comm.util.AdError;

public abstract class NativeADEventListenerWithClickInfo {
    public abstract void onADExposed();

    public abstract void onADClicked(View clickView);

    public abstract void onADError(AdError error);

    public abstract void onADStatusChanged();
}
