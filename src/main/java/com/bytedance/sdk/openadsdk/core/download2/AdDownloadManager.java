/*
 * Manages the download tasks of one ad. Each task is an ExpressController held in a map keyed by
 * the report info's version name. Each request's JSON is unwrapped to a nested object, and
 * buildModel turns it into an AdModel, either built fresh from that JSON or rebuilt from the base
 * model. The model is then used to start, bind, resume, retype or cancel the matching controller.
 * Controllers made by startTask report download callbacks as events through the EventCallback and
 * then to an optional listener. bindTask gives stored controllers callbacks that write status and
 * percent into the static DownloadStats table. The enabled and paused flags reach a controller
 * only when bindTask runs after they are set.
 */
package com.bytedance.sdk.openadsdk.core.download2;

import android.content.Context;
import android.text.TextUtils;

import com.shield.strings.decode.StringDecoder;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdInfoParser;
import com.bytedance.sdk.openadsdk.core.config.AdCacheEntry;
import com.bytedance.sdk.openadsdk.core.config.AdConfig3;
import com.bytedance.sdk.openadsdk.core.config.AdExt;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdReward;
import com.bytedance.sdk.openadsdk.core.config.ReportInfo;
import com.bytedance.sdk.openadsdk.core.config.TrackingInfo;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.download.ExpressControllerFactory;
import com.bytedance.sdk.openadsdk.core.click.AdClickHandler;
import com.bytedance.sdk.openadsdk.core.click.AdUtils;
import com.bytedance.sdk.openadsdk.core.controller.click.DownloadClickHandler;
import com.bytedance.sdk.openadsdk.core.controller.click.ExpressClickHandler;
import com.bytedance.sdk.openadsdk.core.controller.base.ExpressController;
import com.bytedance.sdk.openadsdk.core.controller.base.TrackEvent;
import com.bytedance.sdk.openadsdk.core.host.DownloadStateHost;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import shield.runtime.strings.codec.StringCipher;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下载任务管理类
 */
public class AdDownloadManager implements DownloadController {
    /**
     * Base model that buildModel either rebuilds or takes fields from on every request; it is
     * never changed here.
     */
    private final AdModel adModel;
    /**
     * Passed to AdClickHandler.setDirectDownload each time a controller is created, both in
     * createTask and in bindTask's branch for a model without report info.
     */
    private boolean allowCache;
    /**
     * Stored only; bindTask pushes it onto the helper of an already stored controller.
     */
    private boolean enabled = true;
    /**
     * Stored only; bindTask passes it to setPaused on an already stored controller.
     */
    private boolean paused = false;
    /**
     * Sink for the JSON events; startTask, resumeTask and removeTask do nothing while it is null.
     */
    private final EventCallback callback;
    /**
     * Optional listener; createTask's callbacks forward to it after reporting, and skip it when it
     * is null.
     */
    private TrackEvent listener;
    /**
     * Holds at most one controller per version name; startTask adds, removeTask removes and
     * release clears, and every other method only reads it.
     */
    private final Map<String, ExpressController> tasks = new HashMap<>();

    /**
     * Construction goes through create; the third argument is kept as the direct-download flag.
     */
    private AdDownloadManager(EventCallback callback, AdModel model, boolean isCanceled) {
        this.callback = callback;
        this.adModel = model;
        this.allowCache = isCanceled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Takes effect on the next bindTask for a stored task, not on controllers already bound.
        this.enabled = enabled;
    }

    @Override
    public void setPaused(boolean paused) {
        // Like setEnabled, this is applied only when a stored task is bound again.
        this.paused = paused;
    }

    @Override
    public void release() {
        // Each non-null controller is released before the map is cleared, so later lookups miss
        // and start fresh tasks.
        purge();
        for (ExpressController controller : tasks.values()) {
            if (controller != null) {
                controller.release();
            }
        }
        tasks.clear();
    }

