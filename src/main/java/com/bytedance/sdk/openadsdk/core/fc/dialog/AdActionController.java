/*
 * Runs an ad click from the handler check to the confirmation dialog, and reports each step as a
 * JSON event. The controller binds a BaseInteractionHandler, and tryShow asks that handler whether
 * the click may go on. processClick collects the download URL, app name and md5, reports a
 * click-stage event and enriches the download payload. It then shows either a template dialog with
 * render callbacks or a plain dialog. Every reported event starts from createBaseJson, which
 * carries the bound handler's status. handleAdClick may first look up the missing AdInfo3 on a
 * background task and then join the same path.
 */
package com.bytedance.sdk.openadsdk.core.fc.dialog;

import android.content.Context;
import android.view.View;

import com.bytedance.adsdk.ugeno.render.ViewComponent;
import com.bytedance.sdk.component.cache.store.CacheStore;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.TaskExecutor;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdSettings;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.activity.base.TTDelegateActivity;
import com.bytedance.sdk.openadsdk.core.config.AdConfig3;
import com.bytedance.sdk.openadsdk.core.config.AdExt;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdReward;
import com.bytedance.sdk.openadsdk.core.config.ReportInfo;
import com.bytedance.sdk.openadsdk.core.device2.DialogHelper;
import com.bytedance.sdk.openadsdk.core.click.AdUtils;
import com.bytedance.sdk.openadsdk.core.download.click.callback.CompleteCallback;
import com.bytedance.sdk.openadsdk.core.download.click.callback.ConfirmInterceptor;
import com.bytedance.sdk.openadsdk.core.report.EventReporter;
import com.bytedance.sdk.openadsdk.core.ugeno.UgenoUtils;
import com.bytedance.sdk.openadsdk.core.ugeno.view.RenderListener;
import com.textguard.runtime.strings.StringDecoder;

import protector.runtime.text.cipher.strings.StringCipher;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles ad click interactions: checks with the bound handler, shows the dialog and reports
 * the related events.
 */
public class AdActionController {
    

    private AdModel adModel;
    private Context context;
    private BaseInteractionHandler handler;
    /**
     * Copied into the handler only inside bindController, so calling setEnabled after binding does
     * not reach a handler that is already bound.
     */
    private boolean enabled = true;
    private boolean fromDialog = false;
    private int interactionType = 0;
    /**
     * ORed with tryShow's allowDelay argument when force-show is pushed into a
     * DefaultClickStrategy.
     */
    private boolean forceNotify = false;
    private ConfirmInterceptor interceptor;

    public void setInteractionType(int type) {
        this.interactionType = type;
    }

    /**
     * @param context Context
     * @param adModel AdModel
     */
    public AdActionController(Context context, AdModel adModel) {
        this.context = context;
        this.adModel = adModel;
    }

    public void setForceNotify(boolean forceNotify) {
        this.forceNotify = forceNotify;
    }

    public void setFromDialog(boolean fromDialog) {
        this.fromDialog = fromDialog;
    }

    /**
     * Returns true when no handler is bound, so the click goes on. For a DefaultClickStrategy it
     * first pushes force-show, fromDialog and interactionType. The result then comes from
     * checkAndPrepare: true when the handler lacks a model or context, false when it is disabled,
     * otherwise canProceed.
     */
    public boolean tryShow(boolean allowDelay) {
        if (handler == null) return true;
        
        if (handler instanceof DefaultClickStrategy) {
            ((DefaultClickStrategy) handler).setForceShow(allowDelay || forceNotify);
            ((DefaultClickStrategy) handler).setFromDialog(fromDialog);
            ((DefaultClickStrategy) handler).setInteractionType(interactionType);
        }
        return handler.checkAndPrepare();
    }

    public void setController(BaseInteractionHandler handler) {
        // Binds using the controller's own adModel.
        bindController(handler, adModel);
    }

