// Stand-in for the GDT ad SDK: its plugin (the ad service) is not in this build, so no ad is ever filled.
package com.qq.e.ads.interstitial2;

import java.util.Map;

public interface ADRewardListener {
    void onReward(Map<String, Object> map);
}