    @Override
    public void startDownload(Context context, JSONObject jsonObject, String originData, int type, boolean oneShoot, boolean isDownload) {
        // A null context or request is ignored without any event.
        if (context == null || jsonObject == null) {
            return;
        }
        // The task description sits in a nested object; when it is missing nothing is started.
        JSONObject model = jsonObject.optJSONObject(StringCipher.decode(new byte[]{},189));
        if (model != null) {
            AdModel sdkAdInfo = buildModel(adModel, model, originData);
            // With oneShoot false the click type is always 0; otherwise it is derived from the
            // built model.
            int clickType = oneShoot ? AdUtils.getClickType(sdkAdInfo) : 0;
            startTask(context, sdkAdInfo, model, type, clickType, isDownload);
        }
    }

    @Override
    public void pauseAll() {
        // Only stored tasks are paused; controllers bound without report info were never stored
        // and are not reached.
        for (ExpressController controller : tasks.values()) {
            if (controller != null) {
                controller.pause();
            }
        }
    }

    @Override
    public void resumeTask(JSONObject jsonObject) {
        // A null callback stops the resume even though resume itself does not use the callback.
        if (jsonObject != null && callback != null) {
            JSONObject model = jsonObject.optJSONObject(StringDecoder.decodeString(new byte[]{},10));
            if (model != null) {
                AdModel sdkAdInfo = buildModel(adModel, model, null);
                // The key comes from the built model, so the request must carry the same version
                // name used when the task was started.
                ExpressController task = tasks.get(sdkAdInfo.getReportInfo().getVersionName());
                if (task != null) {
                    task.resume();
                }
            }
        }
    }

    @Override
    public void cancelTask(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        JSONObject model = jsonObject.optJSONObject(StringCipher.decode(new byte[]{},115));
        if (model != null) {
            // removeTask looks the task up by version name and sends a removal event only if a
            // task was stored.
            removeTask(buildModel(adModel, model, null), model);
        }
    }

    @Override
    public void updateTask(Context context, JSONObject jsonObject, String originData, String payloadData) {
        if (context == null || jsonObject == null) {
            return;
        }
        // originData goes to bindTask for controller creation, while payloadData becomes the
        // model's raw JSON.
        JSONObject model = jsonObject.optJSONObject(StringDecoder.decodeString(new byte[]{},160));
        if (model != null) {
            bindTask(context, buildModel(adModel, model, payloadData), originData);
        }
    }

    @Override
    public void setTaskMode(String task, boolean isDownload) {
        // The task argument is a map key, that is, a version name; an empty or unknown key changes
        // nothing.
        if (TextUtils.isEmpty(task)) {
            return;
        }
        ExpressController expressController = tasks.get(task);
        if (expressController != null) {
            expressController.setDownloadMode(isDownload);
        }
    }

    @Override
    public void purge() {
        for (ExpressController controller : tasks.values()) {
        }
    }

    // 按任务记录下载状态与进度
    public static class DownloadStats {
        private static ConcurrentHashMap<String, JSONObject> stats = new ConcurrentHashMap<>();

        /**
         * Returns the stored object itself, so a later recordProgress changes what the caller
         * holds; an empty id or unknown task gives a new empty object that is not stored.
         */
        public static synchronized JSONObject getStats(String taskId) {
            if(TextUtils.isEmpty(taskId)) return new JSONObject();
            if(stats == null) {
                return new JSONObject();
            }
            JSONObject jsonObject = stats.get(taskId);
            if(jsonObject == null) {
                return new JSONObject();
            }
            return jsonObject;
        }

        /**
         * Creates the entry on first use and overwrites the status and percent on each call.
         * bindTask's codes are 1 idle, 2 active, 3 paused, 4 failed, 5 finished and 6 installed.
         */
        public static synchronized void recordProgress(String taskId, int status, int progress) {
            if(TextUtils.isEmpty(taskId)) return;
            if(stats == null) {
                stats = new ConcurrentHashMap<>();
            }
            JSONObject jsonObject = stats.get(taskId);
            if(jsonObject == null) {
                jsonObject = new JSONObject();
                stats.put(taskId, jsonObject);
            }
            // Two more fields are written with fixed values on every call; a JSON error is logged
            // and leaves the entry partly updated.
            try {
                jsonObject.put(StringCipher.decode(new byte[]{},37), status);
                jsonObject.put(StringDecoder.decodeString(new byte[]{},200), progress);
                jsonObject.put(StringDecoder.decodeString(new byte[]{},250), 0);
                jsonObject.put(StringDecoder.decodeString(new byte[]{},4), StringCipher.decode(new byte[]{},99));
            } catch (Exception e) {
                Logger2.logThrowable(e);
            }
        }
    }

