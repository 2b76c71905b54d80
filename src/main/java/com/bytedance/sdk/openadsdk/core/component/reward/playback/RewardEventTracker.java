/*
 * Tracks and reports events for a reward video screen. init stores the ad model, session id and
 * container view once, and each report method sends an event through EventReporter using those
 * fields. Most reports build an extras JSON with addExtraInfo, which pulls values from the
 * activity's extra-info provider. They attach it inside a ResponseCallback that fills the request
 * when EventReporter invokes it. View clicks enter through onViewClick, which maps known view ids
 * to named events and then to a click-result report with touch and screen metrics. init should run
 * before any report, because until then adModel and sessionId are null.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.playback;

import android.os.Bundle;
import android.view.View;

import com.OOoO.ooO.oo.oO;
import com.bytedance.component.sdk.annotation.DungeonFlag;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdConfig2;
import com.bytedance.sdk.openadsdk.core.config.AdConfig3;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.ClickInfo;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils;
import com.bytedance.sdk.openadsdk.core.report.EventRecord;
import com.bytedance.sdk.openadsdk.core.report.EventReporter;
import com.bytedance.sdk.openadsdk.event.callback.ResponseCallback;
import com.bytedance.sdk.openadsdk.utils.JsonUtils;

import java.util.Map;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 激励视频事件跟踪和上报管理类
 * 负责处理激励视频相关的所有事件跟踪和上报功能
 */
public class RewardEventTracker {
    /**
     * The activity supplies the video manager, the extra-info provider, report extras and the
     * extra-report switch; unlike the fields filled by init, it is fixed at construction.
     */
    private final TTBaseVideoActivity activity;
    // 广告模型
    private AdModel adModel;
    // 会话标识
    private String sessionId;
    // 容器视图
    private View containerView;
    // 是否已经初始化
    private boolean initialized = false;

    /**
     * 构造方法
     * @param activity 视频活动实例
     */
    public RewardEventTracker(TTBaseVideoActivity activity) {
        this.activity = activity;
    }

    /**
     * 判断广告是否可用
     * @return 如果广告不可用返回true，否则返回false
     */
    private boolean isAdUnavailable() {
        // Without an ad model the ad counts as unavailable, so reportAdClick stops early.
        if (adModel == null) {
            return true;
        }
        // Only a limit of exactly 1 makes the ad available; any other value, such as 0 or 2,
        // returns true and blocks the click report.
        return AdConfig3.getInterstitialLimit(adModel) != 1;
    }

    /**
     * The anonymous callbacks use this to read adModel when fillParams runs rather than when the
     * report starts; passing null throws NullPointerException.
     */
    public static AdModel getAdModel(RewardEventTracker mAdModel) {
        return mAdModel.adModel;
    }

    /**
     * Extras are collected at call time, ad info from adModel is merged in when the callback fills
     * the request, and the combined object is nested under one key of the request JSON.
     */
    public void reportPlayProgress() {
        final JSONObject extInfo = addExtraInfo(new JSONObject());

        EventReporter.sendCallback(adModel, sessionId, oO.oO0Ooo(new byte[]{}, 81), new ResponseCallback() {
            @Override
            public void fillParams(JSONObject jsonObject) throws JSONException {
                JsonUtils.putAdInfo(extInfo, getAdModel(RewardEventTracker.this));
                jsonObject.put(oO.oO0Ooo(new byte[]{}, 25), extInfo);
            }
        });
    }

    /**
     * Reads the current play time as a long and the total duration as an int from the activity's
     * video manager. Any Throwable is swallowed: a failure before the object exists returns null,
     * and a failure during a put returns the partly filled object. The result goes straight to
     * reportEvent, so null means the event carries no payload.
     */
    @DungeonFlag
    public JSONObject buildPlayInfo() {
        JSONObject jsonObject = null;
        try {
            long curPlayTime = activity.getVideoManager().getCurrentPlayTime();
            int totalPlayDuration = activity.getVideoManager().getTotalPlayDuration();

            jsonObject = new JSONObject();
            jsonObject.put(oO0Ooo.oO0Ooo(new byte[]{}, 10), curPlayTime);
            jsonObject.put(oO.oO0Ooo(new byte[]{}, 206), totalPlayDuration);
        } catch (Throwable e) {
            return jsonObject;
        }
        return jsonObject;
    }

