/*
 * A banner video view that polls its own visibility and starts or resumes playback once it is
 * visible enough on screen. The attach and finish-temporary-detach callbacks start a polling loop
 * through the handler. The detach and start-temporary-detach callbacks stop that loop, and then
 * either release or pause the player. On each tick, startPlayback acts on the player's state. A
 * user click wins first, then the auto-play rules, then forced auto-play. If none of these
 * applies, a play icon is shown.
 */
package com.kwad.components.ad.banner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.codec.text.decode.TextDecoder;
import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.components.core.video.BasePlayerView;
import com.kwad.components.core.video.listener.VideoPlayStateListener;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.adinfo.AdInfoUtils;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.video.videoview.VideoPlayer;
import com.kwad.sdk.utils.NetworkUtil;
import com.kwad.sdk.utils.ViewVisibilityUtil;
import com.kwad.sdk.utils.WeakHandler;

import java.util.concurrent.atomic.AtomicBoolean;

import app.runtime.strings.codec.impl.StringDecoder;
import app.runtime.ui.layout.StringBuilderUtil;

@SuppressLint("ViewConstructor")
public final class AutoPlayVideoView extends BasePlayerView implements WeakHandler.MessageCallback {
    /**
     * While true, a visible tick no longer calls startPlayback; the loop itself keeps running.
     */
    private boolean autoPlayDone;
    /**
     * Handler whose what == 1 messages drive the visibility loop; handleMessage is its callback.
     */
    private final WeakHandler handler = new WeakHandler(this);
    /**
     * True means no loop is running; resumePlay flips it to false when it posts the first tick and
     * pausePlay flips it back, so attach followed by finish-temporary-detach still starts only one
     * loop.
     */
    private final AtomicBoolean canStart = new AtomicBoolean(true);
    /**
     * Chooses between release() and a plain pause in pausePlay; the default true means detaching
     * releases the player.
     */
    private boolean releaseOnDetach = true;
    private final KsAdVideoPlayConfig playConfig;
    /**
     * View whose on-screen visibility gates playback; it defaults to this view.
     */
    private View visibleView = this;

    public AutoPlayVideoView(Context context, AdTemplate adTemplate, @NonNull VideoPlayer videoPlayer, KsAdVideoPlayConfig ksAdVideoPlayConfig) {
        super(context, adTemplate, videoPlayer);
        this.playConfig = ksAdVideoPlayConfig;
    }

    private void resumePlay() {
        // getAndSet(false) is true only when no loop is running, so repeated attach-type callbacks
        // post a single first tick.
        if (this.canStart.getAndSet(false)) {
            String decodeString = TextDecoder.decodeString(new byte[]{}, 12);
            Logger2.i(decodeString, TextDecoder.decodeString(new byte[]{}, 185));
            this.handler.sendEmptyMessage(1);
        }
    }

    private void pausePlay() {
        // Acts only if a loop was running, so a second detach-type callback does nothing.
        if (!this.canStart.getAndSet(true)) {
            String decodeString = TextDecoder.decodeString(new byte[]{}, 47);
            Logger2.i(decodeString, TextDecoder.decodeString(new byte[]{}, 92));
            // Passing null clears every pending message, which ends the 500 ms loop before the
            // player is released or paused.
            this.handler.removeCallbacksAndMessages(null);
            if (this.releaseOnDetach) {
                release();
            } else {
                mVideoPlayer.pause();
            }
        }
    }

