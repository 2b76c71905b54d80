/*
 * Shows an end-of-video tail frame when the play-end page event fires, unless a playable page is
 * covering the screen or the caller context blocks the end page. It also loads the frame early and
 * notifies it when the reward is verified. onCreate looks up the views. onBind registers with the
 * playable controller, the reward verify manager and the caller context, and builds an end-card
 * presenter. onUnbind removes those registrations, tears down a frame shown at play end, and
 * restores any recorded video gravity, width and background. A volatile loaded flag makes every
 * caller share a single tail frame load.
 */
package com.kwad.components.ad.reward.presenter.tailframe;

import android.animation.LayoutTransition;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.Nullable;

import com.obfuscator.runtime.strings.StringDecoder;
import com.kwad.components.ad.playable.PlayableHolder;
import com.kwad.components.ad.reward.RewardActionHandler;
import com.kwad.components.ad.reward.RewardVerifyManager;
import com.kwad.components.ad.reward.listener.PlayEndPageAdapter;
import com.kwad.components.ad.reward.listener.PlayEndPageListener;
import com.kwad.components.ad.reward.listener.RewardVerifyListener;
import com.kwad.components.ad.reward.liveend.EndCardPresenter;
import com.kwad.components.ad.reward.monitor.RewardMonitor;
import com.kwad.components.ad.reward.presenter.BasePresenter;
import com.kwad.components.ad.reward.statusbar.RewardReporter;
import com.kwad.components.ad.reward.widget.tailframe.TailFrameListener;
import com.kwad.components.ad.reward.widget.tailframe.TailFrameView;
import com.kwad.components.core.playable.PlayableController;
import com.kwad.components.core.video.DetailVideoView;
import com.kwad.components.core.webview.jshandler.JsBridgeHandler2;
import com.kwad.sdk.R;
import com.kwad.sdk.core.adlog.builder.AdLogParamsBuilder;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.adinfo.AdInfoUtils;
import com.kwad.sdk.core.response.adinfo.AdLiveHelper;
import com.kwad.sdk.core.response.adinfo.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;

import outline.runtime.logging.format.LogFormatter;
import outline.runtime.strings.codec.bytes.ByteStringDecoder;

/**
 * 播放结束之后的尾帧
 */
public final class TailFramePresenter extends BasePresenter implements JsBridgeHandler2.JsCallListener {
    /**
     * Copied from the caller context in onBind; when null, the end page is never treated as
     * covered by a playable.
     */
    private @Nullable
    PlayableHolder mPlayableHolder;
    /**
     * Holds the success of the latest JS call result; together with the caller context's
     * play-finished state it can hold back the tail frame.
     */
    private boolean mPlaySuccess = false;
    /**
     * True only when the tail frame was shown at play end; releaseTailFrame tears down nothing
     * otherwise.
     */
    private boolean mPlayEndFinished;
    private TailFrameView mTailFrameView;
    private DetailVideoView mDetailVideoView;

    private EndCardPresenter mEndCardPresenter;
    /**
     * Set after loading and not cleared, so later ensureTailFrameShown calls skip reloading.
     */
    private volatile boolean mTailFrameLoaded;
    private Drawable mBackground;

    /**
     * Integer.MIN_VALUE marks "not recorded"; onUnbind restores width and gravity only when they
     * differ from it.
     */
    private int mOriginalWidth = Integer.MIN_VALUE;
    private int mOriginalGravity = Integer.MIN_VALUE;

    private AdInfo mAdInfo;

    /**
     * Does nothing when the view has no layout params; reassigning the params makes the view lay
     * out again.
     */
    private void setVideoWidth(int width) {
        ViewGroup.LayoutParams params = mDetailVideoView.getLayoutParams();
        if (params != null) {
            params.width = width;
            mDetailVideoView.setLayoutParams(params);
        }
    }

    /**
     * Verification may arrive before play ends, so the frame is loaded first and then told about
     * the reward if the template allows it.
     */
    private final RewardVerifyListener mRewardVerifyListener = new RewardVerifyListener() {
        @Override
        public final void onRewardVerify() {
            ensureTailFrameShown();
            if (mTailFrameView != null) {
                if (RewardActionHandler.shouldNotifyTailFrame(mAdTemplate)) {
                    mTailFrameView.onRewardVerified();
                }
            }
        }
    };

    /**
     * 播放结束时，按条件决定是否展示尾帧
     */
    private PlayEndPageListener mPlayEndPageListener = new PlayEndPageAdapter() {
        @Override
        public final void onPlayEndPage() {
            if (!AdTemplateHelper.skipsPlayableCheck(mAdTemplate)) {
                if (mPlaySuccess && !mCallerContext.isPlayFinished()) {
                    return;
                }
            }
            if (mCallerContext.mEndPageIntercepted || mCallerContext.mEndPageDisabled) {
                return;
            }
            mPlayEndFinished = true;
            if (null != mPlayableHolder && mPlayableHolder.isPlayableShown()) {
                mPlayEndFinished = false;
            }
            mCallerContext.mTailFrameSkipped = !mPlayEndFinished;
            if (mPlayEndFinished) {
                if (mCallerContext.mPlayableHolder != null) {
                    // Reports the time since the playable loaded, e.g. loaded at 1000 ms and now
                    // 4000 ms gives 3000.
                    RewardMonitor.reportPlayableLoaded(mCallerContext.mAdTemplate, mCallerContext.mMonitorScene,
                        ByteStringDecoder.decode(new byte[]{}, 18), AdLiveHelper.getPlayableSource(mAdTemplate),
                        System.currentTimeMillis() - mCallerContext.mPlayableHolder.getLoadTime(), 1);
                }
                showTailFrame();
            }
        }

        @Override
        public final int getPriority() {
            return -1;
        }
    };

