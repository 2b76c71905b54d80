/*
 * Plays a looping swap between two install buttons inside a container view of rootView.
 * startAnimation builds one AnimatorSet sized from the container, once that container has a
 * non-zero width and height, and starts it unless it is already running. An end listener hands
 * pendingStart to CloseUtils.postDelayed so the set replays after 1600 ms, until the stopped flag
 * is set. stopAnimation cancels the set, drops its listeners and withdraws any pending replay,
 * while markStopped only lets the current run finish without a replay.
 */
package com.kwad.components.ad.animation;

import android.util.TypedValue;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.protection.strings.runtime.StringDecoder;
import com.kwad.components.ad.widget.tailframe.appbar.SimpleAnimatorListener;
import com.kwad.sdk.R;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.utils.CloseUtils;

public final class InstallButtonAnimator {

    /**
     * Built on the first startAnimation call that sees a laid-out container and reused afterwards;
     * null until then.
     */
    @Nullable
    private Animator animator;
    private Button installStartButton;
    private Button installActionButton;
    private View installContainer;
    /**
     * Created by the end listener on the first replay and reused for every later one;
     * stopAnimation nulls it after withdrawing it.
     */
    private Runnable pendingStart;
    /**
     * Read by the end listener: when true, a finished run is not replayed.
     */
    private boolean stopped = false;

    private View rootView;

    public InstallButtonAnimator(View rootView) {
        this.rootView = rootView;
        // The three views are looked up under rootView here, because startAnimation reads the
        // container's size and the set animates both buttons.
        initView();
    }