    // The explicit play config decides first, then the ad's own auto-play setting
    private boolean shouldAutoPlay() {
        // Config type 1 allows any network, 2 allows Wi-Fi only and 3 never auto-plays. Any other
        // type falls to the data-flow flag, used only when its value is non-zero. For example,
        // type 0 with a non-zero value and isDataFlowAutoStart false plays on Wi-Fi only.
        // Otherwise the ad's own banner settings decide, and false is returned when neither is on.
        KsAdVideoPlayConfig ksAdVideoPlayConfig = this.playConfig;
        if (ksAdVideoPlayConfig instanceof KSAdVideoPlayConfigImpl) {
            KSAdVideoPlayConfigImpl kSAdVideoPlayConfigImpl = (KSAdVideoPlayConfigImpl) ksAdVideoPlayConfig;
            if (kSAdVideoPlayConfigImpl.getVideoAutoPlayType() == 1) {
                return NetworkUtil.isNetworkConnected(this.mContext);
            }
            if (kSAdVideoPlayConfigImpl.getVideoAutoPlayType() == 2) {
                return NetworkUtil.isWifiConnected(this.mContext);
            }
            if (kSAdVideoPlayConfigImpl.getVideoAutoPlayType() == 3) {
                return false;
            }
            if (kSAdVideoPlayConfigImpl.getDataFlowAutoStartValue() != 0) {
                if (kSAdVideoPlayConfigImpl.isDataFlowAutoStart()) {
                    return NetworkUtil.isNetworkConnected(this.mContext);
                }
                return NetworkUtil.isWifiConnected(this.mContext);
            }
        }
        if (AdInfoUtils.isBannerAutoPlayOn(this.mAdInfo)) {
            return NetworkUtil.isNetworkConnected(this.mContext);
        }
        if (AdInfoUtils.isBannerAutoPlayOnWifi(this.mAdInfo)) {
            return NetworkUtil.isWifiConnected(this.mContext);
        }
        return false;
    }

    // Checks the view's visibility every 500 ms while attached
    @Override // com.kwad.sdk.utils.WeakHandler.MessageCallback
    public final void handleMessage(Message message) {
        // Returning before the reschedule means a user click permanently ends the loop.
        if (mUserClickedPlay) {
            return;
        }
        if (message.what == 1) {
            if (ViewVisibilityUtil.isVisible(this.visibleView, 30)) {
                if (!this.autoPlayDone) {
                    startPlayback();
                }
            } else {
                onViewInvisible();
            }
            // Rescheduled whether the view was visible or not, so polling continues until
            // pausePlay or a user click.
            this.handler.sendEmptyMessageDelayed(1, 500L);
        }
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        String decodeString = TextDecoder.decodeString(new byte[]{}, 139);
        Logger2.i(decodeString, StringDecoder.decodeString(new byte[]{}, 243));
        resumePlay();
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        String decodeString = StringDecoder.decodeString(new byte[]{}, 72);
        Logger2.i(decodeString, TextDecoder.decodeString(new byte[]{}, 251));
        pausePlay();
    }

    @Override // android.view.View
    public final void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
        String decodeString = StringDecoder.decodeString(new byte[]{}, 198);
        Logger2.i(decodeString, TextDecoder.decodeString(new byte[]{}, 54));
        resumePlay();
    }

    @Override // android.view.View
    public final void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        String decodeString = StringDecoder.decodeString(new byte[]{}, 108);
        Logger2.i(decodeString, StringDecoder.decodeString(new byte[]{}, 115));
        pausePlay();
    }

    @Override // android.view.View
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    @Override // android.view.View
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    public final void startPlayback() {
        // Only an idle player goes through first-start logic; a paused or completed one is
        // restarted, and any other state is left alone.
        if (mVideoPlayer.isIdle()) {
            VideoPlayStateListener listener = this.mVideoListener;
            if (listener != null) {
                listener.onStart();
            }
            // Without a network, the player stays idle, so the next 500 ms tick tries again.
            if (!NetworkUtil.isNetworkConnected(this.mContext)) {
                showNoNetworkView();
                return;
            }
            hideNoNetworkView();
            // Precedence is user click, then the auto-play rules, then the forced flag; each
            // starting branch prepares the view before start().
            if (mUserClickedPlay) {
                prepareForPlay();
                mVideoPlayer.start();
            } else if (shouldAutoPlay()) {
                prepareForPlay();
                mVideoPlayer.start();
            } else if (mAutoPlayForced) {
                prepareForPlay();
                mVideoPlayer.start();
            } else {
                // No auto play: show a centered 60x60 play icon instead
                RelativeLayout.LayoutParams createLayoutParams = StringBuilderUtil.createLayoutParams(60, 60, 13, -1);
                mTipsView.setVisibility(View.GONE);
                mPlayIcon.setLayoutParams(createLayoutParams);
                showPlayIcon();
            }
        } else if (mVideoPlayer.isPaused() || mVideoPlayer.isCompleted()) {
            prepareForPlay();
            mVideoPlayer.restart();
        }
    }
}
