/*
 * Runs the live subscribe card of the reward screen. inflate pulls a stub into the container, and
 * initView finds the views and wires clicks. bind turns the ad template into a LiveCardInfo and
 * fills the name, description, follow text, avatar, logo and up to three follower icons.
 * startAnimations schedules a repeating badge bounce after 500 ms and a follower-area slide after
 * 2000 ms. The bounce repeats because its end listener restarts whatever animator builder_coverage
 * holds, and onUnbind cancels that animator and clears the field. Taps on the follow button or the
 * root go to the reward handler.
 */
package com.kwad.components.ad.reward.liveend;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.guard.text.codec.StringCodec;
import com.kwad.components.ad.config.AdConfigHelper;
import com.kwad.components.ad.reward.RewardActionHandler;
import com.kwad.components.ad.reward.model.LiveCardInfo;
import com.kwad.sdk.R;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.CloseUtils;
import com.kwad.sdk.utils.OrientationUtils;
import com.kwad.sdk.utils.StringUtils;
import com.kwad.sdk.utils.Task;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.protect.strings.decoder.core.StringDecoder;

public final class LiveSubscribePresenter extends BasePage implements View.OnClickListener {
    private TextView badgeView;
    private TextView descView;
    private TextView nameView;
    private ImageView iconView;
    private ImageView kwaiLogoView;
    /**
     * Holds the current badge bounce animator. Its own end listener reads this field to restart
     * it, and onUnbind cancels it and sets the field to null.
     */
    private Animator builder_coverage;
    private TextView followButton;
    private TextView countView;
    /**
     * A HashSet, so follower URLs are matched to the three icons in the set's iteration order, not
     * in layout order.
     */
    private Set<ImageView> followerIcons = new HashSet<>();
    private View followerArea;
    private RewardActionHandler rewardHandler;

    public LiveSubscribePresenter(RewardActionHandler rewardHandler) {
        this.rewardHandler = rewardHandler;
    }

    public static Animator setBadgeAnimator(LiveSubscribePresenter presenter, Animator animator) {
        presenter.builder_coverage = animator;
        return animator;
    }

    public static Animator getAnimator(LiveSubscribePresenter presenter) {
        return presenter.builder_coverage;
    }

    public static View getFollowerArea(LiveSubscribePresenter presenter) {
        return presenter.followerArea;
    }

    public static Animator buildSlideUpAnimator(LiveSubscribePresenter presenter, View view) {
        return createSlideUpAnimator(view);
    }

    /**
     * Always passes 100 ms and an offset of 8.0 to createBounceAnimator.
     */
    public static Animator buildBounceAnimator(LiveSubscribePresenter presenter, View view, long duration, float offset) {
        return createBounceAnimator(view, 100L, 8.0F);
    }

    public static TextView getBadgeView(LiveSubscribePresenter presenter) {
        return presenter.badgeView;
    }

    /**
     * Returns early when no root was inflated. Only the root and the follow button get this
     * listener, so those are the only views onClick can see.
     */
    private void initView() {
        ViewGroup root = this.rootContainer;
        if (root == null) {
            return;
        }
        badgeView = root
                .findViewById(R.id.ksad_reward_live_subscribe_badge);
        kwaiLogoView = root
                .findViewById(R.id.ksad_reward_live_subscribe_kwai_logo);
        iconView = root
                .findViewById(R.id.ksad_reward_live_subscribe_icon);
        nameView = root
                .findViewById(R.id.ksad_reward_live_subscribe_name);
        descView = root
                .findViewById(R.id.ksad_reward_live_subscribe_desc);
        followButton = root
                .findViewById(R.id.ksad_reward_live_subscribe_btn_follow);

        followerArea = root
                .findViewById(R.id.ksad_reward_live_subscribe_follower_area);

        ImageView followerIcon1 = root
                .findViewById(R.id.ksad_reward_live_subscribe_follower_icon1);
        ImageView followerIcon2 = root
                .findViewById(R.id.ksad_reward_live_subscribe_follower_icon2);
        ImageView followerIcon3 = root
                .findViewById(R.id.ksad_reward_live_subscribe_follower_icon3);

        followerIcons.add(followerIcon1);
        followerIcons.add(followerIcon2);
        followerIcons.add(followerIcon3);

        countView = root
                .findViewById(R.id.ksad_reward_live_subscribe_count);

        root.setOnClickListener(this);
        followButton.setOnClickListener(this);
    }