    /**
     * The handler is stored even when it is null. That clears any earlier binding and makes
     * tryShow return true and createBaseJson report status 0.
     */
    public void bindController(BaseInteractionHandler handler, AdModel adModel) {
        this.handler = handler;
        if (handler == null) return;
        handler.setContext(context);
        handler.setAdModel(adModel);
        handler.setEnabled(enabled);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setInterceptor(ConfirmInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    /**
     * Static bridge that the background runnable in handleAdClick uses to re-enter processClick.
     */
    public static void performClick(final AdActionController controller, final AdInfo3 adInfo,
            final String tag, final CompleteCallback callback) {
        controller.processClick(adInfo, tag, callback);
    }

    /**
     * Every listener captures the caller's tag. Yes runs the completion callback first, then the
     * interceptor, then sets the shared confirmation flag and reports a confirm event. No does
     * nothing, and cancel reports a cancel event.
     */
    private DialogHelper.DialogListener createDialogListener(final String tag, final CompleteCallback callback) {
        return new DialogHelper.DialogListener() {
            @Override
            public void onDialogBtnYes() {
                if (callback != null) {
                    callback.onComplete();
                }
                if (getInterceptor(AdActionController.this) != null) {
                    getInterceptor(AdActionController.this).onConfirm();
                }
                // Static flag shared by every controller instance, not scoped to this click.
                DialogFlags.userConfirmed = true;
                JSONObject json = getBaseJson(AdActionController.this);
                EventReporter.reportJsonEvent(getAdModel(AdActionController.this), tag,
                        StringDecoder.decodeString(new byte[]{}, 220), json);
            }

            @Override
            public void onDialogBtnNo() {
            }

            @Override
            public void onDialogCancel() {
                JSONObject json = getBaseJson(AdActionController.this);
                EventReporter.reportJsonEvent(getAdModel(AdActionController.this), tag,
                        StringCipher.decode(new byte[]{}, 235), json);
            }
        };
    }

    public void handleClick(String tag, CompleteCallback callback) {
        // Without a model the click is dropped silently. With no AdInfo3, every download value is
        // read from the model.
        if (adModel == null) return;
        processClick(null, tag, callback);
    }

    /**
     * The order is: read the source values, report, build extraInfo, rewrite the download URL,
     * install the activity render listener, then choose a dialog. Any JSONException from the puts
     * is logged and no dialog is shown.
     */
    private void processClick(AdInfo3 adInfo, String tag, CompleteCallback callback) {
        DialogHelper.DialogListener dialogListener = createDialogListener(tag, callback);
        try {
            AdModel model = adModel;
            String downloadUrl;
            String appName;
            String md5;
            // With an AdInfo3, the model's reward data is pushed into it and the URL, name and md5
            // come from it. Otherwise they come from the model, and md5 falls back to an empty
            // string when there is no AdExt.
            if (adInfo != null) {
                AdReward reward = model.getReward();
                if (reward != null) {
                    adInfo.setRewardData(reward.getPrimaryData());
                    adInfo.setRewardData(reward.getSecondaryData());
                }
                downloadUrl = adInfo.getDownloadUrl();
                appName = adInfo.getAppName();
                md5 = adInfo.getMd5();
            } else {
                downloadUrl = model.getDownloadUrl();
                appName = AdUtils.getDisplayName(model);
                AdExt ext = model.getAdExt();
                md5 = ext != null ? ext.getMd5() : "";
            }

            // When Ugeno is enabled, a download-state event (error code 0, empty string) is sent
            // only if canHandle is false. Otherwise a click-stage event with just the base JSON is
            // sent.
            if (UgenoUtils.isUgenoEnabled(model)) {
                boolean shouldHandleAppTray = UgenoUtils.canHandle(context, model, appName);
                if (!shouldHandleAppTray) {
                    int status = UgenoUtils.getStatus(context, model, appName);
                    reportDownloadState(model, tag, status, 0, "");
                }
            } else {
                EventReporter.reportJsonEvent(model, tag,
                        StringCipher.decode(new byte[]{}, 67),
                        createBaseJson());
            }

            JSONObject extraInfo = new JSONObject();
            extraInfo.put(StringDecoder.decodeString(new byte[]{}, 15), appName);
            extraInfo.put(StringDecoder.decodeString(new byte[]{}, 177), md5);
            extraInfo.put(StringCipher.decode(new byte[]{}, 104), model.getExtraData());
            downloadUrl = appendDownloadInfo(downloadUrl);
            // Installed before either dialog is shown, and it only acts when the refresh-interval
            // config is 4.
            registerActivityCallback(tag);

            // canHandle is evaluated again here. When true, the template dialog path is taken with
            // render callbacks that report status 5 or 6; otherwise the plain dialog is shown.
            if (UgenoUtils.canHandle(context, model, appName)) {
                startDownload(tag, dialogListener, downloadUrl, md5, extraInfo);
                return;
            }

            DialogHelper.showDialog(context, model.getDialogConfig(), downloadUrl, extraInfo.toString(),
                    dialogListener, model);
        } catch (JSONException e) {
            Logger2.logException(e);
        }
    }

    /**
     * Treats downloadUrl as JSON text only when the refresh-interval config is 4 or 3. Code 4 adds
     * the upload URL, the config token and the formatted download count, plus the file size in MB
     * and the formatted count when ReportInfo exists. Code 3 adds one fixed key/value. Any other
     * code, or text that does not parse as JSON, returns the original string unchanged.
     */
    private String appendDownloadInfo(String downloadUrl) {
        String url = downloadUrl;
        int refreshInterval = AdConfig3.getFeedRefreshInterval(adModel);
        try {
            if (refreshInterval == 4) {
                JSONObject json = new JSONObject(downloadUrl);
                json.put(StringDecoder.decodeString(new byte[]{}, 11),
                        AdConfig3.getUploadUrl(adModel));
                json.put(StringDecoder.decodeString(new byte[]{}, 209),
                        AdConfig3.getConfigToken(adModel));
                json.put(StringCipher.decode(new byte[]{}, 30),
                        formatCount(adModel.getDownloadCount()));
                
                ReportInfo reportInfo = adModel.getReportInfo();
                // Without ReportInfo, the JSON carries only the first three added fields.
                if (reportInfo == null) return json.toString();
                
                json.put(StringDecoder.decodeString(new byte[]{}, 106),
                        formatBytes(reportInfo.getFileSize()));
                json.put(StringDecoder.decodeString(new byte[]{}, 239),
                        formatSize((long) reportInfo.getCount()));
                return json.toString();
            }
            if (refreshInterval == 3) {
                JSONObject json = new JSONObject(downloadUrl);
                json.put(StringDecoder.decodeString(new byte[]{}, 139),
                        StringDecoder.decodeString(new byte[]{}, 237));
                return json.toString();
            }
            return url;
        } catch (JSONException e) {
            return url;
        }
    }

    private void startDownload(String tag, DialogHelper.DialogListener dialogListener, String downloadUrl,
            String md5, JSONObject extraInfo)
            throws JSONException {
        // Put before extraInfo is serialized, so the flag reaches the string handed to the
        // template dialog.
        extraInfo.put(StringDecoder.decodeString(new byte[]{}, 179), true);
        String processedUrl = UgenoUtils.buildTemplateData(context, downloadUrl, adModel, md5);
        DialogHelper.showTemplateDialog(context, adModel.getDialogConfig(), processedUrl, extraInfo.toString(),
                dialogListener, createCallback(tag), adModel);
    }

    /**
     * Rounds to the nearest unit. 150,000,000 gives 1.5, rounded to 2; 12,345 gives 1.2345,
     * rounded to 1. Values up to 9,999 print as-is, and zero or negative values return a fixed
     * fallback string.
     */
    public String formatCount(long count) {
        if (count >= 100000000) {
            long simplified = Math.round(count / 100000000.0);
            return String.format(StringDecoder.decodeString(new byte[]{}, 206), simplified);
        }
        if (count >= 10000) {
            long simplified = Math.round(count / 10000.0);
            return String.format(StringDecoder.decodeString(new byte[]{}, 159), simplified);
        }
        if (count > 0) return String.valueOf(count);
        return StringCipher.decode(new byte[]{}, 22);
    }

    /**
     * Truncates by integer division rather than rounding. 150,000,000 gives 1 and 19,999 gives 1.
     * Values below 10,000 print as-is, and non-positive values return a fixed fallback string.
     */
    public String formatSize(long bytes) {
        if (bytes >= 100000000L) {
            long v = bytes / 100000000L;
            return String.format(StringDecoder.decodeString(new byte[]{}, 128), v);
        }
        if (bytes >= 10000L) {
            long v = bytes / 10000L;
            return String.format(StringDecoder.decodeString(new byte[]{}, 251), v);
        }
        if (bytes > 0L) return String.valueOf(bytes);
        return StringDecoder.decodeString(new byte[]{}, 18);
    }

    /**
     * Converts bytes to mebibytes as a double before formatting; for example, 5,242,880 bytes
     * gives 5.0. Non-positive sizes return a fixed fallback string.
     */
    public String formatBytes(long bytes) {
        if (bytes <= 0) {
            return StringCipher.decode(new byte[]{}, 127);
        }
        double mb = bytes / 1024.0 / 1024.0;
        return String.format(StringDecoder.decodeString(new byte[]{}, 15), mb);
    }

    /**
     * Render success reports status 5; failure reports status 6 with the error code and message,
     * where the message travels in the parameter named downloadUrl. Both clear the static render
     * listener on TTDelegateActivity.
     */
    private RenderListener createCallback(final String tag) {
        return new RenderListener() {
            @Override
            public void onRenderSuccess(ViewComponent<View> component) {
                AdModel model = getAdModel(AdActionController.this);
                reportEvent(AdActionController.this, model, tag, 5,
                        0, "");
                TTDelegateActivity.setRenderListener(null);
            }

            @Override
            public void onRenderFail(int errorCode, String errorMsg) {
                AdModel model = getAdModel(AdActionController.this);
                reportEvent(AdActionController.this, model, tag, 6,
                        errorCode, errorMsg);
                TTDelegateActivity.setRenderListener(null);
            }
        };
    }

    public static void reportEvent(AdActionController controller, AdModel model, String tag,
            int status, int errorCode, String errorMsg) {
        controller.reportDownloadState(model, tag, status, errorCode, errorMsg);
    }

    public static void reportCallback(AdActionController controller, String tag, int status, String errorMsg) {
        controller.reportStatus(tag, status, errorMsg);
    }

    /**
     * Only for status 6 does the JSON gain the error code, plus the given string and the cached
     * value for the app's package name when a model is passed. Exceptions are swallowed, so the
     * event is always sent, and always against the controller's own adModel.
     */
    private void reportDownloadState(AdModel model, String tag, int status,
            int errorCode, String downloadUrl) {
        JSONObject json = createBaseJson();
        try {
            if (AppDownloadStatus.DOWNLOAD_FAILED == status) {
                json.put(StringCipher.decode(new byte[]{}, 107), errorCode);
                if (model != null) {
                    // If this throws, the catch below skips the remaining puts, including the
                    // status field.
                    String pkgName = model.getAppInfo().getPackageName();
                    json.put(StringCipher.decode(new byte[]{}, 59), downloadUrl);
                    json.put(StringDecoder.decodeString(new byte[]{}, 42),
                            translate(pkgName));
                }
            }
            json.put(StringCipher.decode(new byte[]{}, 41), status);
        } catch (Exception e) {
            // Ignore
        }
        EventReporter.reportJsonEvent(adModel, tag,
                StringDecoder.decodeString(new byte[]{}, 110), json);
    }

    /**
     * Status is 0 when no handler is bound.
     */
    private JSONObject createBaseJson() {
        JSONObject json = new JSONObject();
        try {
            int status = 0;
            if (handler != null) status = handler.getStatus();
            json.put(StringCipher.decode(new byte[]{}, 214), status);
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return json;
    }

    /**
     * Adds the caller's string and numeric status to the base JSON before reporting.
     */
    private void reportStatus(String tag, int status, String extra) {
        JSONObject json = createBaseJson();
        try {
            json.put(StringDecoder.decodeString(new byte[]{}, 251), extra);
            json.put(StringDecoder.decodeString(new byte[]{}, 144), status);
        } catch (Exception e) {
            // ignore
        }
        EventReporter.reportJsonEvent(adModel, tag,
                StringCipher.decode(new byte[]{}, 44), json);
    }

    /**
     * One-shot static listener on TTDelegateActivity, set only when the refresh-interval config is
     * 4. Success reports status 0, failure reports 1 with the message, and each path removes the
     * listener afterwards.
     */
    private void registerActivityCallback(String tag) {
        if (4 != AdConfig3.getFeedRefreshInterval(adModel)) return;
        final String reportTag = tag;
        TTDelegateActivity.setRenderListener(new RenderListener() {
            @Override
            public void onRenderSuccess(ViewComponent<View> component) {
                AdActionController.reportCallback(AdActionController.this,
                        reportTag, 0, "");
                TTDelegateActivity.setRenderListener(null);
            }

            @Override
            public void onRenderFail(int errorCode, String errorMsg) {
                AdActionController.reportCallback(AdActionController.this,
                        reportTag, 1, errorMsg);
                TTDelegateActivity.setRenderListener(null);
            }
        });
    }

    /**
     * Returns null when there is no cache store; otherwise returns the cached string for the
     * package name, defaulting to an empty string.
     */
    private String translate(String pkgName) {
        CacheStore pool = AdSettings.getCacheStore();
        if (null == pool) return null;
        return pool.getString(pkgName, "");
    }

    /**
     * When no AdInfo3 is given, the interaction mode is 2 and the bound handler is not a
     * DefaultClickListener, the AdInfo3 is queried on the task executor using dailySummaryCode,
     * then the click continues there. Otherwise the click runs synchronously.
     */
    public void handleAdClick(final AdInfo3 adInfo, final String tag, final String dailySummaryCode,
            final CompleteCallback callback) {
        if (adModel == null) return;
        if (adInfo == null && adModel.getInteractionMode() == 2
                && !(handler instanceof DefaultClickListener)) {
            final String source = StringCipher.decode(new byte[]{}, 117);
            TaskExecutor.execute(new NamedRunnable(source) {
                @Override
                public void run() {
                    AdInfo3 adInfo2 = SdkContext.getInstance().queryAdInfo(
                            AdActionController.getAdModel(AdActionController.this),
                            dailySummaryCode);
                    AdActionController.performClick(AdActionController.this,
                            adInfo2, tag, callback);
                }
            });
            return;
        }
        processClick(adInfo, tag, callback);
    }

    // Named constants for status values
    private static class AppDownloadStatus {
        /**
         * Equals the status createCallback reports on render failure, so render failures gain the
         * error fields.
         */
        static final int DOWNLOAD_FAILED = 6;
    }

    /**
     * Static accessors give the anonymous listeners access to the controller's private state.
     */
    public static JSONObject getBaseJson(AdActionController controller) { return controller.createBaseJson(); }
    public static ConfirmInterceptor getInterceptor(AdActionController controller) { return controller.interceptor; }
    public static AdModel getAdModel(AdActionController controller) { return controller.adModel; }

    private boolean soundEnabled;

    public void setSoundEnabled(boolean soundEnabled) { this.soundEnabled = soundEnabled; }
}
