// Stand-in for the ad SDK's toast helper (com.bytedance.sdk.component.utils.ToastUtils): shows text with android.widget.Toast.
package com.bytedance.sdk.component.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static Toast makeText(Context context, CharSequence text, int duration, int gravity, int xOffset, int yOffset) {
        Toast toast = Toast.makeText(context.getApplicationContext(), text, duration);
        toast.setGravity(gravity, xOffset, yOffset);
        return toast;
    }

    public static void show(Context context, CharSequence text, int duration, int gravity, int xOffset, int yOffset) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        makeText(context, text, duration, gravity, xOffset, yOffset).show();
    }

    public static void show(Context context, CharSequence text, int duration) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), text, duration).show();
    }

    public static void showToast(Context context, CharSequence text, int duration) {
        show(context, text, duration);
    }
}