    /**
     * Follows the same flow as reportPlayProgress with its own label and key; the extras are taken
     * once, before sending.
     */
    public void reportPlayEnd() {
        final JSONObject extInfo = addExtraInfo(new JSONObject());

        EventReporter.sendCallback(adModel, sessionId, oO.oO0Ooo(new byte[]{}, 83), new ResponseCallback() {
            @Override
            public void fillParams(JSONObject jsonObject) throws JSONException {
                JsonUtils.putAdInfo(extInfo, getAdModel(RewardEventTracker.this));
                jsonObject.put(oO.oO0Ooo(new byte[]{}, 146), extInfo);
            }
        });
    }

    /**
     * 初始化事件跟踪器
     * @param adModel 广告模型
     * @param sessionId 会话标识
     * @param containerView 容器视图
     */
    public void init(AdModel adModel, String sessionId, View containerView) {
        // Only the first call takes effect; later calls are ignored even with different arguments,
        // so the first ad model and session id stay for the tracker's lifetime.
        if (initialized) {
            return;
        }

        this.initialized = true;
        this.adModel = adModel;
        this.sessionId = sessionId;
        this.containerView = containerView;
    }

    /**
     * Sends a click-result report for the same fixed set of view ids that handleViewClick names,
     * and only while the ad is available.
     */
    @DungeonFlag
    private void reportAdClick(View view, ClickInfo clickInfo) {
        if (isAdUnavailable() || adModel == null || view == null) {
            return;
        }

        // 只有这些视图的点击才上报
        int viewId = view.getId();
        if (viewId == 2114387615 ||
                viewId == 2114387636 ||
                viewId == 2114387881 ||
                viewId == 2114387799 ||
                viewId == 2114387655 ||
                viewId == 2114387931 ||
                viewId == 2114387964 ||
                viewId == 2114387836 ||
                viewId == 2114387648 ||
                viewId == 2114387870) {

            // Screen metrics are read from the SDK context, not from the activity.
            int densityDpi = ScreenUtils.getDensityDpi(SdkContext.getContext());
            float density = ScreenUtils.getDensity(SdkContext.getContext());
            float scaledDensity = ScreenUtils.getScaledDensity(SdkContext.getContext());

            // Combines clickInfo's down and up coordinates, tool type, device id, source and touch
            // events with the container's visible location and size. The report time is the end
            // time and the start time is zero. Page type is 1 when AdSdkManager reports enabled
            // and 2 otherwise.
            AdConfig2 clickModel = new AdConfig2.Builder()
                    .setDensity(clickInfo.getDownX())
                    .setOffsetY(clickInfo.getDownY())
                    .setOffsetX(clickInfo.getUpX())
                    .setScaleX(clickInfo.getUpY())
                    .setEndTime(System.currentTimeMillis())
                    .setStartTime(0L)
                    .setSizeFirst(ScreenUtils.getVisibleLocationOnScreen(containerView))
                    .setSizeSecond(ScreenUtils.getVisibleLocationOnScreen((View) null))
                    .setSizeThird(ScreenUtils.getViewSize(containerView))
                    .setSizeFourth(ScreenUtils.getViewSize((View) null))
                    .setWidth(clickInfo.getToolType())
                    .setHeight(clickInfo.getDeviceId())
                    .setLimit(clickInfo.getSource())
                    .setItems(clickInfo.getTouchEvents())
                    .setPageType(AdSdkManager.getInstance().isEnabled() ? 1 : 2)
                    .setMode(densityDpi)
                    .setRatio(density)
                    .setAlpha(scaledDensity)
                    .build();

            EventReporter.reportAdResult(oO0Ooo.oO0Ooo(new byte[]{}, 69), adModel, clickModel, sessionId, true,
                    activity.getReportExtra(), -1, false);
        }
    }

