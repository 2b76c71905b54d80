// Stand-in for the GDT ad SDK: its plugin (the ad service) is not in this build, so the SDK never initialises and every load answers "no ad".
package com.qq.e.ads.dfa;

import com.qq.e.comm.util.AdError;

public interface IGDTApkListener {
    void onApkLoad(GDTApk apk);

    void onError(AdError error);
}
