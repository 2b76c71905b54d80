/*
 * Shows a small tappable tip above the reward page's action bar that leads the user into the
 * playable ad. onBind inflates the tip container from a ViewStub, or finds an already inflated
 * root, and wires its icon and text. It then places the tip from a fixed JS action bar height, or
 * later from each onActionBarShown callback; applyBottomMargin does the placement in both cases.
 * showTips reveals the tip, reports an exposure at most once and can start a slide-and-fade
 * animation two seconds later. A tap or the play-end page hides it, and a tap also asks
 * PlayableEventManager to show the playable.
 */
package com.kwad.components.ad.reward.presenter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.shield.strings.codec.StringDecoder;
import com.kwad.components.ad.reward.PlayableEventManager;
import com.kwad.components.ad.reward.config.RewardConfig2;
import com.kwad.components.ad.reward.listener.PlayEndPageAdapter;
import com.kwad.components.ad.reward.listener.PlayEndPageListener;
import com.kwad.components.ad.reward.presenter.platdetail.actionbar.ActionBarShowListener;
import com.kwad.components.ad.reward.presenter.platdetail.actionbar.RewardActionBarControl;
import com.kwad.components.core.playable.PlayableSource;
import com.kwad.sdk.R;
import com.kwad.sdk.core.adlog.AdLogReporter;
import com.kwad.sdk.core.adlog.builder.AdLogParamsBuilder;
import com.kwad.sdk.mvp.BaseCallerContext;
import com.kwad.sdk.widget.ValueAnimatorCompat;

import app.support.common.log.StringBuilderUtil;
import app.support.text.codec.impl.StringDecrypter;

import java.lang.ref.WeakReference;

public final class PlayablePreTipsPresenter extends BasePresenter implements View.OnClickListener, ActionBarShowListener {

    /**
     * Held weakly so the presenter does not keep the action bar view alive. It is replaced on
     * every onActionBarShown, and applyBottomMargin reads its measured height when the layout
     * height is not a positive pixel value.
     */
    private WeakReference<View> anchorView;

    private ViewGroup tipsContainer;
    private TextView tipsText;
    private ImageView iconView;

    private float tipsRatio;
    private boolean enableTips;

    /**
     * Guarded by the synchronized reportExposureOnce, so however often showTips runs, each
     * presenter instance logs one element-show event.
     */
    private boolean reported = false;
    /**
     * Static and shared by all instances; it is applied to the whole AnimatorSet, so the slide,
     * colour and fade animations share one duration.
     */
    private static long animationDuration = 300L;

    private PlayEndPageListener mPlayEndPageListener;
    private RewardPageControl pageControl;

    public PlayablePreTipsPresenter(RewardPageControl r) {
        // Registered in onBind and removed in onUnbind; it hides the tip as soon as the play-end
        // page appears.
        mPlayEndPageListener = new PlayEndPageAdapter() {
            @Override
            public final void onPlayEndPageShow() {
                hide();
            }
        };

        pageControl = r;
    }

    /**
     * Static accessor used by the delayed Runnable in showTips to build a fresh animator each
     * time.
     */
    public static Animator getTipsAnimator(PlayablePreTipsPresenter playablePreTipsPresenter) {
        return playablePreTipsPresenter.createShowAnimator();
    }

    private synchronized void reportExposureOnce() {
        if (reported) {
            return;
        }
        // Page source 192 is the same one used by the click report in onClick, so exposure and
        // click are logged under one source, each stamped with the current play duration.
        AdLogReporter.reportElementShow(((BaseCallerContext) this.callerContext).mAdTemplate, null,
                new AdLogParamsBuilder().setPageSource(192).setTimestamp(this.callerContext.playModule.getPlayDuration()));
        this.reported = true;
    }

    private Animator createShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        Resources res = getContext().getResources();
        float dimen = res.getDimension(R.dimen.ksad_reward_playable_pre_tips_transx);
        // Animates a float property of the container, named by a decoded string, to the transx
        // dimension, starting from its current value.
        ObjectAnimator oa_translateIcon = ObjectAnimator.ofFloat(tipsContainer,
                StringDecoder.decodeString(new byte[]{}, 141),
                new float[]{dimen});
        ValueAnimator oa_translateBg = null;