    /**
     * 构建 Model
     */
    public static AdModel buildModel(AdModel model, JSONObject jsonObject, String payloadData) {
        // The flag picks a freshly built model. It becomes true when the JSON carries a non-empty
        // version that differs from the base's, or when a nested object holds a boolean that is
        // explicitly false. For example, base 1.0 with JSON 1.0 and no such object rebuilds the
        // base, while JSON 2.0 builds fresh. The base model must not be null, since its report
        // info is read below.
        boolean isVerionNameChange = false;
        String newVersion = "";
        if (jsonObject != null) {
            newVersion = jsonObject.optString(StringDecoder.decodeString(new byte[]{},101));
            isVerionNameChange = true;
        }
        if (TextUtils.isEmpty(newVersion)) {
            isVerionNameChange = false;
        }
        // A matching version cancels the change, though the nested boolean below can still force a
        // fresh model.
        if (model.getReportInfo() != null && model.getReportInfo().getVersionName() != null && model.getReportInfo().getVersionName().equals(newVersion)) {
            isVerionNameChange = false;
        }
        if (jsonObject != null) {
            JSONObject jsonObject2 = jsonObject.optJSONObject(StringCipher.decode(new byte[]{},114));
            if (jsonObject2 != null) {
                // The default is true, so a missing key does not force a fresh model.
                if (!jsonObject2.optBoolean(StringCipher.decode(new byte[]{},51), true)) {
                    isVerionNameChange = true;
                }
            }
        }
        AdModel model2;
        // jsonObject cannot be null here, because the flag only turns true inside null checks.
        if (isVerionNameChange) {
            model2 = new AdModel();
            model2.setSlotConfig(model.getSlotConfig());
            // This value is overwritten two lines down by the JSON's value, which is 0 when the
            // key is absent.
            model2.setInteractionType(model.getInteractionType());
            model2.setLandingType(model.getLandingType());
            model2.setInteractionType(jsonObject.optInt(StringCipher.decode(new byte[]{},148)));
            model2.setSourceType(4);
            model2.setLogExtra(jsonObject.optString(StringDecoder.decodeString(new byte[]{},10)));
            model2.setSourceName(jsonObject.optString(StringCipher.decode(new byte[]{},49)));
            // The fresh report info carries the new version, so the map key of this model differs
            // from the base's.
            ReportInfo reportData = new ReportInfo();
            reportData.setAppName(jsonObject.optString(StringCipher.decode(new byte[]{},228)));
            reportData.setPackageName(jsonObject.optString(StringDecoder.decodeString(new byte[]{},249)));
            reportData.setVersionName(newVersion);
            model2.setReportInfo(reportData);
            JSONObject jsonObject3 = jsonObject.optJSONObject(StringCipher.decode(new byte[]{},105));
            if (jsonObject3 != null) {
                model2.setConfig(new AdConfig3(jsonObject3));
                // An explicit false marks the model restricted, and a missing key leaves it
                // unrestricted.
                if (!jsonObject3.optBoolean(StringCipher.decode(new byte[]{},232), true)) {
                    model2.setRestricted(true);
                }
            }
            JSONObject jsonObject4 = jsonObject.optJSONObject(StringCipher.decode(new byte[]{},62));
            if (jsonObject4 != null) {
                // Reward amount, items and extra come from the nested object, and its whole text
                // is kept as the reward JSON.
                AdReward adReward = model2.getReward();
                if (adReward == null) {
                    adReward = new AdReward();
                }
                adReward.setAmount(jsonObject4.optInt(StringDecoder.decodeString(new byte[]{},76)));
                adReward.setItems(jsonObject4.optJSONArray(StringDecoder.decodeString(new byte[]{},18)));
                model2.setReward(adReward);
                model2.setRewardJson(jsonObject4.toString());
                AdExt adExt = model2.getAdExt();
                if (adExt == null) {
                    adExt = new AdExt();
                }
                adExt.setValue(jsonObject4.optString(StringDecoder.decodeString(new byte[]{},13)));
                model2.setExt(adExt);
                model2.setRewardExtra(jsonObject4.optString(StringDecoder.decodeString(new byte[]{},196)));
            }
            JSONObject jsonObject5 = jsonObject.optJSONObject(StringDecoder.decodeString(new byte[]{},86));
            if (jsonObject5 != null) {
                // The landing type copied from the base is overridden only when this nested object
                // exists.
                model2.setLandingType(jsonObject5.optInt(StringDecoder.decodeString(new byte[]{},11)));
            }
            int cacheControl = jsonObject.optInt(StringDecoder.decodeString(new byte[]{},232));
            String cacheControlImg = jsonObject.optString(StringCipher.decode(new byte[]{},43));
            // Both values are needed: a count of 0 or an empty image string leaves cache control
            // unset.
            if (cacheControl > 0 && !TextUtils.isEmpty(cacheControlImg)) {
                model2.setCacheControl(cacheControl);
                model2.setCacheControlImage(cacheControlImg);
            }
            model2.setDisplayFlag(jsonObject.optInt(StringCipher.decode(new byte[]{},214)));
            // A null result keeps the model's tracking info unset.
            TrackingInfo trackingInfo = TrackingInfo.fromJson(jsonObject.optJSONObject(StringCipher.decode(new byte[]{},12)));
            if (trackingInfo != null) {
                model2.setTrackingInfo(trackingInfo);
            }
            String deviceId = jsonObject.optString(StringCipher.decode(new byte[]{},22));
            if (!TextUtils.isEmpty(deviceId)) {
                // The device id goes into the existing report info, which the fresh branch has
                // always set above.
                ReportInfo reportData2 = model2.getReportInfo() != null ? model2.getReportInfo() : new ReportInfo();
                reportData2.setDeviceId(deviceId);
                model2.setReportInfo(reportData2);
            }
        } else {
            // The base model is serialised and parsed again, so its report info and version name
            // come through for map lookups.
            model2 = AdInfoParser.parse(model.toJson());
        }
        // This applies to both branches; an empty or null payload keeps whatever raw JSON the
        // model already had.
        if (!TextUtils.isEmpty(payloadData)) {
            model2.setRawJson(payloadData);
        }
        if (jsonObject != null) {
            JSONObject jsonObject6 = jsonObject.optJSONObject(StringCipher.decode(new byte[]{},7));
            if (jsonObject6 != null) {
                // The base entry is merged first and the JSON entry second, so the request's
                // values are applied last.
                AdCacheEntry oldCache = new AdCacheEntry();
                if (model.getCacheEntry() != null) {
                    oldCache.merge(model.getCacheEntry());
                }
                oldCache.merge(new AdCacheEntry(jsonObject6));
                model2.setCacheEntry(oldCache);
            }
        }
        return model2;
    }

