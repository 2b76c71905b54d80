/*
 * Reports a single ad result event for a video ad, built from touch geometry, screen metrics, a
 * play state and flags passed to check. check reports once: the reported flag blocks repeats, and
 * a player whose status is 1 defers reporting to a later call. Report parameters are built lazily
 * by buildReportParams on the first reporting check unless setReportParams supplied them. Building
 * consumes state and resets it to -1. So markStateSuccess and markEndStatus must run before that
 * build for their values to be carried.
 */
package com.bytedance.sdk.openadsdk.core.visibility.exposure;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.component.storage.kv.CacheStore;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.AdSettings;
import com.bytedance.sdk.openadsdk.core.config.AdConfig2;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.ClickInfo;
import com.bytedance.sdk.openadsdk.core.config.PlayState;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils;
import com.bytedance.sdk.openadsdk.core.frequency.ShowLimiter;
import com.bytedance.sdk.openadsdk.core.report.EventReporter;
import com.bytedance.sdk.openadsdk.core.video.playback2.VideoPlaybackController;
import com.bytedance.sdk.openadsdk.core.visibility.ComponentHost;
import com.obfuscation.runtime.strings.StringDecoder;

import java.util.HashMap;
import java.util.Map;

import obfuscation.runtime.strings.cipher.keys.StringDecoderHolder;

/**
 * 用于动态监测在视频播放广告中的曝光采集与判定
 */
public class VideoExposureTracker extends BaseCondition {

    private String slotId;

    /**
     * -1 when unset, 0 when check normalizes it for certain scenes, 1 after markStateSuccess.
     */
    private int state = -1;

    /**
     * Stays -1 until markEndStatus sets 1. Unlike state, buildReportParams does not reset it.
     */
    private int endStatus = -1;
    private boolean reported = false;
    public String scene;

    /**
     * Passed as the last argument of reportAdResult. It is separate from the local ended that
     * check reads from params.
     */
    public boolean ended;

    private VideoPlaybackController player;

    public Map<String, Object> extras;
    public AdConfig2 reportParams;

    public VideoExposureTracker() {
    }

