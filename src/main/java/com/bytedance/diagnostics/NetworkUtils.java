/*
 * Classifies the active connection into a NetworkType and maps that type to a display string.
 * getCurrentNetworkName chains the two steps. getNetworkType3 queries ConnectivityManager and, for
 * cellular links, TelephonyManager's network-type code, then getNetworkName switches on the
 * result. isNetworkAvailable is independent and only checks whether an active, available network
 * exists. Every method swallows exceptions and returns a default instead of throwing.
 */
package com.bytedance.diagnostics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import app.support.strings.codec.impl.StringDecoder;
import com.bytedance.vf.report.UploadRequest2.NetworkType;
import com.shield.runtime.strings.TextDecoder;

public final class NetworkUtils {
    private static NetworkType getNetworkType3(Context context) {
        // MOBILE is the starting value, so an exception thrown before the type is resolved yields
        // MOBILE.
        NetworkType netType = NetworkType.MOBILE;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(TextDecoder.decode(new byte[]{}, 119));

            if (connectivityManager == null) {
                return NetworkType.NONE;
            }

            NetworkInfo info = connectivityManager.
                    getActiveNetworkInfo();
            // No active network, or one reported as unavailable, counts as NONE rather than
            // MOBILE.
            if (info == null || !info.isAvailable()) {
                return NetworkType.NONE;
            }

            int nType = info.getType();
            if (ConnectivityManager.TYPE_WIFI == nType) {
                netType = NetworkType.WIFI;
            } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                TelephonyManager telephonyManager
                        = (TelephonyManager) context.
                        getSystemService(TextDecoder.decode(new byte[]{}, 190));

                // Only code 13 maps to MOBILE_4G, and the nine listed codes map to MOBILE_3G. Any
                // other code falls back to plain MOBILE.
                switch (telephonyManager.getNetworkType()) {
                    case 13:
                        netType = NetworkType.MOBILE_4G;
                        break;
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                    case 14:
                    case 15:
                        netType = NetworkType.MOBILE_3G;
                        break;
                    default:
                        netType = NetworkType.MOBILE;
                        break;
                }

            } else {
                // Connection types other than Wi-Fi and mobile, such as Ethernet, are also
                // reported as MOBILE.
                netType = NetworkType.MOBILE;
            }

        } catch (Throwable e) {
            // 出错时按移动网络处理
        }
        return netType;
    }

    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(TextDecoder.decode(new byte[]{}, 17));

            if (connectivityManager == null) {
                return false;
            }

            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // True only when an active network exists and reports itself available. A null
            // service, null info or any exception gives false.
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                return true;
            }
        } catch (Exception e) {
            // do nothing
        }

        return false;
    }

    public static String getCurrentNetworkName(Context context) {
        NetworkType type = getNetworkType3(context);
        return getNetworkName(type);
    }

    public static String getNetworkName(NetworkType type) {
        // Starts empty so that the default branch and the exception path both return "". A null
        // type makes the enum switch throw NullPointerException, which is caught, so null also
        // yields "".
        String netName = "";
        try {
            switch (type) {
                case NONE:
                    netName = TextDecoder.decode(new byte[]{}, 25);
                    break;
                case MOBILE_3G:
                    netName = TextDecoder.decode(new byte[]{}, 209);
                    break;
                case WIFI:
                    netName = TextDecoder.decode(new byte[]{}, 25);
                    break;
                case MOBILE_4G:
                    netName = StringDecoder.decode(new byte[]{}, 141);
                    break;
                case MOBILE:
                    netName = TextDecoder.decode(new byte[]{}, 8);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // do nothing
        }


        return netName;
    }
}
