/*
 * Builds and sends ad event and tracking requests to the event callback held by AdSdkManager. Most
 * reporting methods fetch that callback and return early when it is absent. They pack their
 * arguments into a ParamMap, set that map as parameter 0 of a typed RequestBuilder request, and
 * apply the callback. The request type number picks the event kind: 23 for ad events, 29 for page
 * and open events, and other numbers for progress, playback, media time, video status,
 * interaction, app callback and share card reports. handleUriClick sends three reports in a row,
 * then either passes the click to an AdActionController, which sends the event once it completes,
 * or posts the event at once. createMapInterceptor returns an interceptor that edits a parameter
 * map in place and reports the outcome through EventReporter.
 */
package com.bytedance.sdk.openadsdk.core.event.report;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;

import com.OOoO.ooO.oo.oO;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.config.AdConfig3;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.ReportInfo;
import com.bytedance.sdk.openadsdk.core.fc.dialog.AdActionController;
import com.bytedance.sdk.openadsdk.core.fc.dialog.DefaultClickListener;
import com.bytedance.sdk.openadsdk.core.download.DownloadHelper;
import com.bytedance.sdk.openadsdk.core.event.action.callback.CompleteCallback;
import com.bytedance.sdk.openadsdk.core.event.handler.ClickCallback;
import com.bytedance.sdk.openadsdk.core.event.handler.MapInterceptor;
import com.bytedance.sdk.openadsdk.core.ObjectFactory;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.device2.ParamMap;
import com.bytedance.sdk.openadsdk.core.device2.DeviceInfo2;
import com.bytedance.sdk.openadsdk.core.SdkConfig;
import com.bytedance.sdk.openadsdk.core.multipro.MultiProcessUtils;
import com.bytedance.sdk.openadsdk.core.report2.EventReporter;
import com.bytedance.sdk.openadsdk.bridge.RequestBuilder;
import com.bytedance.sdk.openadsdk.bridge.convert.EventSerializer;
import com.bytedance.sdk.openadsdk.bridge.convert.policy.PolicyHandler;

import java.util.Map;
import java.util.function.Function;

import shared.lib.shared.request.CallBuilder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A holder of static methods with no fields, so its only shared state is what the AdSdkManager
 * singleton returns.
 */
public class AdEventTracker {
    /**
     * Runs through DownloadHelper.runWithNotice with the model and sends a CallBuilder request of
     * type 12 that expects a Boolean; the returned value is ignored.
     */
    private static void postEvent(final Map<String, Object> map, final AdModel mode) {
        DownloadHelper.runWithNotice(new Runnable() {
            @Override
            public void run() {
                // The callback is checked inside run, so the check happens when the runnable
                // executes, not when it is scheduled.
                if (AdSdkManager.getInstance().getEventCallback() != null) {
                    AdSdkManager.getInstance().getEventCallback().apply(CallBuilder.create(12, Boolean.class)
                            .addParam(0, map)
                            .build());
                }
            }
        }, mode);
    }

    /**
     * Public entry to postEvent; tryHandleClick uses it as the completion action after the
     * controller has handled a click.
     */
    public static void sendEvent(Map map, AdModel mode){
        postEvent(map, mode);
    }

    /**
     * 事件上报统一处理
     *
     * @param label     label
     * @param tag       tag
     * @param data      数据
     * @param ext       额外信息
     * @param eventKind 事件类型
     */
    public static void reportAdEvent(final String label, final String tag, final AdModel data,
                               final JSONObject ext, int eventKind) {
        // With no registered callback, nothing is sent and no fallback path runs.
        Function<SparseArray<Object>, Object> callback = AdSdkManager.getInstance().getEventCallback();
        if (callback == null) {
            return;
        }
        // A null model takes the short form of dispatchAdEvent, which sends only the event kind
        // and the flag and never reads the model.
        if (data == null) {
            dispatchAdEvent(true, callback, tag, data, ext, label, "", null, eventKind);
            return;
        }
        // An empty or null label also takes the short form, even when the model is present.
        if (TextUtils.isEmpty(label)) {
            dispatchAdEvent(true, callback, tag, data, ext, label, "", null, eventKind);
            return;
        }
        // The request id is preferred; when it is empty, the track info's track URL is used
        // instead, and if neither exists the id stays empty or null.
        String id = data.getRequestId();
        if (TextUtils.isEmpty(id)) {
            if (data.getTrackInfo() != null) {
                id = data.getTrackInfo().getTrackUrl();
            }
        }
        // The id is passed in the adName position and an empty string in the version position, so
        // the callback receives them under those keys.
        dispatchAdEvent(false, callback, tag, data, ext, label, "", id, eventKind);
    }

