/*
 * Shows one call-to-action text button on the end card and sends its taps through the shared ad
 * click handler. onCreate looks up both button views, onBindData fills in and reveals the one for
 * the current orientation and logs action 17, and onUnbind hides both again. A tap builds a click
 * request with auto-download off and click scene 1. When the handler reports the click, the
 * presenter first logs it and then tells the reward ad listener. All ad data comes from the
 * actionHandler supplied by the base presenter.
 */
package com.kwad.components.ad.reward.presenter.endcard;

import android.view.View;
import android.widget.TextView;

import com.shield.strings.codec.StringDecoder;
import com.kwad.components.ad.reward.RewardActionHandler;
import com.kwad.components.ad.reward.presenter.BasePresenter;
import com.kwad.components.ad.reward.statusbar.RewardReporter;
import com.kwad.sdk.R;
import com.kwad.sdk.core.adlog.AdLogReporter;
import com.kwad.sdk.core.adlog.builder.AdLogParamsBuilder;
import com.kwad.sdk.core.response.adinfo.AdTemplateHelper;

import guard.runtime.text.codec.impl.TextDecoder;

public final class EndCallPresenter extends BasePresenter implements View.OnClickListener, EndCardCallback {

   private TextView leftCallButton;
   private TextView rightCallButton;

   /**
    * Static bridges let the anonymous click listener reach the private reporting and notify
    * methods.
    */
   public static void reportClick(EndCallPresenter presenter) {
      presenter.reportCallButtonClick();
   }

   public static void handleAdClick(EndCallPresenter presenter) {
      presenter.notifyAdClick();
   }

   /**
    * Logs action 17 against the ad template with the handler's extra report data; it runs once per
    * bindButtons call, whichever branch was taken.
    */
   private void reportCallButtonShown() {
      RewardActionHandler actionHandler = this.actionHandler;
      AdLogReporter.reportAction(actionHandler.mAdTemplate, 17, actionHandler.mReportExtData);
   }

   // Portrait uses the left button, landscape the right one.
   private void bindButtons() {
      // The same text goes on whichever button ends up visible.
      String s = AdTemplateHelper.getCallButtonText(actionHandler.mAdTemplate);
      // Only orientation value 1 takes the left branch; every other value, including 0, shows the
      // right button.
      if (actionHandler.mScreenOrientation == 1) {
         rightCallButton.setVisibility(View.GONE);
         leftCallButton.setText(s);
         leftCallButton.setVisibility(View.VISIBLE);
         leftCallButton.setOnClickListener(this);
      } else {
         leftCallButton.setVisibility(View.GONE);
         rightCallButton.setText(s);
         rightCallButton.setVisibility(View.VISIBLE);
         rightCallButton.setOnClickListener(this);
      }
      // Runs after either branch, so the action is logged only once a button has been made
      // visible.
      reportCallButtonShown();
   }

   /**
    * Attaches the root container's touch coordinates and result code 39 to the click log.
    */
   private void reportCallButtonClick() {
      AdLogParamsBuilder builder = new AdLogParamsBuilder()
              .setNetworkType(actionHandler.mRootContainer.getTouchCoords())
              .setResultCode(39);
      RewardReporter.reportAdClick(actionHandler.mAdTemplate,
              TextDecoder.decodeText(new byte[]{}, 227),
              StringDecoder.decodeString(new byte[]{},(int) 222),
              builder,
              actionHandler.mReportExtData);
   }

   private void notifyAdClick() {
      actionHandler.rewardAdListener.notifyRewardClick();
   }

   @Override
   public final void onBind() {
      super.onBind();
   }

   @Override
   public final void onBindData() {
      // A skipped end card leaves both buttons as the layout or onUnbind left them, and sends no
      // shown-report.
      if (actionHandler.skipEndCard) {
         return;
      }
      bindButtons();
   }

   @Override
   public final void onClick(View view) {
      // Both buttons share this presenter as their listener, so only these two views start an ad
      // click.
      if (view == leftCallButton || view == rightCallButton) {
         com.kwad.components.core.download.click.AdClickHandler.handle(new com.kwad.components.core.download.click.AdClickHandler.Builder(view.getContext())
                 .setAdTemplate(actionHandler.mAdTemplate)
                 .setApkDownloadHelper(actionHandler.mApkDownloadHelper)
                 .setAutoDownload(false)
                 .setClickScene(1)
                 .setClickListener(new com.kwad.components.core.download.click.AdClickHandler.ClickListener() {
                    @Override
                    public final void onAdClicked() {
                       // The click is logged before the reward listener is notified.
                       reportClick(EndCallPresenter.this);
                       handleAdClick(EndCallPresenter.this);
                    }
                 }));
      }
   }

   @Override
   public final void onCreate() {
      super.onCreate();
      // Must run before onBindData, because bindButtons uses both views without a null check.
      leftCallButton = (TextView) findViewById(R.id.ksad_end_left_call_btn);
      rightCallButton = (TextView) findViewById(R.id.ksad_end_right_call_btn);
   }

   @Override
   public final void onUnbind() {
      super.onUnbind();
      // Hiding both buttons gives the next bind a clean state in which only one of them gets
      // revealed.
      leftCallButton.setVisibility(View.GONE);
      rightCallButton.setVisibility(View.GONE);
   }
}
