/*
 * Renders a coupon card for an ad and drives its timed show-and-exit animation. onBind takes the
 * first coupon of the ad's product info, fills the title, value, base and action texts, then posts
 * the enter animation; when that ends, the code reports ad action 169, fades the background image
 * over the configured duration and, after that same duration, plays the exit animation, whose end
 * is passed to the Listener. A click on the action button reaches the Listener separately. The
 * optional location array given at construction is the point the card moves toward while exiting.
 */
package com.kwad.components.ad.reward.coupon;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.guard.strings.codec.StringDecoder;
import com.kwad.components.ad.reward.config.RewardConfigReader;
import com.kwad.components.ad.reward.liveend.LiveCardModel;
import com.kwad.components.ad.reward.liveend.LiveDialogBase;
import com.kwad.sdk.R;
import com.kwad.sdk.context.LayoutInflateUtils;
import com.kwad.sdk.core.adlog.AdLogReporter;
import com.kwad.sdk.core.response.adinfo.AdInfoUtils;
import com.kwad.sdk.core.response.adinfo.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.CouponInfo;
import com.kwad.sdk.utils.CloseUtils;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.view.util.StorageUtil;

import guard.strings.runtime.codec.bytes.ByteStringDecoder;

public final class CouponDialogView extends LiveDialogBase implements View.OnClickListener {
    private ViewGroup rootView;
    private View cardView;
    private ImageView bgImage;
    private TextView titleView;
    private TextView contentView;
    private TextView descView;
    @Nullable
    private Listener listener;
    private Button actionButton;
    /**
     * Target screen point for the exit move, used only when it holds at least two values: [0] as x
     * and [1] as y.
     */
    private int[] mLocation;

    public interface Listener {
        void onActionClick();

        void onExitAnimationEnd();
    }

    /**
     * Holds the display strings of one CouponInfo, captured once when it is built.
     */
    public static final class CouponData {
        private CharSequence title;
        private CharSequence value;
        private CharSequence baseText;
        private CharSequence actionWords;

        private CouponData(@NonNull CouponInfo couponInfo) {
            this.title = couponInfo.displayTitle;
            this.value = couponInfo.displayValue;
            // A null or empty displayBase gives an empty string; otherwise the value is formatted
            // into the decoded pattern.
            this.baseText = TextUtils.isEmpty(couponInfo.displayBase) ? "" : String.format(ByteStringDecoder.decode(new byte[]{}, 67), couponInfo.displayBase);
            this.actionWords = couponInfo.displayActionWords;
        }

        @Nullable
        public static CouponData fromAdTemplate(AdTemplate adTemplate) {
            AdProductInfo adProductInfo = AdInfoUtils.getAdProductInfo(AdTemplateHelper.getAdInfo(adTemplate));
            if (adProductInfo != null && adProductInfo.couponList != null && adProductInfo.couponList.size() > 0) {
                return create(adProductInfo.couponList.get(0));
            }
            return null;
        }

        @Nullable
        private static CouponData create(CouponInfo couponInfo) {
            if (couponInfo == null) {
                return null;
            }
            return new CouponData(couponInfo);
        }

        public final CharSequence getTitle() {
            return this.title;
        }

        public final CharSequence getBaseText() {
            return this.baseText;
        }

        public final CharSequence getActionWords() {
            return this.actionWords;
        }

