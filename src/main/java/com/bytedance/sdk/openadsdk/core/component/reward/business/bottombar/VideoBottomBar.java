/*
 * Shows an animated bottom bar over a video page: a countdown label, a tappable text that
 * collapses the bar, and a blurred image strip behind it. Callers must run addBackgroundImage
 * before buildBottomBar, because that call supplies the container the bar is added to and the
 * content view that the animations move. buildBottomBar starts a background image load and runs
 * two 300 ms animations: the bar slides up while the content moves up by the bar's height. reset
 * cancels those animations, hides the bar and the image strip, returns the content to its rest
 * position and tells the playback controller.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.business.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import shield.runtime.strings.codec.impl.StringDecoder;
import com.bytedance.sdk.component.adexpress.display.BlurUtils;
import com.bytedance.sdk.component.adexpress.display.DisplayUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.image.LoadListener;
import com.bytedance.sdk.component.image.LoadResponse;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.config.AdContext;
import com.bytedance.sdk.openadsdk.core.config.AdVideoData;
import com.bytedance.sdk.openadsdk.core.config.ClickInfo;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils;
import com.bytedance.sdk.openadsdk.core.callback.ResultCallback;
import com.bytedance.sdk.openadsdk.core.video.playback2.VideoPlaybackController;
import com.bytedance.sdk.openadsdk.network.ImageLoader;
import com.bytedance.sdk.openadsdk.util.MainThreadRunner;

/**
 * Bar shown at the bottom of the video, over a blurred background image.
 */
public class VideoBottomBar {

    /**
     * Created by buildBottomBar and null until then, so reset and the image callback check it
     * before use.
     */
    private LinearLayout bottomBar;

    private final AdContext adData;
    private final VideoPlaybackController controller;

    /**
     * Supplied by addBackgroundImage and moved up by the content animation; reset puts its
     * translation back to 0.
     */
    private View contentView;
    private ImageView backgroundImage;
    /**
     * Kept in fields so reset can cancel a slide that is still running; reset clears a field only
     * when it cancels that animation.
     */
    private ObjectAnimator slideAnimator;
    private ObjectAnimator contentAnimator;
    private TextView titleView;
    private ViewGroup container;
    private final TTBaseVideoActivity activity;

    public VideoBottomBar(TTBaseVideoActivity activity, AdContext adData, VideoPlaybackController controller) {
        this.activity = activity;
        this.adData = adData;
        this.controller = controller;
    }

