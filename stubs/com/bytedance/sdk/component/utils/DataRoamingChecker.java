// Stand-in for the ad SDK's roaming check type (com.bytedance.sdk.component.utils.DataRoamingChecker).
package com.bytedance.sdk.component.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

public interface DataRoamingChecker {
    boolean isDataRoaming(Context context, TelephonyManager telephonyManager);
}