    /**
     * If the cached value is 0, a key is removed from extras and nothing else happens. Otherwise
     * the elapsed milliseconds are merged into extras and a cached long is set back to 0. Example:
     * a start of 1000 with now at 4500 records 3500.
     */
    private void reportDuration() {
        final CacheStore cacheStore = AdSettings.getCacheStore();
        long start = cacheStore.getLong(StringDecoder.decodeString(new byte[]{}, 106), 0L);
        if (start == 0) {
            if (extras != null) {
                extras.remove(StringDecoder.decodeString(new byte[]{}, 211));
            }
            return;
        }
        long end = System.currentTimeMillis();
        long duration = (end - start);

        Map<String, Object> durationMap = new HashMap<>();
        durationMap.put(StringDecoder.decodeString(new byte[]{}, 179), duration);
        setExtras(durationMap);
        cacheStore.putLong(StringDecoder.decodeString(new byte[]{}, 56), 0L);
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public String getSlotId() {
        return slotId;
    }

    public AdConfig2 buildReportParams() {
        // 取出当前状态后重置
        int currentState = state;
        if (currentState != -1) {
            state = -1;
        }
        float density = ScreenUtils.getDensity(context);
        int dpi = ScreenUtils.getDensityDpi(context);
        float sp = ScreenUtils.getScaledDensity(context);
        View touch = clickInfo.getTouchView();
        View up = clickInfo.getUpView();
        // Values come from the latest touch held in clickInfo, so clickInfo must be non-null. Page
        // type is 1 when AdSdkManager is enabled, else 2.
        return new AdConfig2.Builder()
                .setDensity(clickInfo.getDownX())
                .setOffsetY(clickInfo.getDownY())
                .setOffsetX(clickInfo.getUpX())
                .setScaleX(clickInfo.getUpY())
                .setEndTime(clickInfo.getDownTime())
                .setStartTime(clickInfo.getUpTime())
                .setSizeFirst(ScreenUtils.getLocationOnScreen(touch))
                .setSizeSecond(ScreenUtils.getLocationOnScreen(up))
                .setSizeThird(ScreenUtils.getViewSize(touch))
                .setSizeFourth(ScreenUtils.getViewSize(up))
                .setWidth(clickInfo.getToolType())
                .setHeight(clickInfo.getDeviceId())
                .setLimit(clickInfo.getSource())
                .setItems(clickInfo.getTouchPoints())
                .setPageType(AdSdkManager.getInstance().isEnabled() ? 1 : 2)
                .setDescription(slotId)
                .setRatio(density)
                .setMode(dpi)
                .setAlpha(sp)
                .setFlag(currentState)
                .setInterval(endStatus)
                .setTitle(clickInfo.getClickArea())
                .setExtraTag(clickInfo.getClickScene())
                .setLabel(clickInfo.getExtraInfo())
                .build();
    }

    public void setEnded(boolean ended) {
        this.ended = ended;
    }

    public void setReported(boolean reported) {
        this.reported = reported;
    }


    public void markEndStatus() {
        endStatus = 1;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }


    public void markStateSuccess() {
        state = 1;
    }

    public void setReportParams(AdConfig2 reportParams) {
        this.reportParams = reportParams;
    }

    public VideoExposureTracker(AdModel adModel, Context context) {
        this.adModel = adModel;
        this.context = context;

        this.extras = new HashMap<>();
    }

    @Override
    public int check(Map<String, Object> params, ComponentHost cmp) {
        // One report per instance until setReported(false) is called.
        if (reported) {
            return 0;
        }

        // Status 1 returns without reporting or setting reported, so a later check can still
        // report.
        if (player != null) {
            int videoPlayStatus = player.getPlayStatus();
            if (videoPlayStatus == 1) {
                return 0;
            }
        }

        // An empty ClickInfo keeps buildReportParams and isTouched from dereferencing null.
        if (clickInfo == null) {
            clickInfo = new ClickInfo();
        }

        // For these three scenes, a state of 1 is kept and -1 or 0 become 0. Other scenes leave
        // state unchanged.
        if (StringDecoder.decodeString(new byte[]{}, 72).equals(scene) || StringDecoder.decodeString(new byte[]{}, 199).equals(scene) || StringDecoder.decodeString(new byte[]{}, 34).equals(scene)) {
            if (state == 1) {
                state = 1;
            } else {
                state = 0;
            }
        }

        // Only a Boolean value is read. Any other type or a missing key leaves false.
        boolean ended = false;
        Object objKey = params.get(StringDecoderHolder.decodeKey(new byte[]{}, 142));
        if (objKey instanceof Boolean) {
            ended = (boolean) objKey;
        }

        // Built once and reused. A later markStateSuccess does not reach the report unless
        // reportParams is set back to null.
        if (reportParams == null) {
            reportParams = buildReportParams();
        }
        objKey = params.get(StringDecoder.decodeString(new byte[]{}, 69));
        boolean reset = false;
        if (objKey instanceof Boolean) {
            reset = (boolean) objKey;
        }
        // A true reset flag records the elapsed duration into extras before the report.
        if (reset) {
            reportDuration();
        }

        // The key's presence alone, whatever its value, adds a fixed marker entry.
        if (params.containsKey(StringDecoder.decodeString(new byte[]{}, 20))) {
            extras.put(StringDecoder.decodeString(new byte[]{}, 156), StringDecoderHolder.decodeKey(new byte[]{}, 89));
        }

        // The end card URL is added only when the play state is ready, the show limit for the ad's
        // subtype is not reached, and an end card exists.
        if (PlayState.isReady(adModel) && !ShowLimiter.isLimitReached(String.valueOf(AdUtils2.getAdSubType(adModel)))) {
            if (adModel.getEndCard() != null) {
                extras.put(StringDecoder.decodeString(new byte[]{}, 9), adModel.getEndCard().getUrl());
            }
        }

        // Only Integer values are copied into extras. Other types are dropped.
        objKey = params.get(StringDecoderHolder.decodeKey(new byte[]{}, 136));
        if (objKey != null) {
            if (objKey instanceof Integer) {
                extras.put(StringDecoder.decodeString(new byte[]{}, 177), objKey);
            }
        }

        objKey = params.get(StringDecoderHolder.decodeKey(new byte[]{}, 103));
        if (objKey != null) {
            if (objKey instanceof Integer) {
                extras.put(StringDecoder.decodeString(new byte[]{}, 95), objKey);
            }
        }

        // reported is set before sending, so a failure inside reportAdResult still blocks a retry.
        setReported(true);
        // Validity is 1 when a touch was recorded, else 2.
        int isValid = clickInfo.isTouched() ? 1 : 2;
        EventReporter.reportAdResult(StringDecoderHolder.decodeKey(new byte[]{}, 238), adModel,
                reportParams, scene, ended, extras, isValid, this.ended);

        return 0;
    }

    /**
     * Adopts the given map when extras is null, else merges into it. reportDuration relies on this
     * to add its duration entry.
     */
    public void setExtras(Map<String, Object> extras) {
        if (this.extras == null) {
            this.extras = extras;
        } else {
            this.extras.putAll(extras);
        }
    }

    public void setPlayer(VideoPlaybackController player) {
        this.player = player;
    }
}
