// Stand-in for the GDT ad SDK: its plugin (the ad service) is not in this build, so the SDK never initialises and every load answers "no ad".
package com.qq.e.ads.hybrid;

import com.qq.e.comm.util.AdError;

public interface HybridADListener {
    void onError(AdError error);
}
