/*
 * View click listener bound to the AppDialog it was built for; its onClick handler is native.
 */
package com.app.common.dialog.base;

import android.support.util.I6573;
import android.view.View;

public class AppDialog$ClickListener implements View.OnClickListener {
    public final AppDialog dialog;

    static {
        I6573.classes4Init0(150);
    }

    public AppDialog$ClickListener(AppDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public native void onClick(View v);
}
