/*
 * Runs a reward countdown on the landing page and fires reward verification when it ends. onBind
 * registers an activity listener that sets mPaused while the activity is paused, loads the
 * countdown length from SDK config, and either shows the finished state at once if the template's
 * reward was already verified or starts a one-second UI-thread tick. Each tick redraws minutes and
 * seconds; while paused it polls every 500 ms without counting down. onUnbind unregisters the
 * listener and removes the pending tick.
 */
package com.kwad.components.core.page.landing.reward;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kwad.components.ad.reward.RewardVerifyComponent;
import com.kwad.sdk.R;
import com.kwad.sdk.components.ComponentsManager;
import com.kwad.sdk.core.config.SdkConfigs;
import com.kwad.sdk.core.lifecycle.ActivityLifecycleListener;
import com.kwad.sdk.core.lifecycle.ActivityTracker;
import com.kwad.sdk.core.lifecycle.SimpleActivityLifecycleListener;
import com.kwad.sdk.utils.CloseUtils;
import com.textguard.core.codec.TextDecoder;

import stringguard.runtime.internal.codec.text.StringDecoder;

public final class RewardCountdownPresenter extends LandingPagePresenter {
    /**
     * The object-typed pause and resume callbacks forward to the Activity-typed ones after a cast,
     * so either path updates mPaused.
     */
    private final ActivityLifecycleListener mActivityListener = new SimpleActivityLifecycleListener() {
        @Override
        public final void onPause(Object object) {
            onActivityPaused((Activity) object);
        }

        @Override
        public final void onResume(Object object) {
            onActivityResumed((Activity) object);
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            super.onActivityPaused(activity);
            mPaused = true;
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            super.onActivityResumed(activity);
            mPaused = false;
        }
    };
    private Runnable mCountdownTask = new Runnable() {
        @Override
        public final void run() {
            // Paused: retry in half a second and return before the decrement, so paused time is
            // not counted.
            if (mPaused) {
                CloseUtils.runOnUiThreadDelay(this, 500L);
                return;
            } else if (mRemainSeconds <= 0) {
                mOpenDescView.setText(StringDecoder.decodeString(new byte[]{}, 205));
                mMinuteView.setVisibility(View.GONE);
                mColonView.setVisibility(View.GONE);
                mSecondView.setVisibility(View.GONE);
                RewardVerifyComponent rewardVerifyListener = ComponentsManager.getComponent(RewardVerifyComponent.class);
                // Verification is sent only when the component is registered and mVerifyNotified
                // is false.
                if (rewardVerifyListener != null && !mVerifyNotified) {
                    rewardVerifyListener.notifyRewardVerify();
                }
            } else {
                refreshTimeText();
                CloseUtils.runOnUiThreadDelay(this, 1000L);
            }
            // Reached from both the running and finished branches. With 2 seconds: bind shows 2;
            // the tick at 1 s shows 2 and drops to 1; at 2 s it shows 1 and drops to 0; at 3 s the
            // finished branch runs.
            mRemainSeconds--;
        }
    };
    private LinearLayout mRewardTipLayout;
    private TextView mOpenDescView;
    private TextView mMinuteView;
    private TextView mColonView;
    private TextView mSecondView;
    private int mRemainSeconds;
    private boolean mPaused = false;

    private boolean mVerifyNotified = false;

    private void initTipView() {
        mRewardTipLayout.setVisibility(View.VISIBLE);
        // A template whose reward verify was already called skips the countdown and shows the end
        // state.
        if (mPageContext.mAdTemplate.mRewardVerifyCalled) {
            mOpenDescView.setText(TextDecoder.decodeText(new byte[]{}, 200));
            mMinuteView.setVisibility(View.GONE);
            mColonView.setVisibility(View.GONE);
            mSecondView.setVisibility(View.GONE);
        } else {
            refreshTimeText();
            CloseUtils.runOnUiThreadDelay(mCountdownTask, 1000L);
        }
    }

    private void refreshTimeText() {
        mMinuteView.setText(formatMinutes());
        mSecondView.setText(formatSeconds());
    }

    private String formatMinutes() {
        String result;
        // Integer division: 125 seconds gives 2 here and 5 in formatSeconds. Values under 10 get a
        // prefix string prepended; values of 10 or more are printed bare.
        int minutes = mRemainSeconds / 60;
        if (minutes >= 10) {
            result = "" + minutes;
        } else {
            result = TextDecoder.decodeText(new byte[]{}, 66) + minutes;
        }
        return result;
    }

    private String formatSeconds() {
        String result;
        int seconds = mRemainSeconds % 60;
        if (seconds >= 10) {
            result = "" + seconds;
        } else {
            result = StringDecoder.decodeString(new byte[]{}, 18) + seconds;
        }
        return result;
    }

    // Presenter
    @Override
    public final void onCreate() {
        super.onCreate();
        // Views are looked up here, so onCreate must run before onBind, whose initTipView writes
        // to them.
        mRewardTipLayout = (LinearLayout) findViewById(R.id.ksad_reward_land_page_open_tip);
        mOpenDescView = (TextView) findViewById(R.id.ksad_reward_land_page_open_desc);
        mMinuteView = (TextView) findViewById(R.id.ksad_reward_land_page_open_minute);
        mColonView = (TextView) findViewById(R.id.ksad_reward_land_page_open_colon);
        mSecondView = (TextView) findViewById(R.id.ksad_reward_land_page_open_second);
    }

    @Override
    public final void onBind() {
        super.onBind();
        ActivityTracker.getInstance();
        ActivityTracker.registerListener(mActivityListener);

        // Read on every bind, so a rebind restarts the countdown from the configured value.
        mRemainSeconds = SdkConfigs.getLandingPageRewardSeconds();
        initTipView();
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        ActivityTracker.getInstance();
        ActivityTracker.unregisterListener(mActivityListener);

        // Removes any pending tick so none touches the views after unbind; the listener was
        // removed just before, so mPaused stops changing.
        CloseUtils.removeUiThreadRunnable(mCountdownTask);
    }
}