    /**
     * Calls reset first, so the controller sees a reset before this 1000 ms animation starts. The
     * animation takes the content view from 1 to 0.3 on the property named by a decoded string. It
     * is not stored, so reset cannot cancel it. When it ends, alpha is set back to 1 and the
     * controller is told.
     */
    public void animateIn() {
        reset();
        ObjectAnimator animator = ObjectAnimator.ofFloat(contentView, StringDecoder.decodeString(new byte[]{}, 0), 1f, 0.3f);
        animator.setDuration(1000);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                contentView.setAlpha(1f);
                controller.onBottomBarAnimationEnd();
            }
        });
        animator.start();
    }

    /**
     * Each step checks for null, so calling this before the views exist, or more than once, only
     * reaches the controller callback.
     */
    public void reset() {
        if (slideAnimator != null && slideAnimator.isRunning()) {
            slideAnimator.cancel();
            slideAnimator = null;
        }

        if (contentAnimator != null && contentAnimator.isRunning()) {
            contentAnimator.cancel();
            contentAnimator = null;
        }

        if (bottomBar != null) {
            bottomBar.setVisibility(View.GONE);
        }

        if (contentView != null) {
            contentView.setTranslationY(0);
        }

        if (backgroundImage != null) {
            backgroundImage.setVisibility(View.GONE);
        }
        controller.onBottomBarReset();
    }

    /**
     * Looks up a system dimension by a decoded name, type and package; an identifier of 0 means it
     * was not found, and the method then returns 0.
     */
    public int getNavigationBarHeight() {
        int resourceId = activity.getResources().getIdentifier(
                com.shield.strings.codec.StringDecoder.decodeString(new byte[]{}, 131),
                StringDecoder.decodeString(new byte[]{}, 50),
                StringDecoder.decodeString(new byte[]{}, 95));

        if (resourceId > 0) {
            return activity.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * The strip is 76dp high and pinned to the container's bottom, the same height as the bar, so
     * the blurred image sits directly behind it.
     */
    public void addBackgroundImage(ViewGroup container, View contentView) {
        this.container = container;
        this.contentView = contentView;
        backgroundImage = new ImageView(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.dpToPx(activity, 76));
        params.gravity = Gravity.BOTTOM;
        backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.container.addView(backgroundImage, params);
    }

    /**
     * Uses the container from addBackgroundImage, so it fails if that method has not run first.
     */
    public void buildBottomBar() {
        bottomBar = new LinearLayout(activity);
        bottomBar.setGravity(Gravity.CENTER_HORIZONTAL);

        int padding = ScreenUtils.dpToPx(activity, 16);
        bottomBar.setPadding(0, padding, 0, 0);

        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ScreenUtils.dpToPx(activity, 76);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);

        titleView = new TextView(activity);
        titleView.setTextSize(12f);
        titleView.setTextColor(Color.WHITE);
        titleView.setSingleLine();
        // The countdown text is cut at the start, so when it is too wide the end of the text,
        // where the time sits, stays visible.
        titleView.setEllipsize(TextUtils.TruncateAt.START);
        titleView.setGravity(Gravity.RIGHT);
        titleView.setMaxWidth(ScreenUtils.dpToPx(activity, 260));
        bottomBar.addView(titleView);

        TextView resetView = new TextView(activity);
        resetView.setTextSize(12f);
        resetView.setTextColor(Color.WHITE);
        resetView.setTypeface(Typeface.DEFAULT_BOLD);
        resetView.setGravity(Gravity.CENTER);
        resetView.setSingleLine();
        resetView.setText(StringDecoder.decodeString(new byte[]{}, 67));
        // Tapping this text collapses the bar and notifies the controller through reset.
        resetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
            }
        });

        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayoutParams.leftMargin = ScreenUtils.dpToPx(activity, 10);
        bottomBar.addView(resetView, linearLayoutParams);
        int blurradius = 25;
        // The image comes from the ad's cached video path and is blurred with radius 25 before it
        // is shown.
        loadBackgroundImage(blurradius, AdVideoData.getVideoCachePath(adData));

        int toolHeight = ScreenUtils.dpToPx(activity, 76);
        container.addView(bottomBar, params);
        try {
            // Slide the bar in from the bottom edge and push the content up by the bar's height
            int screenHeight = DisplayUtils.getScreenHeight(activity);
            int contentHeight = screenHeight - toolHeight;
            boolean hasNavigationBar = ScreenUtils.isLikelySpecialScreen(activity);
            if (hasNavigationBar) {
                // Example: if the real height is 2000, the screen height 1920 and the navigation
                // bar 80, nothing is added. On other screens the status bar height is added
                // instead: with 1920 px and 76dp at 228 px, 1692 plus a 72 px status bar gives
                // 1764.
                contentHeight += DisplayUtils.getRealScreenHeight(activity) - screenHeight - getNavigationBarHeight();
            } else {
                int statusBarHeight = ScreenUtils.getSystemBarHeight(activity);
                contentHeight += statusBarHeight;
            }

            // The bar moves from the screen height to the computed position on a property named by
            // a decoded string, while the content moves up by the bar's height.
            slideAnimator = ObjectAnimator.ofFloat(bottomBar, com.shield.strings.codec.StringDecoder.decodeString(new byte[]{}, 233), screenHeight, contentHeight);
            slideAnimator.setDuration(300);
            slideAnimator.start();

            contentAnimator = ObjectAnimator.ofFloat(contentView, StringDecoder.decodeString(new byte[]{}, 137), 0, -toolHeight);
            contentAnimator.setDuration(300);
            contentAnimator.start();
        } catch (Throwable e) {
            Logger2.logError(StringDecoder.decodeString(new byte[]{}, 150), "" + e.getMessage());
        }
    }

    /**
     * Loads the image as ARGB_8888 and blurs it off the main thread. Only the view updates are
     * sent to the main thread. Null results and failures leave both views unchanged.
     */
    public void loadBackgroundImage(int blurradius, String url) {
        ImageLoader.from(url).setType(2).setConfig(Bitmap.Config.ARGB_8888).load(new LoadListener<Bitmap>() {
            @ATSMethod(1)
            @Override
            public void onSuccess(LoadResponse<Bitmap> response) {
                try {
                    Bitmap bitmap = response.getResult();
                    if (bitmap == null) {
                        return;
                    }
                    // An RGB_565 bitmap is first copied to a mutable ARGB_8888 bitmap before it is
                    // blurred.
                    if (bitmap.getConfig() == Bitmap.Config.RGB_565) {
                        bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                    }

                    Bitmap blur = BlurUtils.blur(activity, bitmap, blurradius);
                    if (blur == null) {
                        return;
                    }

                    Drawable drawable = new BitmapDrawable(activity.getResources(), blur);
                    MainThreadRunner.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (bottomBar != null) {
                                // When the image arrives, the bar gets a background color parsed
                                // from a decoded string, and the blurred image shows through the
                                // strip below it.
                                bottomBar.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 234)));
                            }
                            if (backgroundImage != null) {
                                backgroundImage.setImageDrawable(drawable);
                            }
                        }
                    });

                } catch (Throwable t) {
                    Logger2.logError(com.shield.strings.codec.StringDecoder.decodeString(new byte[]{}, 160), t.getMessage());
                }
            }

            @ATSMethod(2)
            @Override
            public void onFailed(int errCode, String errMsg, Throwable error) {

            }
        }, 4);
    }

    /**
     * Builds a click record already marked as handled and passes it to the callback twice: once
     * directly and once with a null target. A null callback does nothing.
     */
    public void dispatchResult(ResultCallback result) {
        ClickInfo clickInfo = new ClickInfo();
        clickInfo.setHandled(true);
        if (result != null) {
            result.dispatch(clickInfo);
            result.dispatchWithTarget(null, clickInfo);
        }
    }

    /**
     * The label shows a decoded prefix, the time, then a decoded suffix; it is skipped until
     * buildBottomBar has created the label.
     */
    public void updateCountdown(long time) {
        if (titleView != null) {
            titleView.setText(new StringBuilder(com.shield.strings.codec.StringDecoder.decodeString(new byte[]{}, 114)).append(time).append(StringDecoder.decodeString(new byte[]{}, 50)).toString());
        }
    }
}
