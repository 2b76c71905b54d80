/*
 * Runs a reward page where the user swipes vertically between several videos: the main ad first,
 * then extra videos parsed from a JSON array in the ad model. initDrawItems builds the item list,
 * and startPlayback hands it to the pager adapter and registers a page listener. That listener
 * keeps pageIndex and itemIndex in step and binds the selected page's controller, whose play
 * listener updates the paused state and the watch counters. onPageShown refreshes the header tips
 * and advances progress, and the reward finishes once the watched count reaches the configured
 * maximum. createPlayableLayout must run before startPlayback, since getPlayableLayout returns
 * null until rewardLayout holds a RewardDrawPlayableLayout.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.controller;

import android.text.TextUtils;
import android.view.View;

import app.text.builder.support.StringBuilderUtil;
import com.stringutil.codec.core.StringDecoder;
import com.bykv.vk.openvk.component.video.api.model.VideoLoader;
import com.bykv.vk.openvk.component.video.api.player.VideoPlayer;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdInfoParser;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.LoadListener;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardCloseDialog;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardPopup;
import com.bytedance.sdk.openadsdk.core.component.reward.draw.DrawItem;
import com.bytedance.sdk.openadsdk.core.component.reward.draw.DrawPageController;
import com.bytedance.sdk.openadsdk.core.component.reward.draw.DrawPager;
import com.bytedance.sdk.openadsdk.core.component.reward.layout.PlayableLayout;
import com.bytedance.sdk.openadsdk.core.component.reward.layout.RewardDrawPlayableLayout;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.PlayableSettings;
import com.bytedance.sdk.openadsdk.res.LayoutFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上下滑动切换多个视频物料的奖励页
 */
public class RewardDrawPagePresenter extends BaseRewardComponent {

    /**
     * The model argument is not read; every caller gets 8, and getVideoDuration returns this
     * value.
     */
    public static int getDefaultDuration(AdModel model) {
        return 8;
    }

    /**
     * Index 0 is always the main ad item, followed by the extra videos in JSON order; itemIndex
     * indexes this list.
     */
    private final List<DrawItem> drawItems = new ArrayList<>();
    /**
     * totalDuration grows in advanceProgress and onProgress; playedCount is returned as the
     * watched count and compared with the configured maximum.
     */
    private int totalDuration = 0,playedCount = 0;
    /**
     * Equals pageIndex modulo the item count, so pages cycle through the items, e.g. with 3 items,
     * page 4 plays item 1.
     */
    private int itemIndex = 0;
    /**
     * Raw pager position, which can exceed the item count because items repeat; reports add 1 to
     * make it one-based.
     */
    private int pageIndex = 0;
    /**
     * One-based count of the furthest page selected, e.g. selecting page 2 raises it to at least
     * 3.
     */
    private int maxReachedIndex = 0;
    /**
     * Controller of the currently selected page, set in bindController; null until a page is
     * bound, hence the null checks elsewhere.
     */
    private DrawPageController drawController;
    /**
     * Guards the reward-finished callbacks so they fire at most once.
     */
    private final AtomicBoolean completed = new AtomicBoolean(false);
    /**
     * Set on the first page selection; after that notifyLayoutReady stops showing the slide guide.
     */
    private final AtomicBoolean readyFlag = new AtomicBoolean(false);

    public RewardDrawPagePresenter(TTBaseVideoActivity activity, AdModel adModel) {
        super(activity, adModel);
    }


    /**
     * Skips all counting while the current page is paused. The maximum is checked before the
     * increment, so with a maximum of 3 the reward fires on the call that finds playedCount
     * already at 3.
     */
    private void advanceProgress() {
        if (drawController != null && drawController.isPaused()) return;

        int duration = drawItems.get(itemIndex).getDuration();
        if (duration > 0) {
            totalDuration += duration;
        }

        // 最大观看次数达到
        boolean maxCountReached = PlayableSettings.getMaxCount(adModel) <= playedCount;

        // completed is set after the callbacks, so later calls with the limit still reached do
        // nothing.
        if (maxCountReached && !completed.get()) {
            activity.updateRewardProgress(0);
            activity.onRewardFinished();
            completed.set(true);
        }

        // playedCount only grows while it is below the accumulated duration, so it never passes
        // totalDuration here.
        if (playedCount < totalDuration) {
            playedCount++;
        }
    }

