// stand-in for the ad SDK's Dialog: only the members its callers use
package com.kwad.components.ad.reward.coupon;

public class Dialog {
    public Object getWindow() {
        return null;
    }
    public com.kwad.components.ad.reward.coupon.Dialog setCanceledOnTouchOutside(boolean a0) {
        return this;
    }
    public com.kwad.components.ad.reward.coupon.Dialog setOnKeyListener(android.content.DialogInterface.OnKeyListener a0) {
        return this;
    }
}
