/*
 * Shows a coupon dialog over a reward ad's page, placed at the screen position of the order coupon
 * list. onBind takes the ad template from the caller context and showDialog reads it later, so
 * onBind must run first. The dialog is opened from a task posted to the anchor view, and the shown
 * flag is set only once it has opened. Clicks on the dialog's action come back through the
 * Callback and are turned into an ad click.
 */
package com.kwad.components.ad.reward.coupon;

import android.view.View;
import android.view.ViewGroup;

import app.runtime.strings.util.codec.TextDecoder;
import app.runtime.text.util.StringBuilderUtil;

import com.kwad.components.ad.reward.config.RewardConfig2;
import com.kwad.components.ad.reward.presenter.BasePresenter;
import com.kwad.sdk.R;
import com.kwad.sdk.core.response.adinfo.AdInfoUtils;
import com.kwad.sdk.core.response.adinfo.AdTemplateHelper2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.view.util.StorageUtil;
import com.protection.strings.decoder.StringDecoder;

public final class CouponPresenter extends BasePresenter implements CouponDialogFragment.Callback {
    private AdTemplate mAdTemplate;
    /**
     * Set to true only inside the posted task, after CouponDialogFragment.showDialog has been
     * called; until then later calls still go ahead.
     */
    private boolean dialogShown = false;

    private static boolean isCouponAvailable(AdInfo adInfo) {
        AdProductInfo productInfo = AdInfoUtils.getAdProductInfo(adInfo);
        // All three conditions must hold. Because of the evaluation order, a null product info
        // gives false before isCouponListEmpty is ever called.
        return RewardConfig2.isCouponEnabled(adInfo) && productInfo != null && !productInfo.isCouponListEmpty();
    }

    @Override
    public final void onBind() {
        super.onBind();
        this.mAdTemplate = ((com.kwad.sdk.mvp.BaseCallerContext) callerContext).mAdTemplate;
    }

    @Override
    public final void onCouponActionClick() {
        // Forwards the dialog's action to the caller context's ad-click handling, using fixed
        // arguments.
        callerContext.handleAdClick(1, getContext(), 29, 1);
    }

    public final void showDialog() {
        String tag = StringDecoder.decodeString(new byte[] {}, 136);
        StringBuilderUtil.appendBooleanAndLog(new StringBuilder(StringDecoder.decodeString(new byte[] {}, 41)), this.dialogShown, tag);
        if (this.dialogShown) {
            return;
        }
        AdInfo adInfo = AdTemplateHelper2.getAdInfo(this.mAdTemplate);
        // With no coupon list view in the root container, nothing is shown and dialogShown stays
        // false.
        ViewGroup viewGroup = (ViewGroup) callerContext.mRootContainer.findViewById(R.id.ksad_reward_order_coupon_list);
        View anchorView = viewGroup;
        if (viewGroup == null) {
            return;
        }
        // Anchor the dialog to the first coupon item when the list has one
        if (viewGroup.getChildCount() > 0) {
            anchorView = viewGroup.getChildAt(0);
        }
        // If StorageUtil returns a null location, the dialog is skipped even when a coupon is
        // available.
        final int[] location = StorageUtil.getViewLocation(anchorView);
        if (isCouponAvailable(adInfo) && location != null) {
            // Posting makes the dialog open later from the view's message queue rather than during
            // this call.
            anchorView.post(new Task() {
                @Override // com.kwad.sdk.utils.Task
                public final void doTask() {
                    String tag2 = TextDecoder.decode(new byte[] {}, 20);
                    StringBuilderUtil.appendIntAndLog(new StringBuilder(TextDecoder.decode(new byte[] {}, 136)).append(location[0]).append(TextDecoder.decode(new byte[] {}, 66)), location[1], tag2);
                    // Passing this presenter as the callback is how onCouponActionClick receives
                    // the dialog's clicks.
                    CouponDialogFragment.showDialog(CouponPresenter.this.getActivity(), CouponPresenter.this.mAdTemplate, CouponPresenter.this, location);
                    CouponPresenter.this.dialogShown = true;
                }
            });
        }
    }
}
