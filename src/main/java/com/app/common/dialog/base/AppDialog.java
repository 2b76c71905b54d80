/*
 * Dialog subclass whose three constructors each call oO0Ooo right after the matching Dialog
 * constructor. The same setup therefore runs whether the default theme, an explicit theme, or
 * cancel settings are used.
 */
package com.app.common.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.util.I6573;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppDialog extends Dialog {
    static {
        I6573.classes4Init0(87);
    }

    public AppDialog(@NonNull Context context) {
        super(context);
        oO0Ooo();
    }

    public AppDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        oO0Ooo();
    }

    public AppDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        oO0Ooo();
    }

    /**
     * Being public and overridable, a subclass override runs from these constructors before the
     * subclass's own fields are initialized.
     */
    public native void oO0Ooo();
}