    /**
     * Static accessor, equivalent to reading the field.
     */
    public static EventCallback getCallback(AdDownloadManager manager) {
        return manager.callback;
    }

    public static TrackEvent getListener(AdDownloadManager manager) {
        return manager.listener;
    }

    /**
     * Factory for the private constructor; isCanceled becomes the direct-download flag.
     */
    public static AdDownloadManager create(EventCallback callback, AdModel model, boolean isCanceled) {
        return new AdDownloadManager(callback, model, isCanceled);
    }

    private void bindTask(Context context, AdModel model, String originData) {
        // A null context or model binds nothing and also skips the host notification below.
        if (context == null || model == null) {
            return;
        }

        // Without report info there is no map key, so a one-off controller is created and bound
        // but not stored.
        if (model.getReportInfo() == null) {
            ExpressController handlerController = ExpressControllerFactory.createController(context, model, originData, false);
            if (handlerController instanceof AdClickHandler) {
                ((AdClickHandler) handlerController).setDirectDownload(allowCache);
            }
            handlerController.bindModel(model, false);
        } else {
            // The task id is captured once; every status below is written under it.
            String sourceTag = model.getTaskId();
            String key = model.getReportInfo().getVersionName();
            ExpressController expressController = tasks.get(key);
            // Only a task already stored by startTask is bound; an unknown version binds nothing.
            if (expressController != null) {
                expressController.setPaused(paused);
                if (expressController instanceof AdClickHandler) {
                    ((AdClickHandler) expressController).getHelper().setEnabled(enabled);
                } else if (expressController instanceof DownloadClickHandler) {
                    ((DownloadClickHandler) expressController).getDownloadHelper().setEnabled(enabled);
                }
                expressController.bindModel(model, false);
                expressController.setTrackEvent(new TrackEvent() {
                    @Override
                    public void onDownloadFinished(long fileSize, String fileName, String appName) {
                        DownloadStats.recordProgress(sourceTag, 5, 100);
                    }

                    @Override
                    public void onIdle() {
                        DownloadStats.recordProgress(sourceTag, 1, 0);
                    }

                    @Override
                    public void onDownloadFailed(long fileSize, long downloadProgress, String fileName, String appName) {
                        // The percent uses integer division: 512 of 2048 bytes gives 25. A size of
                        // 0 or less skips the record, avoiding division by zero.
                        if(fileSize > 0){
                            long progress = (downloadProgress * 100 / fileSize);
                            DownloadStats.recordProgress(sourceTag, 4, (int) progress);
                        }
                    }

                    @Override
                    public void onDownloadPaused(long fileSize, long downloadProgress, String fileName, String appName) {
                        if(fileSize > 0){
                            long progress = (downloadProgress * 100 / fileSize);
                            DownloadStats.recordProgress(sourceTag, 3, (int) progress);
                        }
                    }

                    @Override
                    public void onDownloadActive(long fileSize, long downloadProgress, String packageName, String appName) {
                        if(fileSize > 0) {
                            long progress = (downloadProgress * 100 / fileSize);
                            DownloadStats.recordProgress(sourceTag, 2, (int) progress);
                        }
                    }

                    @Override
                    public void onInstalled(String packageName, String appName) {
                        DownloadStats.recordProgress(sourceTag, 6, 100);
                    }
                });
            }
        }
        // The host receives the same value for either path, even when nothing was bound.
        if (context instanceof DownloadStateHost) {
            ((DownloadStateHost) context).onBindDownload(1);
        }
    }

