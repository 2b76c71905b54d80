/*
 * Plays a repeating tap hint over three inflated images. A hand animator moves the hand, and when
 * it ends both circles pulse outward while the hand returns. Each finished return bumps a shared
 * counter and starts the move again, until five returns have completed. startAnimation2 builds
 * every animation before starting it, and the static accessors give the anonymous listeners access
 * to the fields and the counter.
 */
package com.kwad.components.ad.feed.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stringcrypt.runtime.decode.StringDecoder;
import com.kwad.sdk.R;
import com.kwad.sdk.common.utils.StorageUtil;
import com.kwad.sdk.context.ContextUtils2;

public final class ClickGuideView extends FrameLayout {
    private ImageView insideCircleView;
    private ImageView outsideCircleView;
    private ImageView handView;
    private Animator handMoveAnimator;
    private Animator handReturnAnimator;
    private Animation insideCircleAnimation;
    private Animation outsideCircleAnimation;
    /**
     * Counts completed hand returns. Only the return listener reads or bumps it, and it is never
     * reset, so once five returns are reached a later startAnimation2 plays one round and then
     * stops.
     */
    private int count = 0;

    public ClickGuideView(@NonNull Context context) {
        this(context, null);
    }

    public static Animation getInsideCircleAnimation(ClickGuideView clickGuideView) {
        return clickGuideView.insideCircleAnimation;
    }

    public static ImageView getInsideCircleView(ClickGuideView clickGuideView) {
        return clickGuideView.insideCircleView;
    }

