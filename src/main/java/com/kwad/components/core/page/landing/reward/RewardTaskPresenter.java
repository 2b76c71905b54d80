/*
 * Shows a reward task countdown on the landing page and keeps RewardTaskManager in step with it.
 * The start value is the ad's reward task threshold time; it is published on bind and after each
 * decrement, so the manager's remaining seconds follow every step. Ticks run once a second on the
 * UI thread and poll every 500 ms while the manager reports paused. At zero the text switches to a
 * completion message, the layout hides half a second later, and the manager is marked completed.
 */
package com.kwad.components.core.page.landing.reward;

import android.view.View;
import android.widget.TextView;

import com.kwad.sdk.R;
import com.kwad.sdk.core.response.adinfo.AdInfoUtils;
import com.kwad.sdk.core.response.adinfo.AdTemplateHelper;
import com.kwad.sdk.utils.CloseUtils;
import com.textguard.core.codec.TextDecoder;

import stringguard.runtime.internal.codec.text.StringDecoder;

public final class RewardTaskPresenter extends LandingPagePresenter {
    private View mTaskLayout;
    private TextView mTaskTextView;
    private int mCountdownSeconds;
    private Runnable mCountdownTask = new Runnable() {
        @Override
        public final void run() {
            // Paused ticks return without decrementing, so paused time is not counted.
            if (com.kwad.components.core.task.RewardTaskManager.getInstance().isPaused()) {
                CloseUtils.runOnUiThreadDelay(this, 500L);
                return;
            } else if (mCountdownSeconds > 0) {
                mTaskTextView.setText(String.format(TextDecoder.decodeText(new byte[]{}, 172), mCountdownSeconds));
                // The text shows the value before the decrement, then the decremented value is
                // published. With a threshold of 2: bind shows 2; at 1 s it shows 2 and publishes
                // 1; at 2 s shows 1 and publishes 0; at 3 s the completion branch runs.
                mCountdownSeconds--;

                com.kwad.components.core.task.RewardTaskManager.getInstance().setRemainSeconds(mCountdownSeconds);

                CloseUtils.runOnUiThreadDelay(this, 1000L);
            } else {
                // No reschedule on this branch, so it is the last tick; a threshold of 0 reaches
                // it on the first tick.
                mTaskTextView.setText(TextDecoder.decodeText(new byte[]{}, 6));
                CloseUtils.runOnUiThreadDelay(new Runnable() {
                    @Override
                    public final void run() {
                        mTaskLayout.setVisibility(View.GONE);
                    }
                }, 500L);

                com.kwad.components.core.task.RewardTaskManager.getInstance().setTaskCompleted(true);
            }
        }
    };

    private void showTaskView() {
        // Missing views skip both showing and scheduling, though onBind has already published the
        // seconds.
        if (mTaskLayout == null || mTaskTextView == null) {
            return;
        }

        mTaskTextView.setText(String.format(StringDecoder.decodeString(new byte[]{}, 242), mCountdownSeconds));
        mTaskLayout.setVisibility(View.VISIBLE);
        CloseUtils.runOnUiThreadDelay(mCountdownTask, 1000L);
    }

    // Presenter
    @Override
    public final void onCreate() {
        super.onCreate();
        mTaskLayout = findViewById(R.id.ksad_web_reward_task_layout);
        mTaskTextView = (TextView) findViewById(R.id.ksad_web_reward_task_text);
    }

    @Override
    public final void onBind() {
        super.onBind();
        mCountdownSeconds = AdInfoUtils.getRewardTaskThresholdTime(AdTemplateHelper.getAdInfo(mPageContext.mAdTemplate));

        com.kwad.components.core.task.RewardTaskManager.getInstance().setRemainSeconds(mCountdownSeconds);

        showTaskView();
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        // Removes any pending countdown tick so no further updates reach the views or the manager
        // after unbind.
        CloseUtils.removeUiThreadRunnable(mCountdownTask);
    }
}
