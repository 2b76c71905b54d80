/*
 * Shows a single install prompt, with confirm and cancel buttons, for an ad's downloaded app,
 * tracked through one static instance so a newer prompt replaces an older one. show dismisses any
 * prompt still visible, builds the new dialog and stores it in sInstance once show() returns
 * without throwing; dismiss clears it again. showWithCachedTemplate gets its template from
 * TemplateProvider and then delegates to show. onBindView fills in the texts and wires the
 * buttons: cancel closes the dialog and reports BUTTON_NEGATIVE, while confirm reports
 * BUTTON_POSITIVE and then verifies the APK at the template's download path, reporting either an
 * install error or an install start.
 */
package com.kwad.sdk.install;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.core.proxy.ProxyDialog;
import com.kwad.sdk.R;
import com.kwad.sdk.commercial.event.EventReporter;
import com.kwad.sdk.core.adlog.AdLogReporter;
import com.kwad.sdk.core.download.ApkFileHelper;
import com.kwad.sdk.core.response.adinfo.AdInfoUtils;
import com.kwad.sdk.core.response.adinfo.AdTemplateHelper2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.PackageUtils;

import app.binding.mapper.logging.LogManager;

/**
 * Instances exist only through show, since the constructor is private.
 */
public final class InstallDialog extends ProxyDialog {

    private final AdTemplate mAdTemplate;
    @Nullable
    private final OnDismissListener mDismissListener;
    @Nullable
    private final DialogInterface.OnClickListener mOnClickListener;
    /**
     * Set after a successful show and reset to null in dismiss, so isDialogShowing and
     * dismissCurrent only ever look at the latest prompt.
     */
    @SuppressLint("StaticFieldLeak")
    private static InstallDialog sInstance;
    private InstallDialog(@NonNull final Activity activity, @NonNull final AdTemplate adTemplate,
                          @Nullable final OnDismissListener dismissListener,
                          @Nullable final DialogInterface.OnClickListener onClickListener) {
        super(activity);
        mAdTemplate = adTemplate;
        mDismissListener = dismissListener;
        mOnClickListener = onClickListener;
    }

    /**
     * A stored dialog that is no longer on screen counts as not showing.
     */
    public static boolean isDialogShowing() {
        return sInstance != null && sInstance.isShowing();
    }

    /**
     * Closing goes through the overridden dismiss, which also runs the listener and clears
     * sInstance; the boolean tells callers whether anything was actually closed.
     */
    public static boolean dismissCurrent() {
        if (sInstance != null && sInstance.isShowing()) {
            sInstance.dismiss();
            return true;
        }
        return false;
    }

    /**
     * Returns false without showing anything when the activity is finishing or TemplateProvider
     * has no template; otherwise returns the result of show.
     */
    public static boolean showWithCachedTemplate(Activity activity,
                                                 DialogInterface.OnDismissListener listener,
                                                 DialogInterface.OnClickListener onClickListener) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        AdTemplate adTemplate = TemplateProvider.getInstance().getValidTemplate();
        if (adTemplate == null) {
            return false;
        }
        return show(activity, adTemplate, listener, onClickListener);
    }

    public static boolean show(Activity activity, AdTemplate adTemplate,
                               @Nullable DialogInterface.OnDismissListener listener,
                               @Nullable DialogInterface.OnClickListener onClickListener) {
        if (activity == null || activity.isFinishing() || adTemplate == null) {
            return false;
        }
        // An older visible prompt is dismissed first, which fires its own dismiss listener before
        // the new one appears.
        if (sInstance != null && sInstance.isShowing()) {
            sInstance.dismiss();
        }
        boolean showSuccess;
        // Any throwable from construction or show() becomes a false result; because sInstance is
        // assigned only after show(), a failed attempt leaves it as the earlier dismiss left it.
        try {
            InstallDialog installDialog = new InstallDialog(activity, adTemplate, listener, onClickListener);
            installDialog.show();
            showSuccess = true;
            sInstance = installDialog;
        } catch (Throwable throwable) {
            showSuccess = false;
        }
        return showSuccess;
    }

    @Override
    public final void dismiss() {
        try {
            super.dismiss();
            if (mDismissListener != null) {
                mDismissListener.onDismiss(this);
            }
            sInstance = null;
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ksad_install_dialog;
    }

    @Override
    public final void onBindView(View view) {
        TextView tipsContent = view.findViewById(R.id.ksad_install_tips_content);
        TextView cancelBt = view.findViewById(R.id.ksad_install_cancel);
        TextView confirmBt = view.findViewById(R.id.ksad_install_tv);
        final AdInfo adInfo = AdTemplateHelper2.getAdInfo(mAdTemplate);
        String installText = InstallTexts.getTipsText(AdTemplateHelper2.getAdInfo(mAdTemplate));
        // An empty tip from InstallTexts falls back to the ksad_install_tips resource, formatted
        // with the ad's app name.
        if (installText.equals("")) {
            installText = mContext.getString(R.string.ksad_install_tips, AdInfoUtils.getAppName(adInfo));
        }
        tipsContent.setText(installText);
        confirmBt.setText(InstallTexts.getInstallButtonText());
        cancelBt.setText(InstallTexts.getCancelButtonText());
        // Cancel dismisses before notifying, so the click listener runs after the dismiss listener
        // has already fired.
        cancelBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (getClickListener(InstallDialog.this) != null) {
                    getClickListener(InstallDialog.this).onClick(InstallDialog.this, DialogInterface.BUTTON_NEGATIVE);
                }
            }
        });
        // Confirm leaves the dialog open: it forwards BUTTON_POSITIVE first and then verifies the
        // APK at the path derived from the adInfo captured above.
        confirmBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getClickListener(InstallDialog.this) != null) {
                    getClickListener(InstallDialog.this).onClick(InstallDialog.this, DialogInterface.BUTTON_POSITIVE);
                }
                PackageUtils.verifyApk(ApkFileHelper.getDownloadFilePath(adInfo), new PackageUtils.VerifyCallback() {
                    @Override
                    public void onError(Throwable th) {
                        // A failed verification is reported with that code and the throwable's
                        // stack trace text.
                        EventReporter.reportInstallError(getAdTemplate(InstallDialog.this),
                                100003,
                                LogManager.getStackTraceString(th));
                    }

                    @Override
                    public void onSuccess() {
                        // Only a successful verification records the status update and the
                        // install-start event for this dialog's template.
                        AdLogReporter.reportStatus(getAdTemplate(InstallDialog.this), 1);
                        EventReporter.reportInstallStart(getAdTemplate(InstallDialog.this));
                    }
                });
            }
        });
    }


    /**
     * The static accessors let the anonymous listeners reach the dialog's fields.
     */
    private static DialogInterface.OnClickListener getClickListener(InstallDialog dialog) {
        return dialog.mOnClickListener;
    }

    private static AdTemplate getAdTemplate(InstallDialog installDialog) {
        return installDialog.mAdTemplate;
    }
}