    /**
     * After 500 ms on badgeView's queue, builds a new bounce animator, stores it in the field,
     * adds a listener that restarts the field's animator whenever it ends, and starts it.
     */
    private void startBounceAnimation() {
        badgeView.postDelayed(new Task() {
            @Override
            public final void doTask() {
                LiveSubscribePresenter.this.builder_coverage = LiveSubscribePresenter.buildBounceAnimator(
                        LiveSubscribePresenter.this, LiveSubscribePresenter.getBadgeView(LiveSubscribePresenter.this), 100L,
                        8.0F
                );
                LiveSubscribePresenter.getAnimator(LiveSubscribePresenter.this).addListener(new AnimatorListenerAdapter() {
                    @Override
                    public final void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if (LiveSubscribePresenter.getAnimator(LiveSubscribePresenter.this) != null) {
                            LiveSubscribePresenter.getAnimator(LiveSubscribePresenter.this).start();
                        }
                    }
                });
                LiveSubscribePresenter.getAnimator(LiveSubscribePresenter.this).start();
            }
        }, 500);
    }

    /**
     * After 2000 ms, moves the follower area by the count-area translation dimension. The animator
     * is built fresh and is not kept in any field.
     */
    private void startFollowerAnimation() {
        CloseUtils.runOnUiThreadDelay(new Task() {
            @Override
            public final void doTask() {
                buildSlideUpAnimator(
                        LiveSubscribePresenter.this,
                        LiveSubscribePresenter.getFollowerArea(LiveSubscribePresenter.this)
                ).start();
            }
        }, 2000);
    }

    private static Animator createSlideUpAnimator(View view) {
        // The 250 ms move ends at the dimension value using an ease-out curve with control points
        // (0, 0) and (0.58, 1).
        Interpolator interpolator = PathInterpolatorCompat.create(0.0F, 0.0F, 0.58F, 1.0F);
        float offset = view.getResources().getDimension(R.dimen.ksad_live_subscribe_card_count_area_trans_y);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view,
                StringCodec.decode(new byte[]{}, 79),
                offset).setDuration(250L);
        animator.setInterpolator(interpolator);
        return animator;
    }

    @Override
    public final void onScreenChanged(boolean landScape) {
        super.onScreenChanged(landScape);
        Context context = rootContainer.getContext();
        // Only a non-portrait screen widens the root. Portrait leaves any earlier width in place.
        if (!OrientationUtils.isPortrait()) {
            ViewGroup.LayoutParams layoutParams = rootContainer.getLayoutParams();
            layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.ksad_live_subscribe_card_width_horizontal);
            rootContainer.setLayoutParams(layoutParams);
        }
    }

    /**
     * initView must follow the stub inflation, because it searches the inflated root.
     */
    public final void inflate(ViewGroup container) {
        super.inflateStub(
                container,
                R.id.ksad_reward_live_subscribe_stub,
                R.id.ksad_reward_live_subscribe_root
        );
        initView();
    }

    @Override
    public final void bind(LiveCardModel model) {
        super.bind(model);
        AdTemplate template = model.getAdTemplate();
        // A null template leaves every view as it was when inflated.
        if (template != null) {
            bindCardInfo(LiveCardInfo.fromAdTemplate(template));
        }
    }

    public final void startAnimations() {
        startBounceAnimation();
        startFollowerAnimation();
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        Animator animator = builder_coverage;
        if (animator != null) {
            animator.cancel();
            builder_coverage = null;
        }
    }

    /**
     * Requires inflate to have run, since every view field is dereferenced without a check.
     */
    private void bindCardInfo(LiveCardInfo cardInfo) {
        nameView.setText(cardInfo.getTitle());
        descView.setText(cardInfo.getDescription());
        followButton.setText(cardInfo.getFollowButtonText());

        String iconUrl = cardInfo.getIconUrl();
        Resources resources = iconView.getResources();
        int ksad_ic_default_user_avatar = R.drawable.ksad_ic_default_user_avatar;
        android.graphics.drawable.Drawable placeholder = resources.getDrawable(ksad_ic_default_user_avatar);
        KSImageLoader.loadCircleIcon(iconView, iconUrl, placeholder);

        String brandUrl = AdConfigHelper.getKwaiLogoUrl();
        // The logo image loads only when StringUtils.isNullString is false for the configured URL.
        if (!StringUtils.isNullString(brandUrl)) {
            KSImageLoader.loadImage(kwaiLogoView, brandUrl, cardInfo.getAdTemplate());
        }

        if (cardInfo.showFollowerArea()) {
            followerArea.setVisibility(View.VISIBLE);
            String countText = cardInfo.getFollowerCount();
            // The count text is set only when it is non-empty. Otherwise countView keeps whatever
            // text it already had.
            if (!TextUtils.isEmpty(countText)) {
                countView.setText(
                        String.format(
                                StringDecoder.decodeString(new byte[]{}, 134),
                                countText
                        )
                );
            }
            if (cardInfo.getFollowerIconUrls() != null) {
                List<String> followerUrls = cardInfo.getFollowerIconUrls();
                int index = 0;
                // index rises for every icon, so with two URLs the first two icons in iteration
                // order are shown and loaded. The third keeps its layout visibility.
                for (ImageView iconView : followerIcons) {
                    if (index < followerUrls.size()) {
                        iconView.setVisibility(View.VISIBLE);
                        KSImageLoader.loadCircleIcon(
                                iconView,
                                followerUrls.get(index),
                                placeholder
                        );
                    }
                    index++;
                }
            }
        } else {
            followerArea.setVisibility(View.GONE);
        }
    }

    // Plays six animations of the view one after another; the inner swings use twice the duration.
    private static Animator createBounceAnimator(View view, long duration, float offset) {
        // A null view yields a null animator, which startBounceAnimation would then try to start.
        if (view == null) {
            return null;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        Interpolator interpolator = PathInterpolatorCompat.create(0.22F, 0.59F, 0.36F, 1.0F);
        // The pivot is the view's left edge at its current height. Before layout the height is 0,
        // so the pivot falls at the top.
        view.setPivotX(0.0F);
        view.setPivotY(view.getHeight());
        // Animates from 1 to 1 for 100 ms, leaving the value unchanged and acting as a pause at
        // the start of the sequence.
        ObjectAnimator holdAnimator = ObjectAnimator.ofFloat(view,
                StringDecoder.decodeString(new byte[]{}, 177), 1.0F, 1.0F);
        holdAnimator.setDuration(100L);
        ObjectAnimator firstAnimator = ObjectAnimator.ofFloat(view,
                StringCodec.decode(new byte[]{}, 253), 0.0F, offset)
                .setDuration(duration);
        String secondProperty = StringDecoder.decodeString(new byte[]{}, 231);
        float negativeOffset = -offset;
        long doubleDuration = duration * 2L;
        ObjectAnimator secondAnimator = ObjectAnimator.ofFloat(view, secondProperty, offset, negativeOffset)
                .setDuration(doubleDuration);
        secondAnimator.setInterpolator(interpolator);
        ObjectAnimator thirdAnimator = ObjectAnimator.ofFloat(view,
                StringDecoder.decodeString(new byte[]{}, 1), negativeOffset, offset)
                .setDuration(doubleDuration);
        ObjectAnimator fourthAnimator = ObjectAnimator.ofFloat(view,
                StringCodec.decode(new byte[]{}, 103), offset, negativeOffset)
                .setDuration(doubleDuration);
        fourthAnimator.setInterpolator(interpolator);
        // With 100 ms and 8.0 the values run 0→8→-8→8→-8→0 over 900 ms in total:
        // 100+100+200+200+200+100. The eased curve applies only to the second and fourth swings.
        animatorSet.playSequentially(holdAnimator, firstAnimator, secondAnimator, thirdAnimator, fourthAnimator,
                ObjectAnimator.ofFloat(view,
                        StringDecoder.decodeString(new byte[]{}, 16),
                        negativeOffset, 0.0F).setDuration(duration));
        return animatorSet;
    }

    @Override
    public final void onClick(View v) {
        // The follow button reports 29 with 1, and the root reports 53 with 2; any other view is
        // ignored.
        if (v.equals(followButton)) {
            rewardHandler.handleAdClick(1, v.getContext(), 29, 1);
        } else if (v.equals(rootContainer)) {
            rewardHandler.handleAdClick(1, v.getContext(), 53, 2);
        }
    }
}