    @Override
    public void initDrawItems() {
        // The base initialization runs first so renderListener and rootContainer are available for
        // the items below.
        super.initDrawItems();
        // 主视频
        drawItems.add(new DrawItem(activity, adModel, renderListener, isPlayableEnabled(), true));
        // 拓展视频
        try {
            // Each array element becomes its own AdModel; a JSONException stops parsing, but the
            // main item and any items added before the failure remain.
            JSONArray videos = new JSONArray(adModel.getExtraVideos());
            for (int i = 0; i < videos.length(); i++) {
                AdModel videoModel = AdInfoParser.parse(videos.getJSONObject(i));
                // The last argument is false for extra videos and true only for the main item
                // above.
                drawItems.add(new DrawItem(activity, videoModel, renderListener, isPlayableEnabled(), false));
            }

        } catch (JSONException e) {
            Logger2.logException(e);
        }

        // Items are attached only after the list is complete, so both the main and extra items
        // join rootContainer.
        for (DrawItem item : drawItems) {
            item.attachTo(rootContainer);
        }
    }

    @Override
    public void pauseCurrentItem() {
        // Once the bridge is released, neither the page controller nor the base class is paused.
        if(playableBridge.isReleased()){
            return;
        }
        try {
            // The controller is looked up by pager position, not item index; any exception, such
            // as a missing layout, is logged and the base pause still runs.
            DrawPageController controller = (DrawPageController) getPlayableLayout().getPager().getController(pageIndex);
            if (controller != null) controller.pause();
        } catch (Exception e) {
            Logger2.log(StringDecoder.decodeString(new byte[]{}, 102) + e.getMessage());
        }
        super.pauseCurrentItem();
    }

    @Override
    public void resumeCurrentItem() {
        // Resumes in the reverse order of pauseCurrentItem: base class first, then the page
        // controller.
        super.resumeCurrentItem();
        try {
            DrawPageController controller = (DrawPageController) getPlayableLayout().getPager().getController(pageIndex);
            if (controller != null) controller.resume();
        } catch (Exception e) {
            Logger2.log(app.text.crypt.codec.impl.StringDecoder.decode(new byte[]{}, 210) + e.getMessage());
        }
    }

    @Override
    public int getWatchedCount() {
        return playedCount;
    }

    @Override
    public int getRemainingCount() {
        // Goes negative once playedCount passes the configured maximum.
        return PlayableSettings.getMaxCount(adModel) - playedCount;
    }

    @Override
    public int getRemainingCountFor(boolean autoPlay) {
        // autoPlay true measures against the maximum count, false against the separate maximum
        // limit.
        return autoPlay ? getRemainingCount() : PlayableSettings.getMaxLimit(adModel) - playedCount;
    }

    @Override
    public int getVideoDuration() {
        return getDefaultDuration(adModel);
    }

    @Override
    public boolean isEndCardFirst() {
        return false;
    }

    @Override
    public View createContentView() {
        return LayoutFactory.createDrawPageView(activity);
    }

    @Override
    public void fillReportMap(Map<String, Object> map) {
        super.fillReportMap(map);
        // Reports the one-based pager position, while fillReportJson reports the one-based item
        // index.
        map.put(app.text.crypt.codec.impl.StringDecoder.decode(new byte[]{}, 103), pageIndex + 1);
        if (drawController != null) {
            map.put(app.text.crypt.codec.impl.StringDecoder.decode(new byte[]{}, 54), drawController.getItemId());
        }
    }

    @Override
    public void fillReportJson(JSONObject jo) {
        super.fillReportJson(jo);
        try {
            // With 3 items on page 4, this writes 2, while fillReportMap writes 5.
            jo.put(StringDecoder.decodeString(new byte[]{}, 249), itemIndex + 1);
            if (drawController != null) {
                jo.put(app.text.crypt.codec.impl.StringDecoder.decode(new byte[]{}, 84), drawController.getItemId());
            }
        } catch (JSONException e) {
            Logger2.logException(e);
        }
    }

