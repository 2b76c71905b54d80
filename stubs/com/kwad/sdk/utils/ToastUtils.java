// stand-in for the ad SDK's ToastUtils: only the members its callers use
package com.kwad.sdk.utils;

public class ToastUtils {
    public static void show(android.content.Context context, String text, int duration) {
        android.widget.Toast.makeText(context, text, duration).show();
    }
    // shows the text (the tag names who asks); false when there is no text to show
    public static boolean showToast(android.content.Context context, String tag, String text) {
        if (context == null || android.text.TextUtils.isEmpty(text)) {
            return false;
        }
        show(context, text, android.widget.Toast.LENGTH_SHORT);
        return true;
    }
}
