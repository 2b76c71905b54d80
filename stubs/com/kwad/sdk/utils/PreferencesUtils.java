// stand-in for the ad SDK's PreferencesUtils: only the members its callers use
package com.kwad.sdk.utils;

public class PreferencesUtils {
    // the SDK's application's preferences of that name
    public static android.content.SharedPreferences getSharedPreferences(String name) {
        android.content.Context context = com.kwad.sdk.service.ServiceProvider.getContext();
        return context == null ? null : context.getSharedPreferences(name, android.content.Context.MODE_PRIVATE);
    }
}