    @Override
    public void startPlayback() {
        // The layout is marked active before the items and listener are installed.
        rewardLayout.setActive(true);
        if (getPlayableLayout() != null) {
            // The pager builds its page controllers from this list, so getController positions
            // line up with the items, repeating when pages cycle.
            getPlayableLayout().getAdapter().setItems(drawItems);
            getPlayableLayout().getPagerView().setPageListener(
                new DrawPager.PageListener() {
                    @Override
                    public void onFirstPageShown() {
                        // The first page resets itemIndex but leaves pageIndex untouched, which is
                        // 0 on first display.
                        itemIndex = 0;
                        bindController((DrawPageController) getPlayableLayout().getPager().getController(0));
                        refreshCurrentItem();
                        // 预加载下一个物料
                        if (drawItems.size() > 1) {
                            // Only the second item is preloaded here; the first is already
                            // showing.
                            drawItems.get(1).preload();
                        }
                        activity.setControlState(false, true);
                    }

                    @Override
                    public void onPageSelected(boolean prev, int next, boolean autoFinish) {
                        // The slide is reported with the old one-based position and the old
                        // controller's item id, before the new controller is bound.
                        int oldPos = pageIndex;
                        if (drawController != null) {
                            activity.getEventReporter().reportSlide(prev, oldPos + 1, drawController.getItemId());
                        }
                        pageIndex = next;
                        // 更新已到达的最大滑动位置
                        maxReachedIndex = Math.max(maxReachedIndex, next + 1);

                        // 当前播放的物料也要同步更新（顺序循环）
                        itemIndex = next % drawItems.size();
                        // Binding after itemIndex is updated lets refreshCurrentItem pick the
                        // matching DrawItem.
                        bindController((DrawPageController) getPlayableLayout().getPager().getController(next));
                        getPlayableLayout().hideSlideGuide();
                        // Once a page is selected, the slide guide is hidden and will not be shown
                        // again by notifyLayoutReady.
                        readyFlag.set(true);
                    }

                    @Override
                    public void onPageDeselected(boolean pre, int pos) {
                        // The page being left is looked up by its own position and deactivated;
                        // the newly selected page is activated in bindController.
                        DrawPageController drawItemController = (DrawPageController) getPlayableLayout().getPager().getController(pos);
                        if (drawItemController != null) {
                            drawItemController.setActive(false);
                        }
                    }

                    // A null controller leaves the previous drawController bound but clears
                    // paused; both paths refresh the renderer.
                    private void bindController(DrawPageController controller) {
                        if (controller != null) {
                            drawController = controller;
                            drawController.setActive(true);
                            drawController.setPlayListener(new PagePlayListener() {
                                @Override
                                public Map<String, Object> getEventExtras() {
                                    return activity.getEventExtras();
                                }

                                @Override
                                public void onComplete() {
                                    // With auto play on, finishing a video scrolls to the next
                                    // pager position; because items repeat modulo the list size,
                                    // this keeps cycling.
                                    if (PlayableSettings.isAutoPlay(adModel) && getPlayableLayout() != null) {
                                        getPlayableLayout().getPager().scrollTo(pageIndex + 1);
                                    }
                                }

                                @Override
                                public void onPlay() {
                                    // paused is inherited state that advanceProgress reads through
                                    // the controller and the base class uses for its own logic.
                                    paused = false;
                                    getPlayableLayout().setPlayingState(true);
                                }

                                @Override
                                public void onPause() {
                                    paused = true;
                                    getPlayableLayout().setPlayingState(false);
                                }

                                @Override
                                public void onProgress(int duration) {
                                    // Progress reported by the player adds the same amount to both
                                    // counters.
                                    totalDuration += duration;
                                    playedCount += duration;
                                }
                            });

                            // Copies the new controller's current state, since its listener only
                            // reports later changes.
                            paused = controller.isPaused();
                            getPlayableLayout().setPlayingState(!controller.isStopped());
                        } else {
                            paused = false;
                        }
                        refreshCurrentItem();
                    }
                }
            );
        }

        finishStart();
    }

