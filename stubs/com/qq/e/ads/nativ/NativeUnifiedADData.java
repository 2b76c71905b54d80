// Stand-in for the GDT ad SDK: its plugin (the ad service) is not in this build, so no ad is ever filled.
package com.qq.e.ads.nativ;

import java.util.Map;

/** A filled native ad; none is ever filled here, so nothing implements it. */
public interface NativeUnifiedADData {
    Map<String, Object> getExtraInfo();

    int getPictureWidth();

    int getPictureHeight();
}
