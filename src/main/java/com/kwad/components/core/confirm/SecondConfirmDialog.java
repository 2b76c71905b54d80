/*
 * Shows a modal confirmation dialog fragment before an ad action runs. The static entry point puts
 * the activity and action parameters on a new instance and shows it through the activity's
 * fragment manager. onCreateDialog then reads those parameters for a show report, and onCreateView
 * passes both to the content view. Showing and dismissal are reported to the shared
 * ConfirmDialogMonitor, so the monitor sees both ends of the dialog's life.
 */
package com.kwad.components.core.confirm;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.core.ad.action.AdActionHandler;
import com.kwad.components.core.proxy.ProxyDialogFragment;
import com.kwad.sdk.core.adlog.AdLogReporter;

import guard.runtime.strings.codec.bytes.TextDecoder;

public final class SecondConfirmDialog extends ProxyDialogFragment {
    private AdActionHandler.Params actionParams;
    private Activity mActivity;

    /**
     * Does nothing when either argument is null, so every instance shown through this method has
     * the fields that onCreateDialog and onCreateView read.
     */
    public static void showConfirmDialog(Activity activity, AdActionHandler.Params params) {
        if (activity != null && params != null) {
            SecondConfirmDialog secondConfirmDialog = new SecondConfirmDialog();
            secondConfirmDialog.actionParams = params;
            secondConfirmDialog.mActivity = activity;
            secondConfirmDialog.show(activity.getFragmentManager(),
                    TextDecoder.decode(new byte[]{}, 145));
        }
    }

    @Override
    @NonNull
    public final Dialog onCreateDialog(Bundle bundle) {
        // Runs when the framework builds the dialog, so the monitor and the show report fire
        // before the window appears. actionParams must already be set, or the report line throws a
        // null pointer.
        ConfirmDialogMonitor.getInstance().onDialogShow();
        AdLogReporter.reportShow(this.actionParams.getAdTemplate(), 229, null);
        return super.onCreateDialog(bundle);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Mirrors the onDialogShow call in onCreateDialog.
        ConfirmDialogMonitor.getInstance().onDialogDismiss();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        // The transparent window background lets the content view draw its own shape. Outside
        // touches are ignored, so the user has to choose a button.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().setCanceledOnTouchOutside(false);
        // Swallow the back key so the dialog can only be closed by its buttons
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                // Returning true marks the event as handled; any other key code returns false and
                // keeps normal dispatch.
                if (i == 4) {
                    return true;
                }
                return false;
            }
        });
        // Hands this fragment, the stored activity and the parameters to the view that builds the
        // message and the buttons.
        return new SecondConfirmView(this.mActivity, this, this.actionParams);
    }

}
