/*
 * Reports whether mobile data is roaming, as a DataRoamingChecker. It works only on Android Q and
 * later, with one runtime permission granted. It takes the ServiceState of the default data
 * subscription, read reflectively by subscription id, or the TelephonyManager's own state when no
 * default data subscription exists. It then reads a roaming-state integer from that state
 * reflectively. A missing permission, an older platform, a null context or any exception yields
 * false.
 */
package com.bytedance.sdk.openadsdk.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.stringguard.text.decode.TextDecoder;
import com.bytedance.sdk.component.utils.DataRoamingChecker;

import java.lang.reflect.Method;

import stringvault.runtime.strings.codec.impl.StringDecoder;

public class NetworkRoamingChecker implements DataRoamingChecker {

    private static boolean checkRoaming(Context context, TelephonyManager telephonyManager) {
        // Below API 29 (Q), or with a null context, the answer is false without touching
        // telephonyManager.
        if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            int permissionState = context.checkSelfPermission(
                    TextDecoder.decode(new byte[]{}, 194));
            if (permissionState == PackageManager.PERMISSION_GRANTED) {
                try {
                    int subId = getDefaultDataSubId();
                    ServiceState serviceState;
                    // INVALID_SUBSCRIPTION_ID means there is no default data subscription, so the
                    // manager's default state is used instead of the per-subscription lookup.
                    if (subId == SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
                        serviceState = telephonyManager.getServiceState();
                    } else {
                        Method method = TelephonyManager.class.getDeclaredMethod(
                                TextDecoder.decode(new byte[]{}, 248), int.class);
                        method.setAccessible(true);
                        serviceState = (ServiceState) method.invoke(telephonyManager, subId);
                    }
                    // A null serviceState makes isRoamingState fail inside its own try and return
                    // false.
                    return isRoamingState(serviceState);
                } catch (Exception e) {
                }
            }
        }
        return false;
    }

    @Override
    public boolean isDataRoaming(Context context, TelephonyManager telephonyManager) {
        return checkRoaming(context, telephonyManager);
    }

    private static int getDefaultDataSubId() {
        // A static API available from API 24; the caller only reaches it on Q or later.
        return SubscriptionManager.getDefaultDataSubscriptionId();
    }

    private static boolean isRoamingState(ServiceState state) {
        try {
            Method getDataRoamingStateMethod = state.getClass().getMethod(
                    StringDecoder.decode(new byte[]{}, 41));
            if (getDataRoamingStateMethod != null) {
                getDataRoamingStateMethod.setAccessible(true);
                // Any value other than the two checked below, such as 0 or 1, counts as not
                // roaming.
                int roamingState = (int) getDataRoamingStateMethod.invoke(state);
                // 3: international roaming, 2: domestic roaming
                return roamingState == 3 || roamingState == 2;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }
}
