// stand-in for the ad SDK's NetworkUtil: the device's active network, read through ConnectivityManager
package com.kwad.sdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {
    public static NetworkInfo getNetworkInfo(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
    public static Object getNetworkType(Context a0) {
        return null;
    }
    public static boolean isNetworkConnected(Object context) {
        NetworkInfo info = context instanceof Context ? getNetworkInfo((Context) context) : null;
        return info != null && info.isConnected();
    }
    public static boolean isWifiConnected(Object context) {
        return context instanceof Context && isWifiConnected((Context) context);
    }
    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
