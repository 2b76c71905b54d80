/*
 * Base for the click handlers a controller binds. It holds the context, model and enabled flag,
 * plus a status the controller copies into every event's base JSON. checkAndPrepare is the gate
 * the controller calls: it shows a toast when there is no network, defers the decision to the
 * subclass's canProceed, and sets shared DialogFlags on success. shouldShowDialog maps a
 * configured strategy code and the current network type to whether a dialog should appear.
 */
package com.bytedance.sdk.openadsdk.core.fc.dialog;

import android.content.Context;

import com.bytedance.sdk.component.utils.DrawableUtils;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.component.utils.ToastUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.config.AdConfig3;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.ReportInfo;

import protector.runtime.text.cipher.strings.StringCipher;

public abstract class BaseInteractionHandler {
    public Context context;
    public AdModel adModel;
    public int status;
    public boolean enabled = true;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setAdModel(AdModel adModel) {
        this.adModel = adModel;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Strategy -1 shows unless the network is blocked; 0 never shows; 2 hides on network type 4; 3
     * always shows. Any other code returns false on a blocked network. Otherwise it shows only
     * when the file size exceeds the configured cache size, using 104,857,600 bytes when the size
     * is unknown. For example, a 50 MB file against a 60 MB limit gives false.
     */
    public boolean shouldShowDialog() {
        int networkStatus = NetworkUtils.getNetworkType(context);
        AdModel model = adModel;

        if (model == null) return false;

        // The configured strategy code decides whether the dialog is shown
        int showStrategy = AdConfig3.getPreloadCount(model);
        boolean allowShow = true;
        switch (showStrategy) {
            case -1:
                allowShow = !AdSdkManager.getInstance().isBlockedNetwork(networkStatus);
                break;
            case 0:
                allowShow = false;
                break;
            case 2:
                if (networkStatus == 4) allowShow = false;
                break;
            case 3:
                break;
            default:
                if (AdSdkManager.getInstance().isBlockedNetwork(networkStatus)) return false;
                ReportInfo reportInfo = adModel.getReportInfo();
                long fileSize = 100 * 1024 * 1024;
                if (reportInfo != null && reportInfo.getFileSize() > 0) {
                    fileSize = reportInfo.getFileSize();
                }
                if (fileSize <= AdConfig3.getCacheSizeBytes(model)) return false;
                break;
        }
        return allowShow;
    }

    public boolean checkAndPrepare() {
        AdModel model = this.adModel;
        // A missing model or context lets the click through, while a disabled handler blocks it.
        if (model == null || context == null) return true;
        if (!enabled) return false;

        // Network type 0 only triggers a toast and does not stop the check; toast failures are
        // ignored.
        if (NetworkUtils.getNetworkType(context) == 0) {
            try {
                ToastUtils.show(context,
                        DrawableUtils.getString(context,
                                StringCipher.decode(new byte[]{}, 119)), 0);
            } catch (Throwable e) {
                // Toast show failure, continue
            }
        }

        boolean allowClick = canProceed();
        // The shared flags are set only when the check passes, and nothing here resets them.
        if (allowClick) {
            DialogFlags.checkPassed = true;
            DialogFlags.dialogRequested = true;
        }
        return allowClick;
    }

    public abstract boolean canProceed();
}
