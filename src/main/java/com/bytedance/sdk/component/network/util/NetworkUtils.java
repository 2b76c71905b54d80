/*
 * Classifies the current connection with Android's ConnectivityManager and TelephonyManager.
 * getNetworkCode maps it to an integer: 0 for no usable network, 1 for unknown or failure, 2, 3
 * and 5 for groups of mobile network types, and 4 for connectivity type 1. getNetworkType2 turns
 * that code into a fixed string. isNetworkConnected separately reports whether any network is
 * connected or connecting.
 */
package com.bytedance.sdk.component.network.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.bytedance.sdk.component.utils.Logger2;

import app.protect.strings.runtime.decode.StringDecoder;

public class NetworkUtils {

    public static String getNetworkType2(Context context) {
        int netType = getNetworkCode(context);
        // Codes 2 to 5 each have their own string; 0, 1 and any other value share the default
        // string.
        switch (netType) {
            case 2:
                return com.obfuscator.runtime.strings.StringDecoder.decodeString(new byte[]{}, 134);
            case 3:
                return StringDecoder.decodeString(new byte[]{}, 117);
            case 4:
                return com.obfuscator.runtime.strings.StringDecoder.decodeString(new byte[]{}, 75);
            case 5:
                return StringDecoder.decodeString(new byte[]{}, 71);
            default:
                return StringDecoder.decodeString(new byte[]{}, 201);
        }
    }

    public static int getNetworkCode(Context context) {
        // Starts at 1, which is returned for connectivity types other than 0 and 1.
        int netType = 1;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(com.obfuscator.runtime.strings.StringDecoder.decodeString(new byte[]{}, 137));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // No active network, or one reported unavailable, gives 0 before any type check.
            if (networkInfo == null || !networkInfo.isAvailable()) {
                return 0;
            }
            switch (networkInfo.getType()) {
                case 0:
                    // For connectivity type 0 (mobile) the TelephonyManager network type picks the
                    // code. For example 2 (EDGE) gives 2, 3 (UMTS) gives 3 and 13 (LTE) gives 5.
                    switch (((TelephonyManager) context.getSystemService(com.obfuscator.runtime.strings.StringDecoder.decodeString(new byte[]{}, 41))).getNetworkType()) {
                        case 1:
                        case 2:
                        case 4:
                        case 7:
                        case 11:
                        case 16:
                            return 2;
                        case 3:
                        case 5:
                        case 6:
                        case 8:
                        case 9:
                        case 10:
                        case 12:
                        case 14:
                        case 15:
                        case 17:
                            return 3;
                        case 13:
                        case 18:
                        case 19:
                            return 5;
                        default:
                            // Unlisted telephony types fall back to the subtype name: a match with
                            // one of three fixed names, ignoring case, gives 3, and anything else,
                            // including an empty name, gives 1.
                            String networkTypeName = networkInfo.getSubtypeName();
                            if (!TextUtils.isEmpty(networkTypeName)) {
                                if (networkTypeName.equalsIgnoreCase(com.obfuscator.runtime.strings.StringDecoder.decodeString(new byte[]{}, 81)) || networkTypeName.equalsIgnoreCase(com.obfuscator.runtime.strings.StringDecoder.decodeString(new byte[]{}, 185)) || networkTypeName.equalsIgnoreCase(com.obfuscator.runtime.strings.StringDecoder.decodeString(new byte[]{}, 82))) {
                                    return 3;
                                }
                            }
                            return 1;
                    }
                // Connectivity type 1 (Wi-Fi) maps to 4.
                case 1:
                    return 4;
                default:
                    return netType;
            }
        } catch (Throwable th2) {
            // Any thrown error, for example from a null service, yields 1 rather than 0.
            return 1;
        }
    }

    /**
     * Scans every entry from getAllNetworkInfo and returns true at the first one that is connected
     * or connecting. A null service, a null array or a thrown error gives false; a thrown error is
     * logged first.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean connected = false;
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(StringDecoder.decodeString(new byte[]{}, 86));
            if (connectivity == null) {
                return false;
            }
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED
                            || info[i].getState() == NetworkInfo.State.CONNECTING) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Throwable t) {
            Logger2.e(StringDecoder.decodeString(new byte[]{}, 134), t.toString());
        }
        return connected;
    }
}