    /**
     * Must run before any animation starts, because the listeners and stopAnimation read these
     * fields; each call replaces the previous objects. Circle targets are 34dp for the inside
     * circle and 50dp for the outside one, each measured against the 10dp base in
     * createCircleAnimation.
     */
    private void setupAnimations() {
        handMoveAnimator = createHandMoveAnimator(handView);
        handReturnAnimator = createHandReturnAnimator(handView);
        insideCircleAnimation = createCircleAnimation(insideCircleView, 0.45F, StorageUtil.dip2px(getContext(), 34.0F));
        outsideCircleAnimation = createCircleAnimation(outsideCircleView, 0.5F, StorageUtil.dip2px(getContext(), 50.0F));
        handMoveAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animator) {
                // The circles pulse while the hand returns. Their sets last 200 ms against the
                // return's 250 ms, so they finish first.
                getInsideCircleView(ClickGuideView.this).startAnimation(getInsideCircleAnimation(ClickGuideView.this));
                getOutsideCircleView(ClickGuideView.this).startAnimation(getOutsideCircleAnimation(ClickGuideView.this));
                getHandReturnAnimator(ClickGuideView.this).start();
            }
        });
        handReturnAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animator) {
                // The guide loop stops after five rounds
                incrementCount(ClickGuideView.this);
                if (getCount(ClickGuideView.this) >= 5) {
                    return;
                }
                getHandMoveAnimator(ClickGuideView.this).start();
            }
        });
    }

    public static Animation getOutsideCircleAnimation(ClickGuideView clickGuideView) {
        return clickGuideView.outsideCircleAnimation;
    }

    public static ImageView getOutsideCircleView(ClickGuideView clickGuideView) {
        return clickGuideView.outsideCircleView;
    }

    public static Animator getHandReturnAnimator(ClickGuideView clickGuideView) {
        return clickGuideView.handReturnAnimator;
    }

    /**
     * Post-increment returns the value from before the bump. The return listener ignores that
     * value and rereads the counter through getCount.
     */
    public static int incrementCount(ClickGuideView clickGuideView) {
        return clickGuideView.count++;
    }

    public static int getCount(ClickGuideView clickGuideView) {
        return clickGuideView.count;
    }

    public static Animator getHandMoveAnimator(ClickGuideView clickGuideView) {
        return clickGuideView.handMoveAnimator;
    }

    public final void startAnimation2() {
        setupAnimations();
        // Starts one cycle, and the listeners chain everything that follows.
        handMoveAnimator.start();
    }

    public final void stopAnimation() {
        // These fields stay null until startAnimation2 has run, which is why each one is checked
        // before it is cancelled.
        Animator animator = handMoveAnimator;
        if (animator != null) {
            animator.cancel();
        }
        Animator animator2 = handReturnAnimator;
        if (animator2 != null) {
            animator2.cancel();
        }
        Animation animation = insideCircleAnimation;
        if (animation != null) {
            animation.cancel();
        }
        Animation animation2 = outsideCircleAnimation;
        if (animation2 != null) {
            animation2.cancel();
        }
    }

    private ClickGuideView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        // The given attribute set is dropped and null is passed on, so this path never reads XML
        // attributes.
        this(context, (AttributeSet) null, 0);
    }

    private Animation createCircleAnimation(View view, float startAlpha, int targetSize) {
        // Example: the inside circle gets 34dp / 10dp = 3.4 and the outside circle 50dp / 10dp =
        // 5.0, as long as dip2px scales both values alike. Since the scale starts at 1.0, the
        // image grows from its laid-out size by that factor.
        float baseSize = StorageUtil.dip2px(getContext(), 10.0F);
        AlphaAnimation alphaAnimation = new AlphaAnimation(startAlpha, 0.0f);
        float scale = ((float) targetSize) / baseSize;
        // Passing true makes the alpha and scale parts share the set's interpolator, and the 200
        // ms duration set below applies to both.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(alphaAnimation);
        // Pivot type 1 is Animation.RELATIVE_TO_SELF, so 0.5 and 0.5 scale the image around its
        // own centre.
        animationSet.addAnimation(new ScaleAnimation(1.0f, scale, 1.0f, scale, 1, 0.5f, 1, 0.5f));
        animationSet.setDuration(200);
        // The circle is visible only while it animates. No fill-after is set, so once the set ends
        // the view would snap back to its unanimated look; hiding it prevents that.
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public final void onAnimationEnd(Animation animation) {
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public final void onAnimationRepeat(Animation animation) {
            }

            @Override
            public final void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }
        });
        return animationSet;
    }

    private void initViews(Context context) {
        // The three lookups below need these ids in the inflated layout, and setupAnimations needs
        // all three views to be non-null.
        ContextUtils2.inflate(context, R.layout.ksad_promote_ad_click, this);
        this.insideCircleView = (ImageView) findViewById(R.id.ksad_inside_circle);
        this.outsideCircleView = (ImageView) findViewById(R.id.ksad_outside_circle);
        this.handView = (ImageView) findViewById(R.id.ksad_hand);
    }

    private Animator createHandMoveAnimator(View view) {
        // The property names are decoded at runtime. The first property goes from 0 to -10 and the
        // other two from 0 to -9.5dp, all together over 250 ms.
        String firstProperty = stringcrypt.runtime.decode.secondary.impl.StringDecoder.decodeString(new byte[]{}, 156);
        ObjectAnimator firstAnimator = ObjectAnimator.ofFloat(view, firstProperty, new float[]{0.0f, -10.0f});
        String secondProperty = stringcrypt.runtime.decode.secondary.impl.StringDecoder.decodeString(new byte[]{}, 60);
        ObjectAnimator secondAnimator = ObjectAnimator.ofFloat(view, secondProperty, new float[]{0.0f, -StorageUtil.dip2px(getContext(), 9.5f)});
        String thirdProperty = stringcrypt.runtime.decode.secondary.impl.StringDecoder.decodeString(new byte[]{}, 90);
        ObjectAnimator thirdAnimator = ObjectAnimator.ofFloat(view, thirdProperty, new float[]{0.0f, -StorageUtil.dip2px(getContext(), 9.5f)});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(250);
        animatorSet.playTogether(new Animator[]{firstAnimator, secondAnimator, thirdAnimator});
        return animatorSet;
    }

    private Animator createHandReturnAnimator(View view) {
        // Mirrors createHandMoveAnimator: each property runs from the move's end value back to 0
        // in 250 ms, so the hand is at rest for the next round.
        String firstProperty = stringcrypt.runtime.decode.secondary.impl.StringDecoder.decodeString(new byte[]{}, 104);
        ObjectAnimator firstAnimator = ObjectAnimator.ofFloat(view, firstProperty, new float[]{-10.0f, 0.0f});
        String secondProperty = stringcrypt.runtime.decode.secondary.impl.StringDecoder.decodeString(new byte[]{}, 189);
        ObjectAnimator secondAnimator = ObjectAnimator.ofFloat(view, secondProperty, new float[]{-StorageUtil.dip2px(getContext(), 9.5f), 0.0f});
        String thirdProperty = StringDecoder.decodeString(new byte[]{}, 13);
        ObjectAnimator thirdAnimator = ObjectAnimator.ofFloat(view, thirdProperty, new float[]{-StorageUtil.dip2px(getContext(), 9.5f), 0.0f});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(250);
        animatorSet.playTogether(new Animator[]{firstAnimator, secondAnimator, thirdAnimator});
        return animatorSet;
    }

    private ClickGuideView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        // defStyleAttr is ignored and 0 is passed. Inflating here means the views exist before
        // setupAnimations runs.
        super(context, attributeSet, 0);
        initViews(context);
    }
}
