// Stand-in for the ad SDK's network helper (com.bytedance.sdk.component.utils.NetworkUtils): reads the connection from ConnectivityManager.
package com.bytedance.sdk.component.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public final class NetworkUtils {
    public static final int NONE = 0;
    public static final int MOBILE = 1;
    public static final int MOBILE_2G = 2;
    public static final int MOBILE_3G = 3;
    public static final int WIFI = 4;
    public static final int MOBILE_4G = 5;
    public static final int MOBILE_5G = 6;

    private NetworkUtils() {
    }

    private static NetworkInfo activeInfo(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm == null ? null : cm.getActiveNetworkInfo();
        } catch (Throwable t) {
            return null;
        }
    }

    /** 0 none, 1 mobile of unknown kind, 2 2G, 3 3G, 4 Wi-Fi, 5 4G, 6 5G. */
    public static int getNetworkType(Context context) {
        NetworkInfo info = context == null ? null : activeInfo(context);
        if (info == null || !info.isConnected()) {
            return NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return WIFI;
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return MOBILE;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return MOBILE_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return MOBILE_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return MOBILE_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return MOBILE_5G;
            default:
                return MOBILE;
        }
    }

    public static int getNetworkState(Context context) {
        return getNetworkType(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return getNetworkType(context) != NONE;
    }

    public static boolean isWifi(Context context) {
        return getNetworkType(context) == WIFI;
    }

    public static boolean isWifiConnected(Context context) {
        return isWifi(context);
    }

    public static boolean is4G(Context context) {
        return getNetworkType(context) == MOBILE_4G;
    }

    public static boolean is5G(Context context) {
        return getNetworkType(context) == MOBILE_5G;
    }

    public static String getNetworkName(Context context) {
        switch (getNetworkType(context)) {
            case WIFI: return "wifi";
            case MOBILE_2G: return "2g";
            case MOBILE_3G: return "3g";
            case MOBILE_4G: return "4g";
            case MOBILE_5G: return "5g";
            case MOBILE: return "mobile";
            default: return "none";
        }
    }

    public static String getNetworkOperator(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm == null ? "" : tm.getNetworkOperatorName();
        } catch (Throwable t) {
            return "";
        }
    }

    public static boolean isHttpUrl(String url) {
        return !TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"));
    }

    public static boolean isValidUrl(String url) {
        return isHttpUrl(url) && android.net.Uri.parse(url).getHost() != null;
    }
}
