/*
 * Shows a full-screen, undimmed, transparent coupon dialog for an ad and passes its button result
 * back to the caller. showDialog serializes the ad template to JSON and stores it with the target
 * location in the arguments bundle; onCreate restores both, and onCreateView builds a
 * CouponDialogView from them and binds it. The view reports back through
 * CouponDialogView.Listener: a button click dismisses the dialog and then fires the caller's
 * Callback, while the end of the exit animation only dismisses it.
 */
package com.kwad.components.ad.reward.coupon;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;

import com.guard.strings.codec.StringDecoder;
import com.kwad.components.ad.reward.liveend.LiveCardModel;
import com.kwad.components.core.proxy.ProxyDialogFragment;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.model.AdTemplate;

import guard.strings.runtime.codec.bytes.ByteStringDecoder;

import org.json.JSONObject;

public final class CouponDialogFragment extends ProxyDialogFragment implements CouponDialogView.Listener {
    private int[] mLocation;
    private AdTemplate mAdTemplate;
    private CouponDialogView couponView;
    private Callback callback;

    public interface Callback {
        void onCouponActionClick();
    }

    /**
     * Does nothing when the ad template or the activity is null. The location array is stored as
     * given and may be null, in which case the view skips the move part of its exit animation.
     */
    public static void showDialog(Activity activity, AdTemplate adTemplate, Callback callback, int[] location) {
        if (adTemplate != null && activity != null) {
            String json = adTemplate.toJson().toString();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(new byte[]{}, 41), json);
            bundle.putIntArray(StringDecoder.decode(new byte[]{}, 166), location);
            CouponDialogFragment fragment = new CouponDialogFragment();
            // The callback is held only in this instance's field, not in the arguments bundle,
            // which carries just the JSON and the location.
            fragment.setListener(callback);
            fragment.setArguments(bundle);
            fragment.show(activity.getFragmentManager(), ByteStringDecoder.decode(new byte[]{}, 196));
        }
    }

    private void setListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        this.couponView = new CouponDialogView(layoutInflater.getContext(), viewGroup, this.mLocation);
        this.couponView.setListener(this);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            getDialog().setCanceledOnTouchOutside(false);
            // -1 is MATCH_PARENT for both width and height, so with zero padding, no dimming and a
            // transparent ColorDrawable(0) the window covers the screen and shows only the
            // inflated layout.
            window.setLayout(-1, -1);
            window.setDimAmount(0.0f);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        this.couponView.bind(LiveCardModel.fromAdTemplate(this.mAdTemplate));
        // Consumes back-key presses so the dialog cannot be closed with the back button.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                return keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN;
            }
        });
        return this.couponView.getRootLayout();
    }

    @Override
    public final void onActionClick() {
        dismiss();
        Callback currentCallback = this.callback;
        if (currentCallback != null) {
            currentCallback.onCouponActionClick();
        }
    }

    @Override
    public final void onExitAnimationEnd() {
        dismiss();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey(ByteStringDecoder.decode(new byte[]{}, 158))) {
                try {
                    String string = arguments.getString(ByteStringDecoder.decode(new byte[]{}, 125));
                    this.mAdTemplate = new AdTemplate();
                    this.mAdTemplate.parseJson(new JSONObject(string));
                } catch (Exception e) {
                    Logger.printStackTraceOnly(e);
                }
            }
            // Without a stored location, mLocation stays null.
            if (arguments.containsKey(StringDecoder.decode(new byte[]{}, 40))) {
                this.mLocation = arguments.getIntArray(ByteStringDecoder.decode(new byte[]{}, 104));
            }
        }
    }
}