    /**
     * Sends a type 30 request that carries the overall progress and the chunk count; the result is
     * declared Void.
     */
    public static void reportProgress(int chunkCount, int globalProgress){
        Function<SparseArray<Object>, Object> callback = AdSdkManager.getInstance().getEventCallback();
        if (callback == null) {
            return;
        }
        Map params = new ParamMap<>()
                .add(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 127), globalProgress)
                .add(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 155), chunkCount);
        SparseArray<Object> request = RequestBuilder.create()
                .setType(30)
                .setResultType(Void.class)
                .addParam(0, params)
                .build();
        callback.apply(request);
    }

    /**
     * Reports ad event data using the model's ReportInfo in place of the label and id used by
     * reportAdEvent.
     */
    public static void reportEventData(final String tag, final AdModel data,
                                 final JSONObject ext, int eventType) {
        Function<SparseArray<Object>, Object> callback = AdSdkManager.getInstance().getEventCallback();
        if (callback == null) {
            return;
        }
        if (data == null) {
            // A null model gets the short form with null label, version and adName.
            dispatchAdEvent(true, callback, tag, data, ext, null, null, null, eventType);
            return;
        }
        // All three values start as empty strings, so a model without ReportInfo still sends the
        // full form with blank fields.
        String versionName = "", id = "", packageName = "";
        ReportInfo rif = data.getReportInfo();
        if (rif != null) {
            versionName = rif.getVersionName();
            id = rif.getPackageName();
            packageName = rif.getAppName();
        }
        // The positions are shifted: the version name goes into the label slot, the package name
        // into the version slot and the app name into the adName slot.
        dispatchAdEvent(false, callback, tag, data, ext, versionName, id, packageName, eventType);
    }

    /**
     * Sends a type 25 request describing playback state, combined with two values that AdConfig3
     * derives from the model.
     */
    public static void reportPlayState(final AdModel data, int type, boolean isPlayable){
        Function<SparseArray<Object>, Object> callback = AdSdkManager.getInstance().getEventCallback();
        if (callback == null) {
            return;
        }
        int clickLimit = AdConfig3.getSessionLimit(data);
        int waitType = AdConfig3.getTabPosition(data);
        // A non-empty landing page URL or a playable flag forces waitType to 2 and replaces the
        // config value; for example, config 0 with a landing URL present sends 2.
        if (data != null && (!TextUtils.isEmpty(data.getLandingPageUrl()) || isPlayable)) {
            waitType = 2;
        }
        // All three flags stay false when the model or its play info is missing, so the callback
        // cannot tell "no video" apart from "not played" except through hasVideoInfo.
        boolean hasVideoInfo = false;
        boolean isPlayed = false;
        boolean isFinished = false;
        if (data != null && data.getPlayInfo() != null) {
            hasVideoInfo = true;
            isPlayed = data.getPlayInfo().isPlayed();
            isFinished = data.getPlayInfo().isFinished();
        }
        Map params = new ParamMap<>()
                .add(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 185), clickLimit)
                .add(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 65), waitType)
                .add(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 119), hasVideoInfo)
                .add(oO.oO0Ooo(new byte[]{}, 34), type)
                .add(oO.oO0Ooo(new byte[]{}, 58), isPlayed)
                .add(oO.oO0Ooo(new byte[]{}, 127), isFinished);
        SparseArray<Object> request = RequestBuilder.create()
                .setType(25)
                .setResultType(Void.class)
                .addParam(0, params)
                .build();
        callback.apply(request);
    }

    /**
     * Sends a type 26 request; position is added before duration, the reverse of the parameter
     * order.
     */
    public static void reportMediaTime(int duration, int position){
        Function<SparseArray<Object>, Object> callback = AdSdkManager.getInstance().getEventCallback();
        if (callback == null) {
            return;
        }
        Map params = new ParamMap<>()
                .add(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 136), position)
                .add(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 175), duration);
        SparseArray<Object> request = RequestBuilder.create()
                .setType(26)
                .setResultType(Void.class)
                .addParam(0, params)
                .build();
        callback.apply(request);
    }

    /**
     * Sends a type 31 request with the status and the flag; dispatchAdEvent also calls this when
     * the retry limit type is 1.
     */
    public static void reportVideoStatus(boolean flag, int status){
        Function<SparseArray<Object>, Object> callback = AdSdkManager.getInstance().getEventCallback();
        if (callback == null) {
            return;
        }
        Map params = new ParamMap<>()
                .add(oO.oO0Ooo(new byte[]{}, 181), status)
                .add(oO.oO0Ooo(new byte[]{}, 123), flag);
        SparseArray<Object> request = RequestBuilder.create()
                .setType(31)
                .setResultType(Void.class)
                .addParam(0, params)
                .build();
        callback.apply(request);
    }

    /**
     * Queries an integer through a type 27 request, using the callback given by the caller rather
     * than the one in AdSdkManager.
     */
    public static int queryIntValue(Function<SparseArray<Object>, Object> callback, int key){
        if (callback == null) {
            // Returns 0 when there is no callback, so a caller cannot tell a real 0 from a missing
            // callback or result.
            return 0;
        }
        Map params = new ParamMap<>()
                .add(oO.oO0Ooo(new byte[]{}, 195), key);
        SparseArray<Object> request = RequestBuilder.create()
                .setType(27)
                .setResultType(Integer.class)
                .addParam(0, params)
                .build();
        Object result = callback.apply(request);
        if (result != null) {
            // The cast unboxes an Integer; any other non-null result type would throw
            // ClassCastException.
            return (int) result;
        }
        return 0;
    }

    /**
     * Sends a type 28 request with the flag, the value and the serialized interceptor.
     */
    public static void reportInteractionResult(boolean flag, MapInterceptor interceptor, int value){
        // The whole body is inside a try block, so a failure while serializing the interceptor or
        // inside the callback is logged, not thrown to the caller.
        try {
            Function<SparseArray<Object>, Object> callback = AdSdkManager.getInstance().getEventCallback();
            if (callback == null) {
                return;
            }
            Map params = new ParamMap<>()
                    .add(oO.oO0Ooo(new byte[]{}, 14), flag)
                    .add(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 171), value)
                    .add(oO.oO0Ooo(new byte[]{}, 218), EventSerializer.serialize(interceptor));
            SparseArray<Object> request = RequestBuilder.create()
                    .setType(28)
                    .setResultType(Void.class)
                    .addParam(0, params)
                    .build();
            callback.apply(request);
        }catch (Throwable e){
            Logger2.e(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 3),
                    oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 14), e);
        }
    }

    /**
     * Sends a type 154 request with the type and the serialized interceptor; unlike
     * reportInteractionResult, exceptions here reach the caller.
     */
    public static void reportAppCallback(MapInterceptor interceptor, int type){
        Function<SparseArray<Object>, Object> callback = AdSdkManager.getInstance().getEventCallback();
        if (callback == null) {
            return;
        }
        Map params = new ParamMap<>()
                .add(oO.oO0Ooo(new byte[]{}, 93), type)
                .add(oO.oO0Ooo(new byte[]{}, 52), EventSerializer.serialize(interceptor));
        SparseArray<Object> request = RequestBuilder.create()
                .setType(154)
                .setResultType(Void.class)
                .addParam(0, params)
                .build();
        callback.apply(request);
    }

    /**
     * Sends a type 160 request for a share card, including the preview Bitmap object as a
     * parameter value.
     */
    public static void reportShareCard(String content, String desc, String url, String cover, int type, int style, Bitmap preview, String complaintUrl, String publisher, String adName){
        Function<SparseArray<Object>, Object> callback = AdSdkManager.getInstance().getEventCallback();
        if (callback == null) {
            return;
        }
        // The card flag is true only on Android 12 (API 31) or later and when the target API
        // reported by SdkContext is positive; on API 30 it is false whatever the target.
        boolean cardFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && SdkContext.getInstance().getTargetApi() > 0;
        Map params = new ParamMap<>()
                .add(oO.oO0Ooo(new byte[]{}, 217), content)
                .add(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 65), preview)
                .add(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 111), cover)
                .add(oO.oO0Ooo(new byte[]{}, 95), style)
                .add(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 231), cardFlag)
                .add(oO.oO0Ooo(new byte[]{}, 54), complaintUrl)
                .add(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 16), publisher)
                .add(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 62), adName)
                .add(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 14), url)
                .add(oO.oO0Ooo(new byte[]{}, 118), type);
        SparseArray<Object> request = RequestBuilder.create()
                .setType(160)
                .setResultType(Void.class)
                .addParam(0, params)
                .build();
        callback.apply(request);
    }

    /**
     * 创建事件拦截器
     *
     * @param mode 数据
     * @return 拦截器
     */
    public static MapInterceptor createMapInterceptor(final AdModel mode, final boolean googleFlag) {
        // Returns null, with no interceptor, when the model is null, the plugin key is empty, or
        // sdkVersionCode is below 6400 (for example, 6300).
        if (mode == null) {
            return null;
        }
        String pkg = mode.getPluginKey();
        if (TextUtils.isEmpty(pkg) || SdkConfig.sdkVersionCode < 6400) {
            return null;
        }
        // The tag and label are read once here and captured, so later changes to the model do not
        // change what the interceptor reports.
        final String eventTag = mode.getEventTag();
        final String label = mode.getEventLabel();
        // The handler is looked up by plugin key; without one, or with an empty landing page URL,
        // or when the ad info type is not 1, a warning is logged and null is returned.
        final PolicyHandler handler = ObjectFactory.create(pkg, PolicyHandler.class);
        if (handler == null || TextUtils.isEmpty(mode.getLandingPageUrl()) || mode.getAdInfo().getType() != 1) {
            Logger2.w(oO.oO0Ooo(new byte[]{}, 96), oO.oO0Ooo(new byte[]{}, 84));
            return null;
        }
        MapInterceptor mapInterceptor = new MapInterceptor() {

            @Override
            public Map<String, Object> intercept(Map<String, Object> params) {
                // The interceptor edits the given map in place and returns that same map, so
                // callers see the changes made here and by the handler.
                if (params != null) {
                    // When googleFlag is false, a fixed key is set to false before the handler
                    // runs, so the handler sees that value.
                    if (!googleFlag) {
                        params.put(oO.oO0Ooo(new byte[]{}, 251), false);
                    }
                    // This value is read before handler.handle runs, so the report carries the
                    // value from before any change the handler makes.
                    Object isAd = params.get(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 92));
                    handler.handle(100, params);
                    reportWithValue(params, isAd, eventTag, label);
                } else {
                    // A null map is reported with both values false under a fixed name, and null
                    // is returned unchanged.
                    EventReporter.getInstance().reportFields(
                            false,
                            false,
                            oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 203),
                            eventTag,
                            label);
                }
                return params;
            }
        };
        return mapInterceptor;
    }

    /**
     * 是否是schemeUrl，且当前环境支持
     */
    public static boolean isSchemeUrl(String url) {
        // Returns true only for a non-empty URL that starts with one of two prefixes, and only
        // when DeviceInfo2 reports availability.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (!url.startsWith(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 127))
                && !url.startsWith(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 0))) {
            return false;
        }
        return DeviceInfo2.isAvailable();
    }

    /**
     * Returns false only when there is no callback or no model; in every other case it returns
     * true, whether the click went through the controller or was posted directly.
     */
    public static boolean handleUriClick(final Uri uri, final AdModel mode, final Context ctx,
                               final String tag, int eventType){
        Function<SparseArray<Object>, Object> callback = AdSdkManager.getInstance().getEventCallback();
        if (callback == null) {
            return false;
        }
        if (mode == null) {
            return false;
        }
        // These three reports are sent in this order before any click handling, and the play state
        // report always passes isPlayable as false.
        reportEventData(tag, mode, null, eventType);
        reportPlayState(mode, eventType, false);
        reportPageEvent(tag, eventType);
        final Map<String, Object> params = new ParamMap<>()
                .add(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 11), eventType)
                .add(oO.oO0Ooo(new byte[]{}, 164), uri);
        // A new controller with a DefaultClickListener is created on each call, so no click state
        // carries over between calls.
        AdActionController mAdActionController = new AdActionController(ctx, mode);
        mAdActionController.setController(new DefaultClickListener());
        // If the controller takes the click, the event is sent later from its completion callback;
        // otherwise it is posted right away, so it is sent exactly once on either path.
        if (tryHandleClick(mode, tag, params, mAdActionController)) return true;
        postEvent(params, mode);
        return true;
    }

    /**
     * Returns false when tryShow(false) refuses, which makes the caller post the event itself.
     */
    private static boolean tryHandleClick(final AdModel mode, final String tag, final Map<String, Object> params, AdActionController mAdActionController) {
        if (!mAdActionController.tryShow(false)) {
            return false;
        }
        // Returns true as soon as handleClick is started; sendEvent runs only when the controller
        // calls onComplete.
        mAdActionController.handleClick(tag, new CompleteCallback() {

            @Override
            public void onComplete() {
                sendEvent(params, mode);
            }
        });
        return true;
    }

    /**
     * 根据参数中的取值上报事件
     */
    public static void reportWithValue(Map<String, Object> params, Object adSource, String eventTag, String label) {
        // The map must be non-null, because get is called on it directly; the interceptor calls
        // this only from its non-null branch.
        Object isAllowed = params.get(oO.oO0Ooo(new byte[]{}, 146));
        // When the checked key has a value, both the ad source and that value are reported under
        // one name; otherwise false and false are reported under another.
        if (isAllowed != null) {
            EventReporter.getInstance().reportFields(
                    adSource,
                    isAllowed,
                    oO.oO0Ooo(new byte[]{}, 193),
                    eventTag,
                    label);
        } else {
            EventReporter.getInstance().reportFields(
                    false,
                    false,
                    oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 125),
                    eventTag,
                    label);
        }
    }

    /**
     * Sends a type 29 page event in which the tag is added twice under two key expressions,
     * together with fixed string values and one true and one false flag.
     */
    public static void reportPageEvent (String tag, int type){
        final Function<SparseArray<Object>, Object> callback = AdSdkManager.getInstance().getEventCallback();
        if (callback == null) {
            return;
        }

        Map<String, Object> params = new ParamMap<>()
                .add(oO.oO0Ooo(new byte[]{}, 13), tag)
                .add(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 22), tag)
                .add(oO.oO0Ooo(new byte[]{}, 126), type)
                .add(oO.oO0Ooo(new byte[]{}, 218),
                        oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 131))
                .add(oO.oO0Ooo(new byte[]{}, 188),
                        oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 253))
                .add(oO.oO0Ooo(new byte[]{}, 26),
                        oO.oO0Ooo(new byte[]{}, 17))
                .add(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 147),
                        oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 189))
                .add(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 250),
                        oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 156))
                .add(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 10), Boolean.TRUE)
                .add(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 20), Boolean.FALSE);

        SparseArray<Object> request = RequestBuilder.create()
                .setType(29)
                .setResultType(Void.class)
                .addParam(0, params)
                .build();
        callback.apply(request);
    }

    /**
     * Shares request type 29 with reportPageEvent but carries the format, the deep link URL, the
     * type and the feedback object.
     */
    public static void reportOpenEvent (String format, String deepLinkUrl, JSONObject feedback, int type){
        Function<SparseArray<Object>, Object> callback = AdSdkManager.getInstance().getEventCallback();
        if (callback == null) {
            return;
        }
        // Returns without sending anything when feedback is null, even if a callback exists.
        if (feedback == null) {
            return;
        }
        Map<String, Object> params = new ParamMap<>()
                .add(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 128), format)
                .add(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 61), deepLinkUrl)
                .add(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 124),
                        oO.oO0Ooo(new byte[]{}, 26))
                .add(oO.oO0Ooo(new byte[]{}, 37),
                        oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 106))
                .add(oO.oO0Ooo(new byte[]{}, 171),
                        oO.oO0Ooo(new byte[]{}, 109))
                .add(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 124),
                        oO.oO0Ooo(new byte[]{}, 199))
                .add(oO.oO0Ooo(new byte[]{}, 209),
                        oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 216))
                .add(oO.oO0Ooo(new byte[]{}, 220), Boolean.TRUE)
                .add(oO.oO0Ooo(new byte[]{}, 86), type)
                .add(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 198), Boolean.FALSE)
                .add(oO.oO0Ooo(new byte[]{}, 120), feedback);

        SparseArray<Object> request = RequestBuilder.create()
                .setType(29)
                .setResultType(Void.class)
                .addParam(0, params)
                .build();
        callback.apply(request);
    }

    /**
     * Adds a serialized click callback to the map, changing the caller's map in place.
     */
    public static void attachCallback(Map<String, Object> params, ClickCallback callback){
        // Does nothing when sdkVersionCode is below 4400, for example 4300.
        if (SdkConfig.sdkVersionCode < 4400) {
            return;
        }
        if (params == null || callback == null) {
            return;
        }
        // Skips the write when the map already holds a value under the checked key, so an existing
        // entry is not replaced.
        if (params.get(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 141)) != null) {
            return;
        }
        params.put(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 95), EventSerializer.serialize(callback));
    }

    /**
     * @param disableSplash    true:简单事件 false:常规事件
     * @param eventCallback    回调
     * @param eventTag         事件标签
     * @param data             广告数据
     * @param ext              额外信息
     * @param label            上报字段
     * @param version          上报字段
     * @param adName           上报字段
     * @param downloadType     类型
     */
    private static void dispatchAdEvent(boolean disableSplash, Function<SparseArray<Object>, Object> eventCallback,
                                        final String eventTag, AdModel data, JSONObject ext,
                                        String label, final String version,
                                        final String adName, int downloadType) {
        // Builds one of two type 23 requests: a short form with only the type and flag, or a full
        // form built from the model.
        if (eventCallback == null) {
            return;
        }
        // The short form never reads the model, which is why callers use it for a null model or an
        // empty label.
        if (disableSplash) {
            Map<String, Object> params = new ParamMap<>()
                    .add(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 66), downloadType)
                    .add(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 224), disableSplash);
            SparseArray<Object> request = RequestBuilder.create()
                    .setType(23)
                    .setResultType(Void.class)
                    .addParam(0, params)
                    .build();
            eventCallback.apply(request);
            return;
        }
        // 事件
        JSONObject eventValue = new JSONObject();
        // Any exception from EventParamsBuilder is swallowed, so eventValue may be sent empty.
        try {
            EventParamsBuilder builder = EventParamsBuilder.create().withEventTag(eventTag).withExtra(ext).withAdModel(data);
            eventValue.put(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 255), builder.build());
        } catch (Exception e) {
        }
        // The model's data is read from here on, so the full form needs a non-null model;
        // Double.longValue drops the fraction toward zero, turning 1700.9 into 1700.
        long createTime = Double.valueOf(data.getCreateTime()).longValue();
        String downloadUrl = data.getDownloadInfo() == null ? null : data.getDownloadInfo().getUrl();

        // Both senses of the main-process check are sent under separate keys.
        boolean isMainProcess = AdSdkManager.getInstance().isMainProcess();
        boolean isNotMainProcess = !AdSdkManager.getInstance().isMainProcess();
        String rawJson = data.getRawJson();
        JSONObject settings = DownloadHelper.getSettings();

        // 额外参数
        JSONObject extraInfo = new JSONObject();
        try {
            // Any setting other than 1, including a missing one, becomes 0; for example, 2 becomes
            // 0.
            int open3 = settings.optInt(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 185), 0);
            open3 = open3 == 1 ? 1 : 0;
            int limitType = AdConfig3.getRetryLimit(data);
            // When uploads are disabled, the limit type is copied under four more keys; it is
            // always stored under the key that follows.
            if (!SdkConfig.isUploadEnabled()) {
                extraInfo.put(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 251), limitType);
                extraInfo.put(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 127), limitType);
                extraInfo.put(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 232), limitType);
                extraInfo.put(oO.oO0Ooo(new byte[]{}, 164), limitType);
            }
            extraInfo.put(oO.oO0Ooo(new byte[]{}, 71), limitType);
            // A limit type of 1 sends a video status report first, with the download type as
            // status, so that request reaches the callback before this event does.
            if (limitType == 1) {
                reportVideoStatus(true, downloadType);
                // The settings string falls back to a fixed default when the key is absent.
                String pokey = settings.optString(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 116),
                        oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 212));
                extraInfo.put(oO.oO0Ooo(new byte[]{}, 70), pokey);
            }
            extraInfo.put(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 242), open3);
            extraInfo.put(oO.oO0Ooo(new byte[]{}, 39), AdConfig3.getPoolSize(data));
        } catch (JSONException e) {
        }
        String landingUrl = "";
        String deeplink = "";
        // The download tip starts as the default URL and is changed only when landing info exists.
        String downloadTip = data.getDefaultUrl();
        if (data.getLandingInfo() != null) {
            landingUrl = data.getLandingInfo().getUrl();
            deeplink = data.getDeepLinkUrl();
            // Landing type 2 without direct download clears the tip, and landing type 1 uses the
            // fallback URL; for example, type 3 keeps the default URL.
            if (data.getLandingInfo().getType() == 2 && !AdModel.isDirectDownload(data)) {
                downloadTip = "";
            } else if (data.getLandingInfo().getType() == 1) {
                downloadTip = data.getLandingInfo().getFallbackUrl();
            }
        }

        // The full form is sent with the same type 23 as the short form, and the flag is false
        // here so the callback can tell the two apart.
        Map<String, Object> params = new ParamMap<>()
                .add(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 136), disableSplash)
                .add(oO.oO0Ooo(new byte[]{}, 14), createTime)
                .add(oO.oO0Ooo(new byte[]{}, 106), downloadUrl)
                .add(oO.oO0Ooo(new byte[]{}, 46), isMainProcess)
                .add(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 82), isNotMainProcess)
                .add(oO.oO0Ooo(new byte[]{}, 169), rawJson)
                .add(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 91), eventValue)
                .add(oO.oO0Ooo(new byte[]{}, 241), extraInfo)
                .add(oO.oO0Ooo(new byte[]{}, 128), AdSdkManager.getInstance().getSdkInfo())
                .add(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 48), version)
                .add(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 202), label)
                .add(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 123), adName)
                .add(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 112), MultiProcessUtils.isMultiProcess())
                .add(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 129), landingUrl)
                .add(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 146), deeplink)
                .add(oO.oO0Ooo(new byte[]{}, 110), downloadType)
                .add(oO.oO0Ooo(new byte[]{}, 33), downloadTip);

        SparseArray<Object> request = RequestBuilder.create()
                .setType(23)
                .setResultType(Void.class)
                .addParam(0, params)
                .build();
        eventCallback.apply(request);
    }
}
