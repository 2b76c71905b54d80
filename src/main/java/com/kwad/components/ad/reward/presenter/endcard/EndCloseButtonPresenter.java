/*
 * Shows the end-card close button with a fade-in, either at once or after a delay taken from the
 * action handler. A tap on it either closes a playable or ends the reward flow. onBind reads the
 * auto-close flag from the ad info, and onBindData runs or schedules the show runnable. onUnbind
 * hides the button and cancels any pending run, and the runnable does nothing once the activity is
 * gone or finishing.
 */
package com.kwad.components.ad.reward.presenter.endcard;

import android.view.View;

import com.shield.strings.codec.StringDecoder;
import com.kwad.components.ad.reward.PlayableCloseController;
import com.kwad.components.ad.reward.RewardActionHandler;
import com.kwad.components.ad.reward.presenter.BasePresenter;
import com.kwad.components.ad.reward.presenter.RewardPresenterHelper;
import com.kwad.components.core.playable.PlayableSource;
import com.kwad.sdk.R;
import com.kwad.sdk.core.response.adinfo.AdLiveHelper;
import com.kwad.sdk.core.response.adinfo.AdTemplateResolver;
import com.kwad.sdk.utils.CloseUtils;

import guard.runtime.log.debug.DebugLogger;
import guard.runtime.text.codec.impl.TextDecoder;

public final class EndCloseButtonPresenter extends BasePresenter implements View.OnClickListener, EndCardCallback {

   private View closeButton;
   /**
    * Set in onBind from the ad info; together with hideCloseMode it decides whether the button is
    * ever shown.
    */
   private boolean autoCloseEnabled;

   public static void runShowCloseButton(EndCloseButtonPresenter presenter) {
      presenter.showCloseButtonAnimated();
   }

   private void showCloseButtonAnimated() {
      String s = StringDecoder.decodeString(new byte[]{},(int) 213);
      // Debug log of hideCloseMode and autoCloseEnabled.
      DebugLogger.logWithFlag(new StringBuilder(TextDecoder.decodeText(new byte[]{}, 33)).append(actionHandler.hideCloseMode).append(StringDecoder.decodeString(new byte[]{}, 33)),
              autoCloseEnabled, s);
      // The close button stays hidden only when both flags are set.
      if (!actionHandler.hideCloseMode || !autoCloseEnabled) {
         closeButton.setVisibility(View.VISIBLE);
         // Alpha is reset to 0 first, so the 500 ms animation always fades from fully transparent
         // to opaque, even on a repeat show.
         closeButton.setAlpha(0F);
         closeButton.animate().alpha(1F).setDuration(500L).start();
      }
   }

   /**
    * A single shared instance, so onUnbind can remove exactly the callback that onBindData posted.
    */
   private final Runnable showCloseRunnable = new Runnable() {
      @Override
      public final void run() {
         // A delayed run can arrive after the screen is closing, so the show is skipped when there
         // is no activity or it is finishing.
         if (getActivity() == null
                 || getActivity().isFinishing()) {
            return;
         }
         runShowCloseButton(EndCloseButtonPresenter.this);
      }
   };

   @Override
   public final void onBind() {
      super.onBind();
      autoCloseEnabled =  AdLiveHelper.isAutoClose(
              AdTemplateResolver.getAdInfo(actionHandler.mAdTemplate)
      );
   }

   @Override
   public final void onBindData() {
      RewardActionHandler actionHandler = this.actionHandler;
      if (actionHandler.skipEndCard) {
         return;
      }
      long closeButtonDelay = actionHandler.closeButtonDelay;
      // A delay of 0 runs the show synchronously in onBindData; any other value is handed to the
      // delayed UI post.
      if (closeButtonDelay == 0L) {
         showCloseRunnable.run();
         return;
      }
      CloseUtils.runOnUiThreadDelay(showCloseRunnable, closeButtonDelay);
   }

   @Override
   public final void onClick(View view) {
      if (view == closeButton) {
         PlayableSource source = actionHandler.getPlayableSource();
         // Only these four sources close the playable; a null source or any other source ends the
         // reward flow instead.
         if (source != null
                 && (source.equals(PlayableSource.PENDANT_CLICK_NOT_AUTO)
                 || source.equals(PlayableSource.PENDANT_CLICK_AUTO)
                 || source.equals(PlayableSource.PENDANT_AUTO)
                 || source.equals(PlayableSource.ACTIONBAR_CLICK))) {
            PlayableCloseController.getInstance().closePlayable();
         } else {
            RewardPresenterHelper.handleRewardEnd(actionHandler);
         }
      }
   }

   @Override
   public final void onCreate() {
      super.onCreate();
      closeButton = findViewById(R.id.ksad_end_close_btn);
      // The listener is attached once here, while visibility is handled separately by bind and
      // unbind.
      closeButton.setOnClickListener(this);
   }

   @Override
   public final void onUnbind() {
      super.onUnbind();
      closeButton.setVisibility(View.GONE);
      // Cancelling the pending show stops a delayed run from making the button visible after
      // unbind.
      CloseUtils.removeUiCallback(showCloseRunnable);
   }
}