    /**
     * Maps each recognized view id to its own event label. Three ids share one label, and three of
     * the branches attach buildPlayInfo. A null view returns before any report is sent.
     */
    @DungeonFlag
    private void handleViewClick(View view, ClickInfo clickInfo) {
        if (view == null) {
            return;
        }

        if (view.getId() == 2114387615) {
            reportEvent(oO.oO0Ooo(new byte[]{}, 193), null);
        } else if (view.getId() == 2114387636) {
            reportEvent(oO0Ooo.oO0Ooo(new byte[]{}, 225), null);
        } else if (view.getId() == 2114387881) {
            reportEvent(oO.oO0Ooo(new byte[]{}, 223), null);
        } else if (view.getId() == 2114387799) {
            reportEvent(oO.oO0Ooo(new byte[]{}, 15), null);
        } else if (view.getId() == 2114387655 ||
                view.getId() == 2114387931 ||
                view.getId() == 2114387964) {
            reportEvent(oO0Ooo.oO0Ooo(new byte[]{}, 130), buildPlayInfo());
        } else if (view.getId() == 2114387648) {
            reportEvent(oO.oO0Ooo(new byte[]{}, 243), buildPlayInfo());
        } else if (view.getId() == 2114387870) {
            reportEvent(oO0Ooo.oO0Ooo(new byte[]{}, 246), buildPlayInfo());
        }

        // This runs for every non-null view, even ids that matched no branch, and reportAdClick
        // filters those out. A recognized click on an available ad therefore yields two reports.
        reportAdClick(view, clickInfo);
    }

