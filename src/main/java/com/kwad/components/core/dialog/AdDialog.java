/*
 * Shows an ad dialog on the activity behind a Context, allowing only one at a time through the
 * static current field. Callers build DialogParams with AdDialogBuilder and pass them to
 * showDialog. showDialog checks the current dialog and the activity, dismisses any PopupManager
 * popup, creates and shows the dialog, and reports action 86 for the ad. The content is a
 * DialogContentView built from the same params, whose close callback dismisses the dialog. current
 * is cleared on dismiss and on window detach, so a later showDialog can proceed.
 */
package com.kwad.components.core.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.core.CoreConfig;
import com.kwad.components.core.proxy.BaseDialog;
import com.kwad.sdk.base.util.StorageUtil;
import com.kwad.sdk.context.ContextUtils2;
import com.kwad.sdk.core.adlog.AdLogReporter;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.ui.popup.PopupManager;
import com.strdecode.runtime.core.StringDecoder;

import stringtable.runtime.text.decode.impl.TextDecoder;

public final class AdDialog extends BaseDialog {

    /**
     * Set once in the constructor and shared with the content view and the back-press report.
     */
    @NonNull
    private final DialogParams params;

    /**
     * Static strong reference to the last dialog from any activity; only dismiss() and
     * onDetachedFromWindow() clear it.
     */
    @Nullable
    private static AdDialog current;
    /**
     * Created in createContentView, which therefore has to run before onViewCreated dereferences
     * it.
     */
    private DialogContentView contentView;
    /**
     * Only written by setForceClose and read by isForceClose; nothing else in this class consults
     * it.
     */
    private boolean forceClose = false;

    /**
     * Returns false without showing when a dialog is already visible, the context is null, no live
     * activity is found, or creation throws; returns true once show() and the log report have run.
     */
    public static boolean showDialog(Context context, DialogParams dialogParams) {
        if (current != null && current.isShowing()) {
            return false;
        }
        if (context == null) {
            return false;
        }
        Activity activity = ContextUtils2.getActivity(context);
        if (activity == null || activity.isFinishing()) {
            return false;
        }

        // Any popup PopupManager is showing is dismissed before this dialog appears.
        PopupManager.getInstance().dismiss();

        AdDialog dialog;
        try {
            dialog = new AdDialog(activity, dialogParams);
            // Assigned before show() so isDialogShowing refers to this dialog as soon as it
            // becomes visible.
            current = dialog;
            dialog.show();
            AdLogReporter.reportAction(dialogParams.adTemplate, 86, null);
        } catch (Throwable e) {
            Logger2.printStackTrace(e);
            return false;
        }
        return true;
    }

    public static boolean isDialogShowing() {
        return (current != null) && current.isShowing();
    }

