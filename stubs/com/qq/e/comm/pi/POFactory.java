// Stand-in for the GDT ad SDK: its plugin (the ad service) is not in this build, so the SDK never initialises and every load answers "no ad".
package com.qq.e.comm.pi;

import android.app.Activity;
import android.app.Service;

import com.qq.e.ads.dfa.IGDTApkListener;
import com.qq.e.ads.hybrid.HybridADListener;
import com.qq.e.ads.hybrid.HybridADSetting;

/** The plugin's factory of ad objects; the plugin is not in this build, so nothing implements it. */
public interface POFactory {
    ACTD getActivityDelegate(String serviceName, Activity activity);

    DFA getGDTApkDelegate(IGDTApkListener listener);

    HADI getHybridAD(HybridADSetting setting, HybridADListener listener);

    SVSD getAPKDownloadServiceDelegate(Service service);
}
