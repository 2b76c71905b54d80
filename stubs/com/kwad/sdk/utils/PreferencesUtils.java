// stand-in for the ad SDK's PreferencesUtils: only the members its callers use
package com.kwad.sdk.utils;

public class PreferencesUtils {
    public static android.content.SharedPreferences getSharedPreferences(String a0) {
        return null;
    }
}
