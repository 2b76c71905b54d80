// stand-in for the ad SDK's ToastUtil: shows a short platform toast
package com.kwad.sdk.utils;

import android.widget.Toast;

public class ToastUtil {
    public static void show(android.content.Context context, String text) {
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }
}