    private void notifyLayoutReady() {
        // The guide appears only after elapsed time exceeds the configured limit and while no page
        // has yet been selected.
        if (PlayProgress.getElapsed() > PlayableSettings.getLimit(adModel) && !readyFlag.get() && getPlayableLayout() != null) {
            getPlayableLayout().showSlideGuide();
        }
    }

    @Override
    public void notifyPageExit() {
        super.notifyPageExit();
        // The bridge receives a single boolean field set to false before the current page resumes.
        JSONObject jo = new JSONObject();
        {
            try {
                jo.put(StringDecoder.decodeString(new byte[]{}, 39), false);
            } catch (JSONException e) {
                Logger2.logException(e);
            }
        }
        playableBridge.sendMessage(jo);

        resumeCurrentItem();
    }

    /**
     * Requires a non-null model with a link and a non-empty extra-video string; a model with no
     * extra videos fails.
     */
    public static boolean isPlayableMaterial(AdModel model) {
        if (model == null) return false;
        if (!PlayableSettings.hasLink(model)) return false;
        return !TextUtils.isEmpty(model.getExtraVideos());
    }

    @Override
    public void onPageShown() {
        // 刷新顶部提示
        refreshTipsText();
        // 累加播放时长
        advanceProgress();
        // Tips and progress are updated before the guide check, so the guide decision sees the
        // latest state.
        notifyLayoutReady();
    }

    /**
     * Installed on each bound DrawPageController so the presenter learns of play, pause, progress
     * and completion.
     */
    public interface PagePlayListener {
        void onPlay();

        /**
         * 暂停
         */
        void onPause();

        void onProgress(int playedTemp);

        Map<String, Object> getEventExtras();

        void onComplete();
    }

    @Override
    public void attachView(View renderView) {
        super.attachView(renderView);
        // Requires a page controller to be bound already; with none, this call throws a
        // NullPointerException.
        this.drawController.bindRenderView(renderView);
    }

    @Override
    public boolean isPlayableEnabled() {
        // Only playable type 2 enables the playable mode passed to every DrawItem.
        return adModel.getPlayableType() == 2;
    }

    /**
     * 是否立即自动播放
     */
    @Override
    public boolean isAutoPlayEnabled() {
        return false;
    }

    @Override
    public boolean isAudioEnabled() {
        return true;
    }

    @Override
    public void applyStartConfig() {
        headerBar.setTipsVisible(true);
        headerBar.setHeaderStyle(adModel.getHeaderStyle());
        headerBar.setTrailing(true);
        headerBar.setFullScreen(true);
    }

    @Override
    public RewardPopup.PopupResult createPlayableView(LoadListener listener) {
        activity.onDialogShow();
        RewardCloseDialog closeDialog = new RewardCloseDialog(activity, adModel);
        closeDialog.setMode(getDialogMode());
        return closeDialog.show(new LoadListener() {
            @Override
            public void onConfirm() {
                super.onConfirm();
                if (listener != null) {
                    listener.onConfirm();
                }
                activity.onDialogDismiss();
                if (getPlayableLayout() != null) {
                    getPlayableLayout().getPager().scrollTo(pageIndex + 1);
                }
                activity.getEventReporter().reportEvent(StringDecoder.decodeString(new byte[]{}, 209), 0, "");
            }

            @Override
            public void onShow() {
                if (listener != null) {
                    listener.onShow();
                }
            }

            @Override
            public void onCancel() {
                super.onCancel();
                if (listener != null) {
                    listener.onCancel();
                }
                activity.onDialogDismiss();
            }
        });
    }