    /**
     * Animates the named float property of view from 1 to 0 over duration, on the cubic-bezier
     * curve (0, 0, 0.58, 1), which starts fast and eases into the end value.
     */
    private static Animator createFadeOutAnimator(View view, long duration) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[] {}, 215), 1.0f, 0.0f);
        animator.setDuration(duration);
        animator.setInterpolator(PathInterpolatorCompat.create(0f, 0f, 0.58f, 1));
        return animator;
    }

    private void initView() {
        installActionButton = rootView.findViewById(R.id.ksad_reward_apk_info_install_action);
        installStartButton = rootView.findViewById(R.id.ksad_reward_apk_info_install_start);
        installContainer = rootView.findViewById(R.id.ksad_reward_apk_info_install_container);
    }

    public final void startAnimation() {
        Logger2.d(protection.strings.alternate.runtime.core.StringDecoder.decodeString(new byte[] {}, 172), protection.strings.alternate.runtime.core.StringDecoder.decodeString(new byte[] {}, 180));
        // Width and height stay 0 until the container has been laid out, so a call made before
        // layout does nothing and has to be repeated later.
        int height = installContainer.getHeight();
        int width = installContainer.getWidth();
        if (height == 0 || width == 0) {
            return;
        }
        // The replay listener is added only when the set is first built, so repeated calls do not
        // stack extra listeners.
        if (animator == null) {
            Animator anim = animator =
                    createInstallAnimation(installStartButton, installActionButton, width, height, 1600, 200);
            anim.addListener(new SimpleAnimatorListener() {
                @Override
                public final void onAnimationEnd(Animator animation) {
                    if (stopped) {
                        return;
                    }
                    // restart the whole sequence after a pause, until stopped
                    if (pendingStart == null) {
                        pendingStart = new Runnable() {
                            @Override
                            public final void run() {
                                animation.start();
                            }
                        };
                    }
                    CloseUtils.postDelayed(pendingStart, null, 1600);
                }
            });
        }
        Logger2.d(protection.strings.alternate.runtime.core.StringDecoder.decodeString(new byte[] {}, 44),
                new StringBuilder(StringDecoder.decodeString(new byte[] {}, 99)).append(animator.isStarted()).toString());
        // isStarted stays true while the set runs, so a second call during a run does not restart
        // it from the beginning.
        if (!animator.isStarted()) {
            Logger2.d(StringDecoder.decodeString(new byte[] {}, 167), StringDecoder.decodeString(new byte[] {}, 183));
            animator.start();
        }
        // Cleared after starting, so an earlier markStopped or stopAnimation no longer blocks
        // replays of this run.
        stopped = false;
    }

    /**
     * Same effect as stopAnimation.
     */
    public final void release() {
        stopAnimation();
    }

    public final void stopAnimation() {
        if (animator != null) {
            // If the set is running, cancel also fires onAnimationEnd while stopped is still
            // false, which can post pendingStart again; the removal below withdraws that replay.
            animator.cancel();
            // Without this, the end listener would keep reacting to later runs of the same set.
            animator.removeAllListeners();
            stopped = true;
        }

        if (pendingStart != null) {
            CloseUtils.removeCallbacks(pendingStart);
            pendingStart = null;
        }
    }

    /**
     * Lets the current run finish but makes the end listener skip the replay; the animator, its
     * listeners and any already posted pendingStart stay in place.
     */
    public final void markStopped() {
        stopped = true;
    }

    /**
     * Chains five steps: fade startButton (200 ms), grow actionButton from zero to width by height
     * (200 ms), hold (1600 ms), fade actionButton (200 ms), grow startButton (200 ms). One pass
     * lasts 2400 ms.
     */
    private static Animator createInstallAnimation(View startButton,
                                                   View actionButton, int width, int height, long duration, long delay) {
        Animator fadeOut = createFadeOutAnimator(startButton, 200);

        Animator widthAnimator = createSizeAnimator(actionButton, width, height, 200);
        widthAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Once actionButton has grown, startButton gets alpha 1 back but is collapsed to 0
                // by 0, so it stays hidden by size until the last step grows it again.
                startButton.setAlpha(1.0f);
                final ViewGroup.LayoutParams lp = startButton.getLayoutParams();
                if (lp != null) {
                    lp.width = 0;
                    lp.height = 0;
                    startButton.setLayoutParams(lp);
                }
            }
        });

        // Animates from 1 to 1, so the value never changes; in the sequence it only holds the
        // current state for 1600 ms.
        Animator waitDelay = ObjectAnimator.ofFloat(actionButton, protection.strings.alternate.runtime.core.StringDecoder.decodeString(new byte[] {}, 173), 1, 1);
        waitDelay.setDuration(1600);

        Animator animator = createFadeOutAnimator(actionButton, 200);

        Animator showStartAnimator = createSizeAnimator(startButton, width, height, 200);

        AnimatorSet set = new AnimatorSet();
        set.playSequentially(fadeOut, widthAnimator,
                waitDelay, animator, showStartAnimator);
        return set;
    }

    /**
     * Grows view from 0 to height while keeping the target width-to-height ratio, and scales a
     * TextView's text in step. For width 300 and height 100 the ratio is 3, so at an animated
     * height of 50 the view is laid out at 150 by 50 with half the dimension-resource text size.
     */
    private static Animator createSizeAnimator(final View view, final float width, final float height, final long duration) {
        final float widthRatio = width / height;
        ValueAnimator animator = ValueAnimator.ofFloat(0, height);
        animator.setDuration(duration);
        animator.setInterpolator(PathInterpolatorCompat.create(0f, 0f, 0.58f, 1));

        final float textSize = view.getResources().getDimension(R.dimen.ksad_reward_apk_info_card_actionbar_text_size);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public final void onAnimationUpdate(ValueAnimator animation) {
                float animatedHeight = (float) animation.getAnimatedValue();
                float width = widthRatio * animatedHeight;
                // Text is resized only for a non-zero target height, which also avoids dividing by
                // it.
                if (height != 0) {
                    float newTextSize = (animatedHeight / height) * textSize;
                    if (view instanceof TextView) {
                        ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize);
                    }
                }
                // Reassigning the params through setLayoutParams makes the new size take effect in
                // layout; views without params keep their size.
                final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.height = (int) (animatedHeight);
                    layoutParams.width = (int) (width);
                    view.setLayoutParams(layoutParams);
                }
            }
        });
        return animator;
    }
}
