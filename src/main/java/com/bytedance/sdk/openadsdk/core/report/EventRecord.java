package com.bytedance.sdk.openadsdk.core.report;

import android.text.TextUtils;

import com.strings.protect.runtime.StringDecoder;
import com.bytedance.sdk.component.cache.log.event.model.LogEvent;
import com.bytedance.sdk.component.cache.log.StatsReporter;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdConfig;
import com.bytedance.sdk.openadsdk.core.device.DeviceInfoCollector;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.live.LiveManager;
import com.bytedance.sdk.openadsdk.core.report2.FeatureSwitch;
import com.bytedance.sdk.openadsdk.core.report2.NetworkHelper;
import com.bytedance.sdk.openadsdk.reporting.callback.DefaultPayloadHandler;
import com.bytedance.sdk.openadsdk.reporting.callback.PayloadHandler;
import com.bytedance.sdk.openadsdk.reporting.callback.ResponseCallback;

import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

import strings.protect.runtime.codec.cipher.StringCipher;

/**
 * 描述信息：事件存储
 * <p>
 */
public class EventRecord implements LogEvent {

    /**
     * 每条日志的唯一id
     */
    public final String eventId;
    private static final AtomicLong sequenceCounter = new AtomicLong(0L);
    private long sequence;
    private ResponseCallback callback;

    /**
     * 广告位id
     */
    private String placementId;
    /**
     * 事件分类
     */
    private String category;
    /**
     * 事件类型
     */
    private String eventName;
    /**
     * 素材类型
     */
    private String adType;
    /**
     * 事件标签
     */
    private String label;
    /**
     * 事件值
     */
    private String value;
    /**
     * 添加事件时间
     */
    private long timeMillis;
    /**
     * 上传的json数据
     */
    public final JSONObject payload;
    /**
     * 扩展
     */
    private JSONObject extras = new JSONObject();
    private AtomicBoolean built = new AtomicBoolean(false);