    /**
     * 添加额外信息
     * @param jsonObject 原始JSON对象
     * @return 添加了额外信息的JSON对象
     */
    public JSONObject addExtraInfo(JSONObject jsonObject) {
        // Null input returns null, and the JSON callbacks would then nest null.
        if (jsonObject == null) {
            return null;
        }

        // Provider errors are logged and swallowed; the object comes back with whatever was added
        // before the failure.
        try {
            if (activity.getExtraInfoProvider() != null) {
                // The provider's value goes under a fixed key first, then the provider may append
                // further keys.
                jsonObject.put(oO.oO0Ooo(new byte[]{}, 177), activity.getExtraInfoProvider().getExtraValue());
                activity.getExtraInfoProvider().appendExtraToJson(jsonObject);
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }

        return jsonObject;
    }

    /**
     * 添加额外信息到Map
     * @param map 原始Map
     */
    public void addExtraInfo(Map<String, Object> map) {
        // Unlike the JSON overload, there is no try block here, so provider exceptions reach the
        // caller; the value also goes under a different key.
        if (map == null) {
            return;
        }

        if (activity.getExtraInfoProvider() != null) {
            map.put(oO.oO0Ooo(new byte[]{}, 140), activity.getExtraInfoProvider().getExtraValue());
            activity.getExtraInfoProvider().appendExtraToMap(map);
        }
    }

    /**
     * Same pattern as reportPlayProgress with its own label and key.
     */
    public void reportPlayClose() {
        final JSONObject extInfo = addExtraInfo(new JSONObject());

        EventReporter.sendCallback(adModel, sessionId, oO0Ooo.oO0Ooo(new byte[]{}, 183), new ResponseCallback() {
            @Override
            public void fillParams(JSONObject jsonObject) throws JSONException {
                JsonUtils.putAdInfo(extInfo, getAdModel(RewardEventTracker.this));
                jsonObject.put(oO0Ooo.oO0Ooo(new byte[]{}, 3), extInfo);
            }
        });
    }

    /**
     * 上报激励视频相关参数
     * @param bundle 包含激励视频参数的Bundle
     */
    public void reportRewardParams(Bundle bundle) {
        // bundle must be non-null. Absent int keys read as 0, absent booleans as false, and the
        // absent string as null.
        int reward = bundle.getInt(oO.oO0Ooo(new byte[]{}, 23));
        boolean skipClick = bundle.getBoolean(oO0Ooo.oO0Ooo(new byte[]{}, 237));
        int callbackCount = bundle.getInt(oO.oO0Ooo(new byte[]{}, 167));
        String rewardName = bundle.getString(oO.oO0Ooo(new byte[]{}, 175));
        boolean verifyPassed = bundle.getBoolean(oO.oO0Ooo(new byte[]{}, 192));
        // The skip-click flag picks which of two event labels is sent.
        String label = skipClick ? oO.oO0Ooo(new byte[]{}, 210) : oO.oO0Ooo(new byte[]{}, 17);

        final JSONObject json = new JSONObject();
        final JSONObject ext = new JSONObject();

        // If a put fails the error is logged and json may lack the nested ext object, but the
        // report is still sent.
        try {
            ext.put(oO.oO0Ooo(new byte[]{}, 166), skipClick);
            ext.put(oO0Ooo.oO0Ooo(new byte[]{}, 223), verifyPassed);
            ext.put(oO0Ooo.oO0Ooo(new byte[]{}, 149), reward);
            ext.put(oO0Ooo.oO0Ooo(new byte[]{}, 15), callbackCount);
            ext.put(oO0Ooo.oO0Ooo(new byte[]{}, 230), rewardName);
            json.put(oO.oO0Ooo(new byte[]{}, 30), ext);
        } catch (Exception e) {
            Logger2.logError(oO.oO0Ooo(new byte[]{}, 245), e.getMessage());
        }

        EventReporter.sendCallback(adModel, sessionId, label, new ResponseCallback() {
            @Override
            public void fillParams(JSONObject jsonObject) throws JSONException {
                JsonUtils.putAdInfo(json, getAdModel(RewardEventTracker.this));
                // Extras are added at fill time here, so provider values reflect the moment of
                // sending, unlike reportPlayProgress, which collects them at call time.
                jsonObject.put(oO.oO0Ooo(new byte[]{}, 112), addExtraInfo(json));
            }
        });
    }

    /**
     * 上报带有int和string值的事件
     * @param eventLabel 事件标签
     */
    public void reportEventWithValue(String eventLabel, int reward, String rewardName) {
        // The provider runs twice for this object, here and again in the callback, and the second
        // call overwrites the fixed-key value.
        final JSONObject json = new JSONObject();
        addExtraInfo(json);
        try {
            json.put(oO0Ooo.oO0Ooo(new byte[]{}, 234), reward);
            json.put(oO0Ooo.oO0Ooo(new byte[]{}, 75), rewardName);
        } catch (JSONException e) {
            Logger2.logException(e);
        }

        EventReporter.sendCallback(adModel, sessionId, eventLabel, new ResponseCallback() {
            @Override
            public void fillParams(JSONObject jsonObject) throws JSONException {
                JsonUtils.putAdInfo(json, getAdModel(RewardEventTracker.this));
                jsonObject.put(oO0Ooo.oO0Ooo(new byte[]{}, 235), addExtraInfo(json));
            }
        });
    }

    /**
     * 上报最终结果
     * @param success 是否成功
     * @param reward 奖励数值
     * @param playDuration 播放时长
     */
    public void reportResult(boolean success, int reward, long playDuration) {
        // adModel must be non-null, because getLabel and getRawJson are called directly. success
        // selects between two event names. The extras are captured now and handed to
        // EventPayloadCallback.
        new EventRecord.Builder()
                .setLabel(adModel.getLabel())
                .setCategory(sessionId)
                .setEventName(success ? oO.oO0Ooo(new byte[]{}, 99) : oO.oO0Ooo(new byte[]{}, 120))
                .setPlacementId(adModel.getRawJson())
                .send(new EventPayloadCallback(reward, playDuration, addExtraInfo(new JSONObject())));
    }

    /**
     * 处理视图点击事件
     * @param view 被点击的视图
     * @param clickInfo 点击信息
     */
    public void onViewClick(View view, ClickInfo clickInfo) {
        // Exceptions from click handling are logged with their message and do not reach the
        // caller.
        try {
            handleViewClick(view, clickInfo);
        } catch (Exception e) {
            Logger2.logError(oO.oO0Ooo(new byte[]{}, 56), new StringBuilder(oO.oO0Ooo(new byte[]{}, 76))
                    .append(e.getMessage())
                    .toString());
        }
    }

    public void reportEvent(String tag, JSONObject object) {
        // The label is always sent, but the payload is dropped to null whenever the activity's
        // extra-report switch is off.
        EventReporter.sendEventJson(adModel, sessionId, tag, !activity.isExtraReportEnabled() ? null : object);
    }

    /**
     * Carries the reward, play duration and extras from reportResult into the request that
     * EventRecord sends.
     */
    public static class EventPayloadCallback implements ResponseCallback {
        private final int reward;
        private final long playDuration;
        private final JSONObject extraInfo;

        public EventPayloadCallback(int reward, long playDuration, JSONObject extraInfo) {
            this.reward = reward;
            this.playDuration = playDuration;
            this.extraInfo = extraInfo;
        }

        @Override
        public void fillParams(JSONObject jsonObject) throws JSONException {
            // A non-null extraInfo is modified in place, so a second fillParams call rewrites the
            // same two keys.
            JSONObject payload = extraInfo == null ? new JSONObject() : extraInfo;

            payload.put(oO.oO0Ooo(new byte[]{}, 18), reward);
            payload.put(oO0Ooo.oO0Ooo(new byte[]{}, 170), playDuration);

            // The payload is stored as a serialized string rather than as a nested JSON object.
            jsonObject.put(oO.oO0Ooo(new byte[]{}, 239), payload.toString());
        }
    }
}
