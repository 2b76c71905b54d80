// Stand-in for the ad SDK's download DialogHelper: shows the dialog a DialogCallback describes and tells its listener.
package com.bytedance.sdk.openadsdk.core.download.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import java.lang.ref.WeakReference;

public class DialogHelper {
    public static AlertDialog show(Activity activity, boolean dark, DialogCallback callback) {
        if (activity == null || callback == null || activity.isFinishing()) return null;
        final DialogListener listener = callback.getDialogListener();
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(callback.getTitle())
                .setMessage(callback.getMessage())
                .setPositiveButton(callback.getPositiveButton(), (d, w) -> { if (listener != null) listener.onPositiveClick(d); })
                .setNegativeButton(callback.getNegativeButton(), (d, w) -> { if (listener != null) listener.onNegativeClick(d); })
                .setOnCancelListener(d -> { if (listener != null) listener.onCancel(d); })
                .create();
        dialog.show();
        return dialog;
    }

    public static void show(WeakReference<Context> context, boolean dark, DialogCallback callback) {
        Context c = context != null ? context.get() : null;
        if (c instanceof Activity) show((Activity) c, dark, callback);
    }
}