    public EventRecord(Builder builder) {
        this.eventId = TextUtils.isEmpty(Builder.getId(builder)) ? UUID.randomUUID().toString() : Builder.getId(builder);
        this.callback = Builder.getCallback(builder);
        this.placementId = Builder.getPlacementId(builder);
        this.category = Builder.getCategory(builder);
        this.eventName = Builder.getEventName(builder);
        if (TextUtils.isEmpty(Builder.getAdType(builder))) {
            this.adType = StringDecoder.decodeString(new byte[]{}, 125);
        } else {
            this.adType = Builder.getAdType(builder);
        }
        this.label = Builder.getLabel(builder);
        this.value = Builder.getValue(builder);
        this.extras = Builder.putExtra(builder, Builder.getExtra(builder) != null ? Builder.getExtra(builder) : new JSONObject());
        this.timeMillis = System.currentTimeMillis();
        this.payload = new JSONObject();
        try {
            assignSequence();
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    private void fillPayload() throws JSONException {
        payload.putOpt(StringDecoder.decodeString(new byte[]{}, 101), category);
        payload.putOpt(StringDecoder.decodeString(new byte[]{}, 25), eventName);
        payload.putOpt(StringCipher.decodeString(new byte[]{}, 246), adType);
        if (!TextUtils.isEmpty(label)) {
            try {
                payload.putOpt(StringCipher.decodeString(new byte[]{}, 224), Long.parseLong(label));
            } catch (NumberFormatException e) {
                payload.putOpt(StringDecoder.decodeString(new byte[]{}, 3), 0L);
            }
        }
        if (!TextUtils.isEmpty(value)) {
            payload.putOpt(StringCipher.decodeString(new byte[]{}, 244), value);
        }
        if (!TextUtils.isEmpty(placementId)) {
            payload.putOpt(StringDecoder.decodeString(new byte[]{}, 87), placementId);
        }
        if (!TextUtils.equals(eventName, StringCipher.decodeString(new byte[]{}, 64))) {
            payload.putOpt(StringCipher.decodeString(new byte[]{}, 150), StringCipher.decodeString(new byte[]{}, 63));
        }
        payload.putOpt(StringCipher.decodeString(new byte[]{}, 218), NetworkUtils.getNetworkType(SdkContext.getContext()));
        payload.putOpt(StringCipher.decodeString(new byte[]{}, 249), AdSdkManager.getInstance().getExtraInfo());

        // 附加扩展字段
        Iterator<String> keys = extras.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = extras.opt(key);
            payload.putOpt(key, value);
        }
    }

    private void assignSequence() {
        this.sequence = sequenceCounter.incrementAndGet();
    }

    public JSONObject buildPayload() {
        if (built.get()) {
            return payload;
        }
        try {
            fillPayload();
            if (callback != null) {
                callback.onResponse(payload);
            }
            appendReportFields(payload);
            built.set(true);
        } catch (Throwable throwable) {
            Logger2.logError(StringDecoder.decodeString(new byte[]{}, 98), throwable);
        }
        return payload;
    }

    public String getEventName() {
        if (TextUtils.isEmpty(eventName)) {
            if (payload != null) {
                return payload.optString(StringDecoder.decodeString(new byte[]{}, 117));
            } else {
                return "";
            }
        }
        return eventName;
    }

    public String getEventId() {
        return eventId;
    }

    @Override
    public long getSequence() {
        return this.sequence;
    }

    @Override
    public long getTimestamp() {
        return this.timeMillis;
    }

    public boolean isBlocked() {
        if (payload == null) {
            return false;
        }
        String blockedName = payload.optString(StringDecoder.decodeString(new byte[]{}, 121));
        if (TextUtils.isEmpty(blockedName)) {
            if (TextUtils.isEmpty(eventName)) {
                return false;
            }
            return EventFilter.ignoredEvents.contains(eventName);
        } else {
            return EventFilter.ignoredEvents.contains(blockedName);
        }
    }

    public static final class Builder {
        private String id;
        private ResponseCallback callback;
        private String placementId;
        private String eventName;
        private String category;
        private String label;
        private String value;
        private String adType;
        private JSONObject extra;
        private PayloadHandler listener;

        public static String getEventName(Builder builder) {
            return builder.eventName;
        }

        public static String getValue(Builder builder) {
            return builder.value;
        }

        public static String getPlacementId(Builder builder) {
            return builder.placementId;
        }

        public static String getCategory(Builder builder) {
            return builder.category;
        }

        public static ResponseCallback getCallback(Builder builder) {
            return builder.callback;
        }

        public static String getLabel(Builder builder) {
            return builder.label;
        }

        public static JSONObject getExtra(Builder builder) {
            return builder.extra;
        }

        public static String getId(Builder builder) {
            return builder.id;
        }

        public static String getAdType(Builder builder) {
            return builder.adType;
        }

        public static JSONObject putExtra(Builder builder, JSONObject jsonObject) {
            builder.extra = jsonObject;
            return builder.extra;
        }

        public Builder label(String label) {
            return setLabel(label);
        }

        public Builder placement(String placementId) {
            return setPlacementId(placementId);
        }

        public Builder tag(String adType) {
            return setAdType(adType);
        }

        public Builder event(String eventName) {
            return setEventName(eventName);
        }

        public Builder category(String category) {
            return setCategory(category);
        }

        public Builder extra(JSONObject extra) {
            return setExtra(extra);
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setAdType(String adType) {
            this.adType = adType;
            return this;
        }

        public Builder setPlacementId(String placementId) {
            this.placementId = placementId;
            return this;
        }

        public Builder setEventName(String eventName) {
            this.eventName = eventName;
            return this;
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public Builder setCategory(String category) {
            this.category = category;
            return this;
        }

        public Builder setExtra(JSONObject extra) {
            if (extra == null) {
                return this;
            }
            this.extra = extra;
            return this;
        }

        public void send(ResponseCallback callback) {
            if (!FeatureSwitch.isFeatureEnabled(eventName, 1.0)) {
                return;
            }
            this.callback = callback;
            EventRecord buildAction = new EventRecord(this);
            try {
                if (this.listener != null) {
                    this.listener.handle(buildAction.payload);
                } else {
                    new DefaultPayloadHandler().handle(buildAction.payload);
                }
            } catch (Throwable throwable) {
                Logger2.logError(StringDecoder.decodeString(new byte[]{}, 140), throwable);
            }
            NetworkHelper.reportEvent(buildAction, eventName);
        }
    }

    /**
     * 获取接口需要用的上报头
     */
    @Override
    public JSONObject buildReportJson(String eventType) {
        JSONObject buildPayload = buildPayload();
        try {
            String cusJsonStr = buildPayload.optString(StringCipher.decodeString(new byte[]{}, 145));
            JSONObject cusJson;
            if (TextUtils.isEmpty(cusJsonStr)) {
                cusJson = new JSONObject();
                if (SdkContext.getSettings().isEventTypeEnabled() && !TextUtils.isEmpty(eventType)) {
                    cusJson.put(StringCipher.decodeString(new byte[]{}, 66), eventType);
                }
            } else {
                cusJson = new JSONObject(cusJsonStr);
                if (SdkContext.getSettings().isEventTypeEnabled() && TextUtils.isEmpty(cusJson.optString(StringDecoder.decodeString(new byte[]{}, 208))) && !TextUtils.isEmpty(eventType)) {
                    cusJson.put(StringDecoder.decodeString(new byte[]{}, 240), eventType);
                }
            }

            String liveId = LiveManager.getInstance().getLiveId();

            if (liveId != null) {
                cusJson.putOpt(StringDecoder.decodeString(new byte[]{}, 145), liveId.replaceAll(StringDecoder.decodeString(new byte[]{}, 41), ""));
            }

            if (AdSdkManager.getInstance().isExtraFlagEnabled()) {
                cusJson.putOpt(StringCipher.decodeString(new byte[]{}, 54), 1);
            }
            buildPayload.put(StringDecoder.decodeString(new byte[]{}, 18), cusJson.toString());

        } catch (Exception e) {
            Logger2.logException(e);
        }
        return buildPayload;
    }

    private void appendReportFields(JSONObject payload) {

        try {
            if (sequence != 0L) {
                String publicData = payload.optString(StringCipher.decodeString(new byte[]{}, 3));
                if (!TextUtils.isEmpty(publicData)) {
                    JSONObject publicJson = new JSONObject(publicData);

                    if (publicJson.optInt(StringDecoder.decodeString(new byte[]{}, 19)) == 0) {
                        publicJson.put(StringCipher.decodeString(new byte[]{}, 239), sequence);
                    }
                    if (publicJson.optInt(StringCipher.decodeString(new byte[]{}, 78)) == 0) {
                        publicJson.put(StringCipher.decodeString(new byte[]{}, 225), StatsReporter.incrementCounter(eventName));
                    }
                    publicJson.put(StringCipher.decodeString(new byte[]{}, 41), System.currentTimeMillis());
                    publicJson.put(StringCipher.decodeString(new byte[]{}, 29), AdSdkManager.getInstance().isReportSwitchOn() ? 1 : 0);
                    publicJson.put(StringCipher.decodeString(new byte[]{}, 78), AdConfig.getConfigCode());
                    publicJson.put(StringCipher.decodeString(new byte[]{}, 25), NetworkHelper.sessionId);
                    if (!TextUtils.isEmpty(AdUtils2.cachedDeviceKey)) {
                        publicJson.put(StringCipher.decodeString(new byte[]{}, 141), AdUtils2.cachedDeviceKey);
                    }
                    if (!TextUtils.isEmpty(AdUtils2.cachedHostKey)) {
                        publicJson.put(StringCipher.decodeString(new byte[]{}, 231), AdUtils2.cachedHostKey);
                    }
                    DeviceInfoCollector.getInstance().fillDeviceInfo(publicJson);
                    payload.put(StringCipher.decodeString(new byte[]{}, 54), publicJson.toString());

                } else {
                    JSONObject publicJson = new JSONObject();
                    publicJson.put(StringCipher.decodeString(new byte[]{}, 58), sequence);
                    publicJson.put(StringCipher.decodeString(new byte[]{}, 149), StatsReporter.incrementCounter(eventName));
                    publicJson.put(StringDecoder.decodeString(new byte[]{}, 18), NetworkHelper.sessionId);
                    publicJson.put(StringCipher.decodeString(new byte[]{}, 138), AdSdkManager.getInstance().isReportSwitchOn() ? 1 : 0);
                    publicJson.put(StringCipher.decodeString(new byte[]{}, 60), AdConfig.getConfigCode());
                    publicJson.put(StringDecoder.decodeString(new byte[]{}, 138), System.currentTimeMillis());
                    if (!TextUtils.isEmpty(AdUtils2.cachedDeviceKey)) {
                        publicJson.put(StringCipher.decodeString(new byte[]{}, 196), AdUtils2.cachedDeviceKey);
                    }
                    if (!TextUtils.isEmpty(AdUtils2.cachedHostKey)) {
                        publicJson.put(StringCipher.decodeString(new byte[]{}, 206), AdUtils2.cachedHostKey);
                    }
                    DeviceInfoCollector.getInstance().fillDeviceInfo(publicJson);
                    payload.put(StringDecoder.decodeString(new byte[]{}, 245), publicJson.toString());
                }
            }
        } catch (Exception e) {
        }
    }
}