    private AdDialog(Activity activity, @NonNull DialogParams params) {
        super(activity);
        this.params = params;
        // In a full-screen activity the dialog window gets FLAG_FULLSCREEN as well, keeping the
        // status bar hidden while it is shown.
        if (StorageUtil.isFullScreen(activity)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Listeners come straight from params and may be null.
        setOnShowListener(params.showListener);
        setOnDismissListener(params.dismissListener);
    }

    public void setForceClose(boolean forceClose) {
        this.forceClose = forceClose;
        // The flag is recorded before dismissing, so it is already set when the dismiss listener
        // runs.
        dismiss();
    }

    @Override
    public boolean useCustomView() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public ViewGroup createContentView() {
        contentView = new DialogContentView(mContext, this, params);
        return contentView;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing current after the base dismiss lets the next showDialog proceed.
        current = null;
    }

    @Override
    public void onViewCreated(View contentView) {
        // Uses the field, not the parameter of the same name that shadows it.
        this.contentView.setChangeListener(new DialogContentView.ChangeListener() {
            @Override
            public void onClose() {
                AdDialog.this.dismiss();
            }
        });
    }

    @Override
    public boolean isShowing() {
        return super.isShowing();
    }

    public boolean isForceClose() {
        return forceClose;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Every back press is reported against the ad template, after the base handling.
        AdLogReporter.reportBackPressed(params.adTemplate);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Covers windows torn down without going through dismiss(), which would otherwise leave
        // current set and block later dialogs.
        current = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Acts on current rather than this; the two differ only if another dialog has replaced it.
        if (current != null) {
            current.setTitle(null);
        }
    }

    @Override
    public void show() {
        // Exceptions from the base show() are logged, not thrown, so showDialog's catch sees only
        // Errors and failures outside show().
        try {
            super.show();
            try {
                int navigationHeight = 0;
                if (null != getContext() &&
                        null != getContext().getResources()) {
                    // Looks up a dimension resource by name, type and package; a positive id means
                    // it exists, and a positive pixel size decides whether the immersive flags are
                    // applied.
                    int resourceId = getContext().getResources().getIdentifier(TextDecoder.decodeString(new byte[]{}, 197), StringDecoder.decodeString(new byte[]{}, 181), StringDecoder.decodeString(new byte[]{}, 195));
                    if (resourceId > 0) {
                        navigationHeight = getContext().getResources().getDimensionPixelSize(resourceId);
                    }
                }

                if (navigationHeight > 0) {
                    // Sticky immersive mode hides the navigation and status bars and lays content
                    // out beneath them.
                    int newUiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                    getWindow().getDecorView().setSystemUiVisibility(newUiOptions);
                }
            } catch (Throwable t) {
                Logger2.printStackTraceOnly(t);
            }
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
        }
    }

    public static final class DialogParams {

        public final AdTemplate adTemplate;
        public String url;

        @Nullable
        public DialogInterface.OnShowListener showListener;

        @Nullable
        public DialogInterface.OnDismissListener dismissListener;

        /**
         * Copies the builder fields at build time, so later builder changes do not affect these
         * params.
         */
        private DialogParams(AdDialogBuilder builder) {
            this.adTemplate = AdDialogBuilder.getAdTemplate(builder);
            this.url = AdDialogBuilder.getUrl(builder);
            this.showListener = AdDialogBuilder.getShowListener(builder);
            this.dismissListener = AdDialogBuilder.getDismissListener(builder);
        }
    }

    public static final class AdDialogBuilder {

        private AdTemplate adTemplate;
        private String url;
        @Nullable
        private DialogInterface.OnShowListener showListener;
        @Nullable
        private DialogInterface.OnDismissListener dismissListener;

        public AdDialogBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public AdDialogBuilder setShowListener(@Nullable DialogInterface.OnShowListener showListener) {
            this.showListener = showListener;
            return this;
        }

        public AdDialogBuilder setDismissListener(@Nullable DialogInterface.OnDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public AdDialogBuilder setAdTemplate(AdTemplate adTemplate) {
            this.adTemplate = adTemplate;
            return this;
        }

        public DialogParams build() {
            // Only debug builds reject a missing ad template or empty URL; other builds pass them
            // through, possibly null.
            if (CoreConfig.isDebug) {
                if (this.adTemplate == null || TextUtils.isEmpty(url)) {
                    throw new IllegalArgumentException(StringDecoder.decodeString(new byte[]{}, 228));
                }
            }
            return new DialogParams(this);
        }

        /**
         * Static getters let DialogParams read the builder's private fields.
         */
        public static AdTemplate getAdTemplate(AdDialogBuilder builder) {
            return builder.adTemplate;
        }

        public static String getUrl(AdDialogBuilder builder) {
            return builder.url;
        }

        public static DialogInterface.OnShowListener getShowListener(AdDialogBuilder builder) {
            return builder.showListener;
        }

        public static DialogInterface.OnDismissListener getDismissListener(AdDialogBuilder builder) {
            return builder.dismissListener;
        }
    }
}