    @Override
    public PlayableLayout createPlayableLayout(boolean justEndCard) {
        RewardDrawPlayableLayout layout = new RewardDrawPlayableLayout(activity, adModel, justEndCard);
        float[] screenSize = {screenWidth, screenHeight};
        // Falls back to a measured size when either stored dimension is below 10, e.g. when the
        // fields are still 0.
        if (screenSize[0] < 10 || screenSize[1] < 10){
            screenSize = getScreenSize();
        }
        layout.setScreenSize(screenSize);
        // Stored in rewardLayout so getPlayableLayout can return it later.
        rewardLayout = layout;
        return layout;
    }

    private RewardDrawPlayableLayout getPlayableLayout() {
        // Returns null for any other layout type, so every caller checks before using it.
        if (rewardLayout instanceof RewardDrawPlayableLayout) {
            return (RewardDrawPlayableLayout) rewardLayout;
        }
        return null;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        if (drawController != null) {
            drawController.onVisibilityChanged(isVisible);
        }
        // Every item is notified, not just the visible one, so preloaded items also learn of the
        // change.
        for (DrawItem item : drawItems) {
            item.onVisibilityChanged(isVisible);
        }
    }

    @Override
    public void release() {
        super.release();
        // Items are released before the adapter that displays them.
        if (drawItems != null) {
            for (DrawItem item : drawItems) {
                item.release();
            }
        }
        if (getPlayableLayout() != null) {
            getPlayableLayout().getAdapter().release();
        }
    }


    /**
     * 刷新当前页面
     *
     */
    private void refreshCurrentItem() {
        // The player comes from the bound page controller, while the item comes from itemIndex, so
        // both must refer to the same page.
        VideoPlayer player = drawController != null ? drawController.getVideoPlayer() : null;
        DrawItem item = drawItems.get(itemIndex);
        // The local adModel shadows the field and stays null when the item is null.
        AdModel adModel = null;
        VideoLoader loader = null;
        if (item != null) {
            adModel = item.getAdModel();
            loader = item.getVideoLoader();
        }
        drawRenderer.bind(adModel, player, loader);
        drawRenderer.setExtras(activity.getEventExtras());
    }

    /**
     * 刷新头部提示文本
     *
     */
    private void refreshTipsText(){
        int realWatchDuration = getRealWatchDuration();
        int videoTotalDuration = PlayProgress.getTotalDuration();
        // 播放进度已满
        boolean videoComplete = Math.max(0, videoTotalDuration - realWatchDuration) == 0;
        int realComplete = PlayableSettings.getStepSize(adModel);
        int showCoverButton = PlayableSettings.getDelay(adModel);
        int realRemainingCount = getRemainingRounds(false);
        String tipsText;
        boolean showVideoCover;
        // A step size of 0 selects the first pair of texts and shows the video cover; any other
        // value selects the second pair and hides it.
        if (realComplete == 0) {
            if (realRemainingCount > 0) {
                StringBuilder builder = StringBuilderUtil.newBuilder(realRemainingCount);
                tipsText = StringBuilderUtil.decodeInto(new byte[]{}, 32, builder);
            } else {
                tipsText = StringDecoder.decodeString(new byte[]{}, 189);
            }
            showVideoCover = true;
        } else {
            if (realRemainingCount > 0) {
                StringBuilder builder = StringBuilderUtil.newBuilder(realRemainingCount);
                tipsText = StringBuilderUtil.decodeInto(new byte[]{}, 47, builder);
            } else {
                tipsText = app.text.crypt.codec.impl.StringDecoder.decode(new byte[]{}, 19);
            }
            showVideoCover = false;
        }

        // Coin rounds use getRemainingRounds(true), while the tip text above uses
        // getRemainingRounds(false).
        setRemainingCoinRounds(getRemainingRounds(true));
        // With the video complete, a delay of 0 hides the tip views and a delay of 1 adds extra
        // text; any other value does neither.
        boolean hideTipsTextViews = videoComplete && showCoverButton == 0;
        String extraText = videoComplete && showCoverButton == 1 ? StringDecoder.decodeString(new byte[]{}, 148) : null;
        headerBar.updateTips(showVideoCover, tipsText, extraText, hideTipsTextViews, videoComplete);
    }

}