    private void startTask(Context context, AdModel model, JSONObject taskObject, int type, int clickType, boolean isDownload) {
        // All five inputs are required; a null callback means no task is ever stored.
        if (context == null || model == null || model.getReportInfo() == null || taskObject == null || callback == null) {
            return;
        }

        // For a task already stored, only the click type changes; isDownload and type are ignored.
        ExpressController controller = tasks.get(model.getReportInfo().getVersionName());
        if (controller != null) {
            controller.setClickType(clickType);
            return;
        }

        // A type with no label creates no task.
        String suffix = AdUtils2.getAdTypeLabel(type);
        if (TextUtils.isEmpty(suffix)) {
            return;
        }

        controller = createTask(context, model, taskObject, suffix);
        controller.setClickType(clickType);
        if (controller instanceof ExpressClickHandler) {
            ((ExpressClickHandler) controller).setDownloadEnabled(isDownload);
        }
        // Storing under the version name lets resumeTask, cancelTask and bindTask find this
        // controller.
        tasks.put(model.getReportInfo().getVersionName(), controller);
    }

    private ExpressController createTask(Context context, AdModel sdkAdInfo, JSONObject taskObject, String suffix) {
        // The type label is passed where bindTask passes originData.
        ExpressController controller = ExpressControllerFactory.createController(context, sdkAdInfo, suffix, false);
        if (controller instanceof AdClickHandler) {
            ((AdClickHandler) controller).setDirectDownload(allowCache);
        }
        controller.setTrackEvent(new TrackEvent() {
            @Override
            public void onDownloadFinished(long totalSize, String appName, String packageName) {
                // A finished download reports three key-value pairs, sending the total size twice,
                // then tells the listener.
                reportEvent(
                        StringCipher.decode(new byte[]{},115),StringDecoder.decodeString(new byte[]{},160),StringDecoder.decodeString(new byte[]{},93),
                        String.valueOf(totalSize),StringCipher.decode(new byte[]{},45),String.valueOf(totalSize)
                );
                if (listener == null) {
                    return;
                }
                listener.onDownloadFinished(totalSize, appName, packageName);
            }

            @Override
            public void onIdle() {
                // Called with no pairs, so the event carries only the fixed field and the task
                // object.
                reportEvent();
                if (listener == null) {
                    return;
                }
                listener.onIdle();
            }

            @Override
            public void onDownloadFailed(long totalSize, long currentSize, String appName, String packageName) {
                // Failure reports both the total size and the current size, so the receiver can
                // compute progress.
                reportEvent(
                        StringCipher.decode(new byte[]{},31),StringCipher.decode(new byte[]{},207),StringCipher.decode(new byte[]{},167),
                        String.valueOf(totalSize),StringCipher.decode(new byte[]{},186),String.valueOf(currentSize)
                );
                if (listener == null) {
                    return;
                }
                listener.onDownloadFailed(totalSize, currentSize, appName, packageName);
            }

            @Override
            public void onDownloadPaused(long totalSize, long currentSize, String appName, String packageName) {
                // Paused events carry the same sizes as failed ones under different keys.
                reportEvent(
                        StringCipher.decode(new byte[]{},65),StringCipher.decode(new byte[]{},207),StringCipher.decode(new byte[]{},16),
                        String.valueOf(totalSize),StringCipher.decode(new byte[]{},43),String.valueOf(currentSize)
                );
                if (listener == null) {
                    return;
                }
                listener.onDownloadPaused(totalSize, currentSize, appName, packageName);
            }

            @Override
            public void onInstalled(String appName, String packageName) {
                reportEvent();
                if (listener == null) {
                    return;
                }
                listener.onInstalled(appName, packageName);
            }

            @Override
            public void onDownloadActive(long totalSize, long currentSize, String appName, String packageName) {
                // Active events are sent on each progress callback, with the total and current
                // sizes.
                reportEvent(
                        StringDecoder.decodeString(new byte[]{},104),StringCipher.decode(new byte[]{},0),StringCipher.decode(new byte[]{},98),
                        String.valueOf(totalSize),StringDecoder.decodeString(new byte[]{},26),String.valueOf(currentSize)
                );
                if (listener == null) {
                    return;
                }
                listener.onDownloadActive(totalSize, currentSize, appName, packageName);
            }

            private void reportEvent(String... keyValues) {
                // Arguments come as key-value pairs; an odd count sends nothing, for example three
                // strings.
                if (keyValues == null || (keyValues.length % 2 != 0)) {
                    return;
                }
                try {
                    JSONObject params = new JSONObject();
                    params.put(StringCipher.decode(new byte[]{},249), StringCipher.decode(new byte[]{},46));
                    // Every event carries the task JSON given to startDownload, so the receiver
                    // can match it to its request.
                    params.put(StringDecoder.decodeString(new byte[]{},128), taskObject);
                    // Pairs are written after the fixed fields, so a pair using the same key
                    // overwrites them.
                    for (int i = 0; i < keyValues.length; i += 2) {
                        params.put(keyValues[i], keyValues[i + 1]);
                    }
                    callback.dispatchEvent(StringDecoder.decodeString(new byte[]{},250), params);
                } catch (JSONException ignored) {
                }
            }
        });
        controller.setStateListener(new ExpressController.StateListener() {
        });
        return controller;
    }

    private void removeTask(AdModel sdkAdInfo, JSONObject taskObject) {
        if (callback == null || sdkAdInfo == null || sdkAdInfo.getReportInfo() == null) {
            return;
        }
        // The key is the version name, the same key startTask stores under.
        String downloadUrl = sdkAdInfo.getReportInfo().getVersionName();
        // An unknown task is ignored without any event.
        if (!tasks.containsKey(downloadUrl)) {
            return;
        }
        ExpressController controller = tasks.remove(downloadUrl);
        try {
            if (controller != null) {
                // The controller is released before the removal event is sent.
                controller.release();
            }
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decodeString(new byte[]{},201), StringDecoder.decodeString(new byte[]{},107));
            params.put(StringDecoder.decodeString(new byte[]{},29), StringDecoder.decodeString(new byte[]{},50));
            params.put(StringCipher.decode(new byte[]{},233), taskObject);
            // The event has two fixed fields plus the task object; a JSON error is logged and the
            // event is not sent.
            callback.dispatchEvent(StringDecoder.decodeString(new byte[]{},125), params);
        } catch (JSONException e) {
            Logger2.logThrowable(e);
        }
    }
}