        // The colour tween is built only when the icon background is a ColorDrawable, which
        // initView sets up through setBackgroundColor; otherwise no colour animation is made.
        Drawable bgDrawable = iconView.getBackground();
        if (bgDrawable instanceof ColorDrawable) {
            final ColorDrawable colorDrawable = (ColorDrawable) bgDrawable;
            int startColor = res.getColor(R.color.ksad_playable_pre_tips_icon_bg);
            int endColor = res.getColor(R.color.ksad_reward_main_color);
            oa_translateBg = ValueAnimatorCompat.ofArgb(startColor, endColor);
            // Each interpolated ARGB value is written straight into the icon's existing background
            // drawable, recolouring it in place.
            oa_translateBg.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public final void onAnimationUpdate(ValueAnimator animation) {
                    int color = (Integer) animation.getAnimatedValue();
                    colorDrawable.setColor(color);
                }
            });
        }

        // Fades the text from fully transparent to opaque over the same duration as the slide.
        ObjectAnimator oa_textAlpha = ObjectAnimator.ofFloat(tipsText,
                StringDecrypter.decrypt(new byte[]{}, 157),
                new float[]{0.0f, 1.0f});
        set.playTogether(oa_translateIcon, oa_translateBg, oa_textAlpha);
        set.setDuration(animationDuration);
        return set;
    }

    /**
     * Requires the container to hold both the icon and the text ids. The icon starts with the same
     * colour the show animator starts from, so the colour tween begins without a jump.
     */
    private void initView() {
        if (tipsContainer == null) {
            return;
        }

        iconView = (ImageView) tipsContainer.findViewById(R.id.ksad_playabel_pre_tips_icon);
        iconView.setBackgroundColor(getContext().getResources().getColor(R.color.ksad_playable_pre_tips_icon_bg));
        tipsText = (TextView) tipsContainer.findViewById(R.id.ksad_playabel_pre_tips_text);
        tipsContainer.setOnClickListener(this);
    }

    /**
     * Returns early if there is no container or the tip is already visible, so repeated calls
     * neither report again nor queue more animations. The margin is recomputed from the current
     * anchor before the tip becomes visible.
     */
    public final void showTips(boolean animate) {
        if (tipsContainer == null) {
            return;
        }

        if (tipsContainer.getVisibility() == View.VISIBLE) {
            return;
        }

        reportExposureOnce();

        if (anchorView != null && anchorView.get() != null) {
            applyBottomMargin(anchorView.get().getLayoutParams());
        }

        tipsContainer.setVisibility(View.VISIBLE);

        if (animate) {
            // The animation is posted on the container's handler and starts 2000 ms after the tip
            // becomes visible.
            tipsContainer.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    getTipsAnimator(PlayablePreTipsPresenter.this).start();
                }
            }, 2000L);
        }
    }

    @Override
    public final void onBind() {
        super.onBind();

        // The container is inflated once per presenter. After ViewStub.inflate the stub is gone
        // from the hierarchy, so a later bind falls back to looking up the inflated root id.
        if (tipsContainer == null) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.ksad_playable_pre_tips_stub);
            if (viewStub != null) {
                tipsContainer = (ViewGroup) viewStub.inflate();
            } else {
                tipsContainer = (ViewGroup) findViewById(R.id.ksad_playable_pre_tips_root);
            }
            initView();
        }
        // With a JS action bar, a synthetic params object with the fixed JS bar height stands in
        // for the real bar. Its positive height takes the non-margin branch, giving for example 60
        // px plus 16 px default equals a 76 px bottom margin. Without a JS bar, placement waits
        // for onActionBarShown.
        if (this.callerContext.hasJsActionBar()) {
            Resources resources = tipsContainer.getResources();
            int height = resources.getDimensionPixelSize(R.dimen.ksad_reward_js_actionbar_height);
            applyBottomMargin(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            this.callerContext.actionBarControl.addShowListener(this);
        }

        this.callerContext.addPlayEndPageListener(mPlayEndPageListener);
    }

    public final void hide() {
        if (tipsContainer == null) {
            return;
        }
        tipsContainer.setVisibility(View.GONE);
    }

    @Override
    public final void onClick(View v) {
        // The tip is hidden before the playable is requested; PENDANT_CLICK_NOT_AUTO marks the
        // request as coming from a user tap.
        if (tipsContainer != null) {
            tipsContainer.setVisibility(View.GONE);
        }

        PlayableEventManager.getInstance().showPlayable(PlayableSource.PENDANT_CLICK_NOT_AUTO);

        AdLogReporter.reportElementClick(((BaseCallerContext) this.callerContext).mAdTemplate, null,
                new AdLogParamsBuilder().setPageSource(192).setTimestamp(this.callerContext.playModule.getPlayDuration()));
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The config is read once at creation.
        tipsRatio = RewardConfig2.getPreTipsRatio();

        enableTips = !RewardConfig2.isPlayablePreTipsBlocked() && RewardConfig2.isPlayablePreTipsEnabled();
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();

        this.callerContext.removePlayEndPageListener(mPlayEndPageListener);
        this.callerContext.actionBarControl.removeShowListener(this);
    }

    @Override
    public final void onActionBarShown(RewardActionBarControl.ShowActionBarResult result, View actionBarView) {
        // Logs the show result and the bar's layout height and width, then positions the tip
        // against that bar.
        anchorView = new WeakReference<>(actionBarView);
        ViewGroup.LayoutParams lp = actionBarView.getLayoutParams();
        StringBuilderUtil.appendAndLog(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 117))
                .append(result)
                .append(StringDecoder.decodeString(new byte[]{}, 192))
                .append(lp.height)
                .append(StringDecrypter.decrypt(new byte[]{}, 112)), lp.width, StringDecrypter.decrypt(new byte[]{}, 60));
        applyBottomMargin(lp);
    }

    // Positions the tips above the action bar described by the given layout params
    private void applyBottomMargin(ViewGroup.LayoutParams actionLp) {
        if (actionLp == null) {
            return;
        }
        ViewGroup.LayoutParams containerLp = tipsContainer.getLayoutParams();
        if (!(containerLp instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams containerLpMargim = (ViewGroup.MarginLayoutParams) containerLp;
        // A MATCH_PARENT height is handled as having no separate bar, so a fixed margin is used.
        if (actionLp.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            containerLpMargim.bottomMargin = tipsContainer.getResources().getDimensionPixelSize(R.dimen.ksad_reward_playable_pre_tips_margin_bottom_without_actionbar);
        } else {
            int defaultMarginBottom = tipsContainer.getResources().getDimensionPixelSize(R.dimen.ksad_reward_playable_pre_tips_margin_bottom);
            int actionBarHeight = 0;
            if (actionLp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams actionLpMargin = (ViewGroup.MarginLayoutParams) actionLp;
                View v = null;
                if (anchorView != null) {
                    v = anchorView.get();
                }
                // A positive height is used directly; otherwise, such as WRAP_CONTENT, the
                // anchor's measured height is used. For example, a measured height of 120, a bar
                // bottom margin of 10 and a default of 16 give 146.
                actionBarHeight = actionLp.height > 0 ? actionLp.height : (v != null ? v.getHeight() : actionLp.height);
                containerLpMargim.bottomMargin = actionBarHeight + actionLpMargin.bottomMargin + defaultMarginBottom;
            } else {
                // Plain LayoutParams carry no margin, so only the raw height plus the default
                // offset is used.
                actionBarHeight = actionLp.height;
                containerLpMargim.bottomMargin = actionBarHeight + defaultMarginBottom;
            }
        }
        tipsContainer.setLayoutParams(containerLpMargim);
    }
}
