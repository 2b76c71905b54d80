/*
 * Runs a reward ad page that shows a swipeable list of items inside a PlayableLayout. initItems
 * builds the item list: the component's own ad first, then any extra ads parsed from its raw JSON.
 * createLayout stores the layout in pageLayout, and prepare hands the items to it, so createLayout
 * must run before prepare and before the lifecycle methods that cast pageLayout directly.
 * Lifecycle callbacks pass pause, resume, stop and release on to the layout. The tracking hooks
 * add the play count of the currently shown item to outgoing parameters.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.controller;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdInfoParser;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.LoadListener;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardCloseDialog;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardPopup;
import com.bytedance.sdk.openadsdk.core.component.reward.draw.RewardItem;
import com.bytedance.sdk.openadsdk.core.component.reward.layout.PlayableLayout;
import com.bytedance.sdk.openadsdk.core.component.reward.layout.RewardLayout;
import com.bytedance.sdk.openadsdk.core.component.reward.swiper.SwiperItem;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.PlayState;
import com.bytedance.sdk.openadsdk.core.config.PlayableSettings;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.frequency.ShowLimiter;
import com.bytedance.sdk.openadsdk.core.report2.EventReporter;
import com.strings.codec.util.TextDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import runtime.support.text.codec.decoder.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RewardSwiperComponent extends BaseRewardComponent {

    /**
     * Ordered items whose positions match the layout's current index; index 0 is always the
     * component's own ad, and any later entries are extra ads.
     */
    private final List<RewardItem> swiperItems = new ArrayList<>();
    /**
     * Subtracted from both the configured max count and max limit to give the remaining values.
     */
    private int consumedCount = 0;

    public RewardSwiperComponent(TTBaseVideoActivity context, AdModel adModel) {
        super(context, adModel);
    }

    /**
     * Reads the layout's current index and returns the play-state count of that item's model. It
     * returns 0 when the layout is null, when the index is out of range (for example -1, or 3 with
     * three items), or when the item, its model or its play state is null.
     */
    private int getCurrentCount() {
        PlayableLayout layout = (PlayableLayout) pageLayout;
        if (layout == null) return 0;
        
        int pos = layout.getCurrentIndex();
        if (pos >= 0 && pos < swiperItems.size()) {
            RewardItem item = swiperItems.get(pos);
            if (item == null) return 0;
            AdModel itemAdModel = item.getAdModel();
            if (itemAdModel == null) return 0;
            PlayState playState = itemAdModel.getPlayState();
            if (playState == null) return 0;
            return playState.getCount();
        }
        return 0;
    }

    @Override
    public boolean isCloseAllowed() {
        return true;
    }

    @Override
    public boolean isSkipAllowed() {
        return true;
    }

    @Override
    public boolean canShow() {
        return false;
    }

    @Override
    public boolean canSkipAd() {
        return false;
    }

    /**
     * Type-checked access to pageLayout that returns null when the layout is missing or of another
     * type, unlike the direct casts elsewhere.
     */
    private PlayableLayout getRewardLayout() {
        if (pageLayout instanceof PlayableLayout) {
            return ((PlayableLayout) pageLayout);
        }
        return null;
    }

    /**
     * Requires createLayout to have run, since pageLayout is cast and used without a null check.
     */
    public void start() {
        ((PlayableLayout) pageLayout).start();
    }

    // Playable广告配置验证
    public static boolean isPlayableEnabled(AdModel adModel) {
        // Static gate that returns false for a null model or a model whose play state is not
        // ready. It also returns false when the show limit for the ad's sub type, looked up by its
        // string form, has been reached. Only in that last case are events reported, once through
        // each of two reporters.
        if (adModel == null) {
            return false;
        }

        if (!PlayState.isReady(adModel)) {
            return false;
        }

        int adSubType = AdUtils2.getAdSubType(adModel);
        if (ShowLimiter.isLimitReached(String.valueOf(adSubType))) {
            JSONObject extra = new JSONObject();
            try {
                // A JSONException here is logged and reporting continues, so the event may go out
                // with an empty extra object.
                extra.put(StringDecoder.decodeString(new byte[]{}, 220), adModel.getExtraInfo());
            } catch (JSONException e) {
                Logger2.error(e);
            }
            EventReporter.getInstance().reportAdJsonData(adModel, StringDecoder.decodeString(new byte[]{}, 174), extra);
            com.bytedance.sdk.openadsdk.core.report.EventReporter.sendLog(adModel, AdUtils2.getAdTypeName(adModel), StringDecoder.decodeString(new byte[]{}, 231), null);
            return false;
        }
        
        return true;
    }

    @Override
    public void resume() {
        super.resume();
        if (pageLayout instanceof PlayableLayout) {
            ((PlayableLayout) pageLayout).resume();
        }
    }

    /**
     * Pauses the layout after the base back handling; pageLayout must be set.
     */
    @Override
    public void handleBackPress() {
        super.handleBackPress();
        ((PlayableLayout) pageLayout).pause();
    }

    @Override
    public View createView() {
        FrameLayout decorView = new FrameLayout(context);
        decorView.setId(2114387959);
        decorView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        decorView.setBackgroundColor(Color.TRANSPARENT);

        return decorView;
    }

    @Override
    public void updatePlayableCountdown() {
    }

    @Override
    public int getRemainingCount() {
        // Example: a max count of 5 with consumedCount 2 gives 3; the result is not clamped, so it
        // goes negative if consumedCount exceeds the max.
        return PlayableSettings.getMaxCount(adModel) - consumedCount;
    }

    @Override
    public int getConsumedCount() {
        return consumedCount;
    }

    @Override
    public int getRemainingLimit(boolean isTimeInterval) {
        // True selects the count-based remainder; false subtracts the same consumed counter from
        // the max limit instead.
        if (isTimeInterval) {
            return getRemainingCount();
        }
        int totalDuration = PlayableSettings.getMaxLimit(adModel);
        return totalDuration - consumedCount;
    }

    @Override
    public void onStop() {
        super.onStop();
        ((PlayableLayout) pageLayout).stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((PlayableLayout) pageLayout).stop();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // The type check means finishing without a PlayableLayout skips the release instead of
        // throwing.
        if (pageLayout instanceof PlayableLayout) {
            ((PlayableLayout) pageLayout).release();
        }
    }

    @Override
    public void release() {
        super.release();
        // Releases the layout and then destroys every item that initItems created.
        pageLayout.release();
        if (swiperItems != null) {
            for (RewardItem item : swiperItems) {
                item.destroy();
            }
        }
    }

    @Override
    public void onFocusChanged(boolean hasFocus) {
        super.onFocusChanged(hasFocus);
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        // Visible resumes the layout and hidden pauses it, keeping playback in step with
        // visibility.
        if (isVisible) {
            ((PlayableLayout) pageLayout).resume();
        } else {
            ((PlayableLayout) pageLayout).pause();
        }
    }

    @Override
    public int getBarType() {
        return resolveBarType(adModel);
    }

    public static int resolveBarType(AdModel adModel) {
        // Returns 11 for every model; the argument is not read.
        return 11;
    }

    @Override
    public void hideControls() {
        // Hides the close button, skip button and bar together through the shared state flags.
        stateFlags.setCloseVisible(false);
        stateFlags.setSkipVisible(false);
        stateFlags.setBarVisible(false);
    }

    @Override
    public void initItems() {
        super.initItems();
        // The main item wraps this component's own model and passes true for the last argument,
        // where extra items pass false.
        RewardItem currentItem = new SwiperItem(context, adModel, tagName, isCloseAllowed(), true);
        currentItem.setListener(listener);
        swiperItems.add(currentItem);
        // If the model is not available, the list keeps only the main item.
        if (!PlayState.isAdAvailable(adModel)) {
            return;
        }
        // 多广告支持
        try {
            // Each element of the raw JSON array is parsed into a model. A JSONException at any
            // element stops the whole batch before items are added, so only the main item remains.
            JSONArray jsonArray = new JSONArray(adModel.getRawJson());
            List<AdModel> newAdModels = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                newAdModels.add(AdInfoParser.parseAd(jsonArray.getJSONObject(i)));
            }

            List<AdModel> adModels = new ArrayList<>();
            adModels.add(adModel);
            adModels.addAll(newAdModels);

            // The main model and all parsed models are checked together; if the check fails, no
            // extra items are added.
            if (!PlayState.isUniformCompletion(adModels)) {
                return;
            }

            for (int i = 0; i < newAdModels.size(); i++) {
                RewardItem item = new SwiperItem(context, newAdModels.get(i), tagName, isCloseAllowed(), false);
                item.setListener(listener);
                swiperItems.add(item);
            }

        } catch (JSONException e) {
            Logger2.error(e);
        }
    }

    @Override
    public void addTrackParams(Map<String, Object> trackParams) {
        super.addTrackParams(trackParams);

        // Adds the current item's count, computed by getCurrentCount, under a decoded key.
        trackParams.put(TextDecoder.decode(new byte[]{}, 114), getCurrentCount());
    }

    @Override
    public void addRenderParams(Map<String, Object> trackParams) {
        super.addRenderParams(trackParams);

        // Adds the current item's count to the render parameters under a decoded key.
        trackParams.put(StringDecoder.decodeString(new byte[]{}, 162), getCurrentCount());
    }

    @Override
    public void addJsonParams(JSONObject trackParams) {
        super.addJsonParams(trackParams);

        try {
            // Put failures are logged, leaving the object without the count.
            trackParams.put(StringDecoder.decodeString(new byte[]{}, 12), getCurrentCount());
        } catch (JSONException e) {
            Logger2.error(e);
        }
    }

    @Override
    public RewardLayout createLayout(boolean forceLandscape) {
        // The new layout gets the forceLandscape flag and the width and height ratios. It is
        // stored in pageLayout, which later casts and calls rely on.
        PlayableLayout decorView = new PlayableLayout(context, adModel, forceLandscape);
        decorView.setRatio(new float[]{widthRatio, heightRatio});
        pageLayout = decorView;
        return decorView;
    }

    @Override
    public void prepare() {
        // Makes the layout visible, gives it the items built by initItems, and then updates the
        // activity state with false and true.
        pageLayout.setVisible(true);
        if (getRewardLayout() != null) {
            getRewardLayout().setItems(swiperItems);
        }
        context.updateState(false, true);
    }

    @Override
    public void attachView(View v) {
        super.attachView(v);
    }

    @Override
    public RewardPopup.PopupResult showRewardPopup(LoadListener listener) {
        // Video is paused before the close dialog opens. onLoaded and onClosed resume it after
        // notifying the caller's listener, while onFailed leaves it paused.
        context.pauseVideo(); // 停止视频
        RewardCloseDialog closeDialog = new RewardCloseDialog(context, adModel);
        closeDialog.setPopupFlag(getPopupFlag());
        return closeDialog.showDialog(new LoadListener() {
            @Override
            public void onLoaded() {
                super.onLoaded();
                if (listener != null) {
                    listener.onLoaded();
                }
                context.resumeVideo(); // 恢复视频
                // Records a tracker event with the value 0 and an empty string after playback
                // resumes.
                context.getTrackerManager().track(TextDecoder.decode(new byte[]{}, 126), 0, "");
            }

            @Override
            public void onFailed() {
                if (listener != null) {
                    listener.onFailed();
                }
            }

            @Override
            public void onClosed() {
                super.onClosed();
                if (listener != null) {
                    listener.onClosed();
                }
                context.resumeVideo(); // 恢复视频
            }
        });
    }

    /**
     * Resumes the layout again; pageLayout must be a PlayableLayout.
     */
    public void refresh() {
        ((PlayableLayout) pageLayout).resume();
    }
}