        /**
         * Builds the decoded prefix followed by the value, then gives only the first character the
         * prefix dimension size; flag 17 is SPAN_INCLUSIVE_EXCLUSIVE. A new span is made on each
         * call from the given context's resources.
         */
        public final CharSequence getValueText(Context context) {
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.ksad_coupon_dialog_value_prefix_text_size));
            StringBuilder sb = new StringBuilder(ByteStringDecoder.decode(new byte[]{}, 100));
            sb.append(this.value);
            SpannableString spannableString = new SpannableString(sb.toString());
            spannableString.setSpan(absoluteSizeSpan, 0, 1, 17);
            return spannableString;
        }
    }

    /**
     * Inflates the coupon layout without attaching it to viewGroup; the caller attaches the root
     * returned by getRootLayout.
     */
    public CouponDialogView(Context context, @Nullable ViewGroup viewGroup, @Nullable int[] location) {
        this.mLocation = location;
        ViewGroup root = LayoutInflateUtils.inflateLayout(context, R.layout.ksad_reward_coupon_dialog, viewGroup, false);
        this.rootView = root;
        bindViews(root);
    }

    private static Animator createEnterAnimator(View view) {
        // Both properties grow from 0 to 1 at the same time over 300 ms.
        ObjectAnimator firstGrowAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, 152), 0.0f, 1.0f);
        ObjectAnimator secondGrowAnimator = ObjectAnimator.ofFloat(view, ByteStringDecoder.decode(new byte[]{}, 117), 0.0f, 1.0f);
        AnimatorSet enterSet = new AnimatorSet();
        enterSet.setDuration(300);
        enterSet.playTogether(firstGrowAnimator, secondGrowAnimator);
        return enterSet;
    }

    private static Animator createFadeOutAnimator(ImageView imageView, long duration) {
        // Runs from the image's current getAlpha() value down to 0 over the given duration in
        // milliseconds.
        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(imageView, StringDecoder.decode(new byte[]{}, 23), imageView.getAlpha(), 0.0f);
        fadeAnimator.setDuration(duration);
        return fadeAnimator;
    }

    private Animator createExitAnimator(View view) {
        ObjectAnimator offsetYAnimator;
        ObjectAnimator offsetXAnimator;
        // Both shrink properties go from 1 to 0 on this same curve.
        Interpolator interpolator = PathInterpolatorCompat.create(0.89f, 0.02f, 0.72f, 1.0f);
        ObjectAnimator firstShrinkAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, 115), 1.0f, 0.0f);
        ObjectAnimator secondShrinkAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, 241), 1.0f, 0.0f);
        firstShrinkAnimator.setInterpolator(interpolator);
        secondShrinkAnimator.setInterpolator(interpolator);
        int[] location = this.mLocation;
        // The move is added only when a target of at least two values exists and the view's own
        // location can be read; otherwise the card shrinks and hides in place.
        if (location == null || location.length < 2) {
            offsetYAnimator = null;
            offsetXAnimator = null;
        } else {
            int[] viewLocation = StorageUtil.getViewLocation(view);
            if (viewLocation != null) {
                Interpolator moveInterpolator = PathInterpolatorCompat.create(0.33f, 0.0f, 0.83f, 1.0f);
                // With a single value, ObjectAnimator starts from the property's current value.
                // Each target is the gap between the stored point and the view's location: a
                // target (500, 1200) and a view at (100, 300) give 400 and 900.
                offsetXAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, 121), new float[]{(float) (this.mLocation[0] - viewLocation[0])});
                offsetYAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, 33), new float[]{(float) (this.mLocation[1] - viewLocation[1])});
                offsetXAnimator.setInterpolator(moveInterpolator);
                offsetYAnimator.setInterpolator(moveInterpolator);
            } else {
                offsetYAnimator = null;
                offsetXAnimator = null;
            }
        }
        // Holds the property at 1 and then drops it to 0, played in order so the card stays
        // visible before it hides.
        ObjectAnimator holdAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, 50), 1.0f, 1.0f);
        holdAnimator.setDuration(200);
        ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(view, ByteStringDecoder.decode(new byte[]{}, 193), 1.0f, 0.0f);
        hideAnimator.setDuration(200);
        AnimatorSet sequenceSet = new AnimatorSet();
        sequenceSet.playSequentially(holdAnimator, hideAnimator);
        AnimatorSet exitSet = new AnimatorSet();
        exitSet.setDuration(500);
        // offsetYAnimator is set exactly when offsetXAnimator is, so checking one is enough to
        // pass both.
        if (offsetXAnimator != null) {
            exitSet.playTogether(firstShrinkAnimator, secondShrinkAnimator, sequenceSet, offsetXAnimator, offsetYAnimator);
        } else {
            exitSet.playTogether(firstShrinkAnimator, secondShrinkAnimator, sequenceSet);
        }
        return exitSet;
    }

    /**
     * Null coupon data leaves the inflated text unchanged; each view is set only if it was found
     * in the layout.
     */
    private void bindData(CouponData couponData) {
        if (couponData != null) {
            TextView title = this.titleView;
            if (title != null) {
                title.setText(couponData.getTitle());
            }
            TextView content = this.contentView;
            if (content != null) {
                content.setText(couponData.getValueText(this.rootView.getContext()));
            }
            TextView desc = this.descView;
            if (desc != null) {
                desc.setText(couponData.getBaseText());
            }
            Button button = this.actionButton;
            if (button != null) {
                button.setText(couponData.getActionWords());
            }
        }
    }

    private void bindViews(ViewGroup viewGroup) {
        this.cardView = viewGroup.findViewById(R.id.ksad_coupon_dialog_card);
        this.bgImage = (ImageView) viewGroup.findViewById(R.id.ksad_coupon_dialog_bg);
        this.titleView = (TextView) viewGroup.findViewById(R.id.ksad_coupon_dialog_title);
        this.contentView = (TextView) viewGroup.findViewById(R.id.ksad_coupon_dialog_content);
        this.descView = (TextView) viewGroup.findViewById(R.id.ksad_coupon_dialog_desc);
        Button button = (Button) viewGroup.findViewById(R.id.ksad_coupon_dialog_btn_action);
        this.actionButton = button;
        // Only the action button gets a click listener, and onClick ignores any other view.
        button.setOnClickListener(this);
    }

    private void startExitAnimation() {
        // The listener removes itself once the exit finishes, so onExitAnimationEnd is called once
        // for each animation started here.
        Animator createExitAnimator = createExitAnimator(this.cardView);
        createExitAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                createExitAnimator.removeListener(this);
                if (CouponDialogView.this.listener != null) {
                    CouponDialogView.this.listener.onExitAnimationEnd();
                }
            }
        });
        createExitAnimator.start();
    }

    @Override
    public final ViewGroup getRootLayout() {
        return this.rootView;
    }

    @Override
    public final void onBind(LiveCardModel liveCardModel) {
        super.onBind(liveCardModel);
        CouponData couponData = CouponData.fromAdTemplate(liveCardModel.getAdTemplate());
        bindData(couponData);
        // Read once per bind and used both as the background fade length and as the delay before
        // the exit, so the exit starts about when the fade ends.
        long duration = RewardConfigReader.getCouponDialogDuration();
        this.rootView.post(new Task() {
            @Override
            public final void doTask() {
                final Animator createEnterAnimator = CouponDialogView.createEnterAnimator(CouponDialogView.this.cardView);
                createEnterAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public final void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        // Removing the listener keeps the report, fade and scheduled exit from
                        // running again if this animator ends again.
                        createEnterAnimator.removeListener(this);
                        AdLogReporter.reportAction(liveCardModel.getAdTemplate(), 169, null);
                        CouponDialogView.createFadeOutAnimator(CouponDialogView.this.bgImage, duration).start();
                        CloseUtils.postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                CouponDialogView.this.startExitAnimation();
                            }
                        }, null, duration);
                    }
                });
                createEnterAnimator.start();
            }
        });
    }

    @Override
    public final void onClick(View view) {
        // Forwards only clicks on the action button; with no listener set, the click does nothing.
        if (view.equals(this.actionButton)) {
            Listener currentListener = this.listener;
            if (currentListener != null) {
                currentListener.onActionClick();
            }
        }
    }

    /**
     * May be null to stop callbacks; the field is read at click time and at exit end, so a later
     * change applies to those events.
     */
    public final void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }
}