    private void ensureTailFrameShown() {
        if (mTailFrameLoaded) {
            return;
        }
        renderTailFrame();
    }

    /**
     * Passes whether the screen orientation equals 0 and whether the material is vertical.
     */
    private void renderTailFrame() {
        Logger.d(StringDecoder.decode(new byte[]{}, 216),
            ByteStringDecoder.decode(new byte[]{}, 252));
        mTailFrameView.loadTailFrame(
            getContext(),
            mCallerContext.mScreenOrientation == 0,
            isVerticalMaterial()
        );
        mTailFrameLoaded = true;
    }

    /**
     * Loads the frame if needed before wiring clicks and making it visible; any earlier listener
     * is replaced.
     */
    private void showTailFrame() {
        ensureTailFrameShown();
        mTailFrameView.setTailFrameListener(
            new TailFrameListener() {
                @Override
                public final void onTailFrameClick(boolean clickedButton) {
                    reportTailFrameClick(clickedButton);
                }
            }
        );
        mTailFrameView.setVisibility(View.VISIBLE);
    }

    private void releaseTailFrame() {
        if (mPlayEndFinished) {
            // Loading first ensures destroy acts on a loaded frame, even though showTailFrame
            // already loaded it.
            ensureTailFrameShown();
            mTailFrameView.destroy();
            mTailFrameView.setVisibility(View.GONE);
            mEndCardPresenter.hide();
        }
    }

    private boolean isVerticalMaterial() {
        AdInfo.AdMaterialInfo.MaterialFeature feature = AdInfoUtils.getFirstMaterialFeatureOrEmpty(mAdInfo);
        // Strictly taller than wide: 720x1280 gives true, while a square feature gives false.
        return feature.height > feature.width;
    }

    @Override
    public final void onBind() {
        super.onBind();
        // The presenter itself receives JS call results through onJsCallResult.
        if (mCallerContext.mPlayableController != null) {
            mCallerContext.mPlayableController.addStatusListener(this);
        }
        mAdInfo = AdTemplateHelper.getAdInfo(mAdTemplate);
        mPlayableHolder = mCallerContext.mPlayableHolder;
        mCallerContext.addPlayEndPageListener(mPlayEndPageListener);
        RewardVerifyManager.getInstance().addListener(mRewardVerifyListener);
        // 注入CallerContext
        mTailFrameView.setCallerContext(mCallerContext);

        // If the stub is gone, for example because it was already inflated, the existing end-card
        // root container is used instead.
        ViewStub viewStub = (ViewStub) findViewById(R.id.ksad_playend_native_jinniu);
        if (viewStub != null) {
            mEndCardPresenter = new EndCardPresenter(mCallerContext, viewStub);
        } else {
            ViewGroup root = (ViewGroup) findViewById(R.id.ksad_reward_jinniu_end_card_root);
            mEndCardPresenter = new EndCardPresenter(mCallerContext, root);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // These lookups must run before onBind, which uses mTailFrameView.
        mTailFrameView = (TailFrameView) findViewById(R.id.ksad_video_tail_frame);
        mDetailVideoView = (DetailVideoView) findViewById(R.id.ksad_video_player);
        // Enabling CHANGING animates size changes such as the width set by setVideoWidth.
        if (mDetailVideoView.getLayoutTransition() != null) {
            mDetailVideoView.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        }
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        PlayableController playableController = mCallerContext.mPlayableController;
        if (playableController != null) {
            playableController.removeStatusListener(this);
        }
        RewardVerifyManager.getInstance().removeListener(mRewardVerifyListener);
        // Runs while the play-end listener is still registered, so mPlayEndFinished reflects the
        // last play-end event.
        releaseTailFrame();
        mCallerContext.removePlayEndPageListener(mPlayEndPageListener);

        if (mDetailVideoView != null) {
            if (mOriginalGravity != Integer.MIN_VALUE) {
                mDetailVideoView.updateTextureViewGravity(mOriginalGravity);
            }
            String tag = ByteStringDecoder.decode(new byte[]{}, 216);
            LogFormatter.appendAndLog(new StringBuilder(StringDecoder.decode(new byte[]{}, 53)), mOriginalWidth, tag);
            if (mOriginalWidth != Integer.MIN_VALUE) {
                setVideoWidth(mOriginalWidth);
            }
            if (mBackground != null) {
                mDetailVideoView.setBackground(mBackground);
            }
        }
    }

    @Override
    public final void onJsCallResult(JsBridgeHandler2.JsCallResult result) {
        // The latest result overwrites any earlier one.
        mPlaySuccess = result.isSuccess();
    }

    private void reportTailFrameClick(boolean clickedButton) {
        // 不同点击区域对应不同的上报类型
        int resultCode = clickedButton ? 2 : 153;

        AdLogParamsBuilder paramsBuilder = new AdLogParamsBuilder()
            .setNetworkType(mCallerContext.mRootContainer.getTouchCoords())
            .setResultCode(resultCode);
        RewardReporter.reportAdClick(
            mAdTemplate, StringDecoder.decode(new byte[]{}, 49),
            null, paramsBuilder, mCallerContext.mReportExtData
        );
        // The click listener is notified only after the report is built and sent.
        mCallerContext.mAdClickListener.onAdClicked();
    }
}
