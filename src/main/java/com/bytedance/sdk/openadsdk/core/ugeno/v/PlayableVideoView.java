/*
 * Displays a single playable video ad through a template, loads its ad list from a cache or the
 * network, and runs an idle-guide timer. loadData fetches ads with a bounded retry count, then
 * onAdListLoaded builds items and loads a template for rendering. bindVideoComponent finds the
 * rendered video component and starts it, and later pause, resume and play-state calls act on that
 * stored component. Two handler messages share the timerRunning flag: 10081 shows the dislike
 * dialog after an idle delay, and 10082 then repeats a toast. Scroll events, exposure and the
 * dislike flow cancel these messages.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.v;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.strings.codec.runtime.StringDecoder;
import com.bytedance.adsdk.ugeno.render.ViewComponent;
import com.bytedance.sdk.component.utils.DrawableUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.ToastUtils;
import com.bytedance.sdk.component.utils.WeakHandler;
import com.bytedance.sdk.component.widget.recycler.RecyclerView;
import com.bytedance.sdk.openadsdk.core.AdInfoParser;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils;
import com.bytedance.sdk.openadsdk.core.load.AdLoadListener;
import com.bytedance.sdk.openadsdk.core.request.AdRequester;
import com.bytedance.sdk.openadsdk.core.report.EventReporter;
import com.bytedance.sdk.openadsdk.core.report.EventTimer;
import com.bytedance.sdk.openadsdk.core.playable.PlayableManager;
import com.bytedance.sdk.openadsdk.core.ugeno.UgenoUtils;
import com.bytedance.sdk.openadsdk.core.ugeno.component.recycler.RecyclerItem;
import com.bytedance.sdk.openadsdk.core.ugeno.component.video.VideoComponent;
import com.bytedance.sdk.openadsdk.core.ugeno.view.TemplateLoader;
import com.bytedance.sdk.openadsdk.core.ugeno.view.MultiAdViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.strings.codec.runtime.bytes.ByteStringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayableVideoView extends MultiAdViewHolder implements WeakHandler.MessageCallback {
    private VideoComponent videoComponent;
    private AdLoadListener adLoadListener;
    private boolean pauseFromExpress = false;
    /**
     * Posts on the main looper and routes messages back to handleMessage on this instance.
     */
    private final Handler handler = new WeakHandler(Looper.getMainLooper(), this);
    /**
     * Set to false by the first reportExposure2 call, so its callback event is sent at most once
     * per instance.
     */
    private boolean firstRun = true;
    /**
     * True from the moment message 10081 shows the dislike dialog until a scroll state change
     * clears it; message 10082 keeps rescheduling only while it stays true.
     */
    private AtomicBoolean timerRunning = new AtomicBoolean();
    /**
     * Captured at construction and sent later by reportExposure2 next to the moment of that call.
     */
    private long createTime = System.currentTimeMillis();

    public PlayableVideoView(Context context, ViewGroup viewGroup, EventTimer eventTimer, AdModel adModel, String tag, int index) {
        super(context, viewGroup, eventTimer, adModel, tag, index);
    }

    /**
     * Schedules the first idle prompt 5 seconds out, but only when auto-guide is enabled for this
     * ad; otherwise no timer is started.
     */
    public void startTimer()
    {
        if (UgenoUtils.isAutoGuideEnabled(this.adModel)) {
            this.handler.sendEmptyMessageDelayed(10081, 5000L);
        }
    }

    /**
     * Builds a scrollable vertical column with two full-width images, each with 10dp top, left and
     * right margins. The column fills the holder's view group.
     */
    public void buildContentView() {
        ScrollView scrollView = new ScrollView(this.context);
        LinearLayout linearLayout = new LinearLayout(this.context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        ImageView imageView = new ImageView(this.context);
        DrawableUtils.loadImage(this.context, StringDecoder.decodeString(new byte[]{}, 13),imageView);
        // FIT_XY stretches the image to the view's bounds, so the aspect ratio is not kept.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imgParams.topMargin = ScreenUtils.dpToPx(this.context,10.0F);
        imgParams.leftMargin = ScreenUtils.dpToPx(this.context,10.0F);
        imgParams.rightMargin = ScreenUtils.dpToPx(this.context,10.0F);
        linearLayout.addView(imageView, imgParams);

        ImageView imageView2 = new ImageView(this.context);
        imageView2.setScaleType(ImageView.ScaleType.FIT_XY);
        DrawableUtils.loadImage(this.context,ByteStringDecoder.decode(new byte[]{}, 104),imageView2);
        LinearLayout.LayoutParams imgParams2 =new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imgParams2.topMargin = ScreenUtils.dpToPx(this.context,10.0F);
        imgParams2.leftMargin = ScreenUtils.dpToPx(this.context,10.0F);
        imgParams2.rightMargin = ScreenUtils.dpToPx(this.context,10.0F);
        linearLayout.addView(imageView2,imgParams2);

        // WRAP_CONTENT height lets the column grow past the screen so the ScrollView can scroll
        // it.
        scrollView.addView(linearLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        this.viewGroup.addView(scrollView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void reportExposure() {
        super.reportExposure();
        // Removes this ad from the playable cache so a later loadData cannot get it again from
        // loadFromCache.
        PlayableManager.getInstance().remove(adModel);
        stopAllTimers();
    }

    /**
     * Cancels only the repeating toast message and leaves a pending dialog message in place.
     */
    public void stopRetryTimer()
    {
        handler.removeMessages(10082);
    }

    /**
     * Cancels both messages but does not change timerRunning.
     */
    public void stopAllTimers()
    {
        if (handler != null) {
            handler.removeMessages(10081);
            handler.removeMessages(10082);
        }
    }

    /**
     * Cancels the guide timers on every call, but builds and sends the timing payload only on the
     * first call. The payload holds the construction time and the current time, and the response
     * callback adds it to the outgoing params under a decoded key.
     */
    public void reportExposure2() {
        stopAllTimers();
        if (firstRun) {
            firstRun = false;
            final JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(ByteStringDecoder.decode(new byte[]{}, 17), createTime);
                jsonObject.put(ByteStringDecoder.decode(new byte[]{}, 12), System.currentTimeMillis());
            } catch (JSONException e) {
                Logger2.logError(e);
            }
            EventReporter.sendCallback(adModel, StringDecoder.decodeString(new byte[]{}, 37), StringDecoder.decodeString(new byte[]{}, 143), new com.bytedance.sdk.openadsdk.event.callback.ResponseCallback() {
                @Override
                public void apply(JSONObject params) throws JSONException {
                    params.put(ByteStringDecoder.decode(new byte[]{}, 40), jsonObject);
                }
            });
        }
    }

    /**
     * Records the list size as both total and ad count, takes the content type from the first
     * model, and builds the items. It then loads the template asynchronously. The caller must pass
     * a non-empty list, because list.get(0) is read without a size check.
     */
    private void onAdListLoaded(@NonNull List<AdModel> list) {
        totalCount = list.size();
        adCount = list.size();
        targetIndex = computeTargetIndex();

        AdModel adModel = list.get(0);
        if (adModel != null) {
            contentType = adModel.getUgenoData();
        }
        items = buildItems(list);
        TemplateLoader.load(listContainer, new TemplateLoader.Callback() {
            @Override
            public void onLoaded(JSONObject jsonObject) {
                // A null template is reported with code -1, and rendering is skipped.
                if (jsonObject == null) {
                    eventTimer.reportFailure(-1, StringDecoder.decodeString(new byte[]{}, 158));
                    if (callback != null) {
                        callback.onFailure(-1);
                    }
                    return;
                }

                PlayableVideoView.this.renderTemplate(jsonObject, items);
            }
        });
    }

    /**
     * Reads an integer id from the root JSON (0 when the key is absent) and looks up the component
     * tagged with a prefix plus that id. Only a VideoComponent is kept. It gets the current
     * pause-from-express flag and then starts playback.
     */
    @Override
    public void bindVideoComponent(ViewComponent<View> root) {
        if (root == null) return;
        JSONObject rootJsonObject = root.getJson();
        if (rootJsonObject == null) return;
        int innerAdId = rootJsonObject.optInt(ByteStringDecoder.decode(new byte[]{}, 175));
        ViewComponent<View> videoContent = root.findByTag(ByteStringDecoder.decode(new byte[]{}, 120) + innerAdId);
        if (videoContent instanceof VideoComponent) {
            videoComponent = (VideoComponent) videoContent;
            videoComponent.setPauseFromExpress(pauseFromExpress);
            videoComponent.startPlay();
        }
    }

    /**
     * Stores the flag even when no video is bound yet, so a later bindVideoComponent applies it
     * before playback starts.
     */
    public void setPauseFromExpress(boolean pauseVideoFromNative) {
        this.pauseFromExpress = pauseVideoFromNative;
        if (videoComponent != null) {
            videoComponent.setPauseFromExpress(pauseFromExpress);
        }
    }

    /**
     * Always yields exactly one item: the ad JSON with the common params attached under a decoded
     * key. Its id is the hash of a fixed decoded string, so it stays the same across calls.
     */
    @Override
    public List<RecyclerItem> createItems() {
        RecyclerItem recyclerItem;
        items = new ArrayList<>();
        JSONObject rawVideoData = adModel.toJson();
        JSONObject jsonObject1 = UgenoUtils.getCommonParams();
        try {
            rawVideoData.put(StringDecoder.decodeString(new byte[]{}, 3), jsonObject1);
        } catch (JSONException e) {
            Logger2.logError(e);
        }
        recyclerItem = new RecyclerItem(rawVideoData, ByteStringDecoder.decode(new byte[]{}, 211).hashCode());
        items.add(recyclerItem);
        return items;
    }

    /**
     * Requests the ad list and retries by calling itself while retryCount is above zero. Each
     * retry decrements the count first. With retryCount 2, up to three attempts run before a
     * failure is delivered.
     */
    @Override
    public void loadData() {
        try {
            remainingCount = UgenoUtils.getRemainingCount(adModel);
            final JSONObject uGenoObj = adModel.getUgenoData();
            adLoadListener = new AdLoadListener() {
                @Override
                public void onLoaded(boolean success, List<AdModel> list, boolean expired) {
                    // A successful load with a null or empty list counts as a failure with code
                    // -2. This path calls the callback without reporting to eventTimer.
                    if (success) {
                        if (list == null || list.size() <= 0) {
                            if (retryCount.get() <= 0) {
                                if (PlayableVideoView.this.callback != null) {
                                    PlayableVideoView.this.callback.onFailure(-2);
                                }
                            } else {
                                retryCount.get();
                                retryCount.decrementAndGet();
                                loadData();
                            }
                            return;
                        }
                        onAdListLoaded(list);
                    } else {
                        // A failed load gives code -3 and is reported to eventTimer before the
                        // callback.
                        if (retryCount.get() <= 0) {
                            eventTimer.reportFailure(-3, ByteStringDecoder.decode(new byte[]{}, 59));
                            if (callback != null) {
                                callback.onFailure(-3);
                            }
                        } else {
                            retryCount.get();
                            retryCount.decrementAndGet();
                            loadData();
                        }
                    }
                }
            };

            // 配置缺失或标记为 1 时先尝试缓存
            boolean needCache = !(adModel != null && adModel.getRenderInfo() != null && adModel.getRenderInfo().getParams() != null && adModel.getRenderInfo().getParams().optInt(StringDecoder.decodeString(new byte[]{}, 22), 0) != 1);
            // When loadFromCache returns true it has taken the listener, so the network request is
            // skipped to avoid delivering results twice.
            boolean shouldRelease = true;
            if (needCache && PlayableManager.getInstance().loadFromCache(adModel,adLoadListener)) {
                shouldRelease = false;
            }

            // When the cache option in the render params is present and not 1, needCache is false,
            // and the request goes straight to AdRequester.
            if (shouldRelease) {
                AdRequester.load(adModel,uGenoObj,adLoadListener,adModel.getAdSlot());
            }

        } catch (Exception e) {
            // Exceptions thrown while setting up the request follow the same -3 retry path, using
            // the exception message as the report text.
            if (retryCount.get() <= 0) {
                eventTimer.reportFailure(-3, e.getMessage());
                if (callback != null) {
                    callback.onFailure(-3);
                }
            } else {
                retryCount.get();
                retryCount.decrementAndGet();
                loadData();
            }
        }
    }

    /**
     * Looks up the video component the same way as bindVideoComponent but does not store it. It
     * resumes playback only if the lookup finds a VideoComponent.
     */
    @Override
    public void resumeVideo(ViewComponent<View> root) {
        if (root == null) return;
        JSONObject rootJsonObject = root.getJson();
        if (rootJsonObject == null) return;
        int innerAdId = rootJsonObject.optInt(ByteStringDecoder.decode(new byte[]{}, 158));
        ViewComponent<View> videoContent = root.findByTag(StringDecoder.decodeString(new byte[]{}, 193) + innerAdId);
        if (videoContent instanceof VideoComponent) {
            ((VideoComponent) videoContent).resumePlay();
        }
    }

    /**
     * Only a downward scroll (dy > 0) sets the flag. Once set, it is never cleared here, so later
     * item exposures are reported.
     */
    @Override
    public void onScrolled(int dx, int dy) {
        if (dy > 0) {
            exposureFlag.set(1);
        }
    }

    /**
     * A state of 0 restarts the 5-second dialog timer unless a prompt is already running. Any
     * other state closes an open dialog, clears timerRunning and cancels both messages. A scroll
     * that starts during a prompt therefore ends the prompt cycle.
     */
    public void updateTimers(int newState)
    {
        if (newState == 0) {
            if (!timerRunning.get()) {
                handler.sendEmptyMessageDelayed(10081, 5000L);
            }
        } else {
            if (timerRunning.get()) {
                if (dislikeDialog != null) {
                    dislikeDialog.closeDialog();
                }
                timerRunning.set(false);
            }
            handler.removeMessages(10081);
            handler.removeMessages(10082);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // updateTimers has no auto-guide check of its own, so this guard is what keeps scrolling
        // from starting timers for ads without auto-guide.
        if (UgenoUtils.isAutoGuideEnabled(adModel)) {
            updateTimers(newState);
        }
    }

    /**
     * Handles each item once, keyed by the hash of its data. It calls onItemDataShown, moves the
     * component to the background when the item sits at the target index, and sends an exposure
     * event.
     */
    @Override
    public void onItemShown(ViewComponent viewComponent, int position, View view, RecyclerItem item) {
        if (item == null || item.getData() == null) return;
        int innerAdId = item.getData().hashCode();
        // The null check comes before the unboxing of the stored Boolean, so an absent key cannot
        // throw.
        if (clickedMap.get(innerAdId) != null && clickedMap.containsKey(innerAdId) && clickedMap.get(innerAdId)) {
            return;
        }
        onItemDataShown(item.getData());
        if (position == targetIndex) {
            postToBackground(viewComponent);
        }
        // The item is marked before the exposure flag is checked. An item shown before any
        // downward scroll is therefore never reported on later showings.
        clickedMap.put(innerAdId, true);

        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject2.put(ByteStringDecoder.decode(new byte[]{}, 213), System.currentTimeMillis());
            jsonObject2.put(ByteStringDecoder.decode(new byte[]{}, 211), 1);
        } catch (JSONException e) {
            Logger2.logError(e);
        }

        if (exposureFlag.get() == 1) {
            EventReporter.sendEventJson(adModel, tag, ByteStringDecoder.decode(new byte[]{}, 17), jsonObject2);
        }
    }

    /**
     * Parses the clicked ad from a nested object when the component JSON has the marker key, and
     * from the whole JSON otherwise. If parsing yields null, the click is dropped.
     */
    @Override
    public void onAdClick(ViewComponent viewComponent) {
        if (viewComponent == null) return;

        AdModel clickAd = null;
        if (viewComponent.getJson().has(ByteStringDecoder.decode(new byte[]{}, 231))) {
            clickAd = AdInfoParser.parse(viewComponent.getJson().optJSONObject(StringDecoder.decodeString(new byte[]{}, 98)));
        } else {
            clickAd =  AdInfoParser.parse(viewComponent.getJson());
        }

        if (clickAd != null) {
            // 处理点击
            handleClick(clickAd,viewComponent);
        }
    }

    @Override
    public void onViewLoaded(ViewComponent<View> component) {

    }

    /**
     * State 2 pauses and state 3 continues playback. Other states are ignored, and calls made
     * before a video is bound are only logged.
     */
    @Override
    public void onPlayState(int state) {
        if (videoComponent == null) {
            Logger2.log(ByteStringDecoder.decode(new byte[]{}, 28), StringDecoder.decodeString(new byte[]{}, 198));
            return;
        }
        switch (state) {
            case 2:
                videoComponent.pausePlay();
                break;
            case 3:
                videoComponent.continuePlay();
                break;
        }
    }

    /**
     * Message 10081 shows the dislike dialog, marks the timer as running, shows a toast and starts
     * the 6-second repeat. Message 10082 repeats a different toast every 6 seconds until
     * timerRunning turns false. When that happens, it removes any queued copies of itself and
     * stops.
     */
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10082:
                if (!timerRunning.get()) {
                    handler.removeMessages(10082);
                    return;
                }
                showToast(DrawableUtils.getString(context, ByteStringDecoder.decode(new byte[]{}, 154)));
                handler.sendEmptyMessageDelayed(10082, 6000L);
                break;
            case 10081: {
                // With no dislike dialog present, the cycle ends here: timerRunning stays false
                // and no repeat is scheduled.
                if (dislikeDialog != null) {
                    dislikeDialog.show();
                    timerRunning.set(true);
                    showToast(DrawableUtils.getString(context, ByteStringDecoder.decode(new byte[]{}, 156)));
                    handler.sendEmptyMessageDelayed(10082, 6000L);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Toasts appear only while the holder's view group is on screen. They show at the top center,
     * offset 60 down.
     */
    public void showToast(String content)
    {
        if (viewGroup == null || !viewGroup.isShown()) return;
        ToastUtils.show(context, content, Toast.LENGTH_SHORT, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 60);
    }

    /**
     * The playback and status callbacks from here to the end have no behavior in this class. The
     * duration and position queries all return 0.
     */
    @Override
    public void onPlayStart() {

    }

    @Override
    public void onPlayPause() {

    }

    @Override
    public void onPlayResume() {

    }

    @Override
    public void onPlayComplete() {

    }

    @Override
    public long getActualPlayDuration() {
        return 0;
    }

    @Override
    public int getCurrentPosition() {
        return 0;
    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public int getVideoDuration() {
        return 0;
    }

    @Override
    public void onProgressUpdate(int position) {

    }

    @Override
    public void setPauseFromExpressView(boolean pauseFromExpressView) {

    }

    @Override
    public void onVideoReset() {

    }

    @Override
    public void onVideoDestroy() {

    }

    @Override
    public long getTotalDuration() {
        return 0;
    }

    @Override
    public void onVolumeChanged(float volume) {

    }

    @Override
    public void onPositionChanged(float x, float y, float width, float height, int visibility) {

    }

    @Override
    public void onError(int errorCode, String errorInfo) {

    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {

    }

    @Override
    public void onRelease() {

    }
}
