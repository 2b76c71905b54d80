// stand-in for the ad SDK's Dialog: only the members its callers use
package com.kwad.components.ad.reward.coupon;

public class Dialog {
    public Object getWindow() {
        return null;
    }
    public Object setCanceledOnTouchOutside(boolean a0) {
        return null;
    }
    public Object setOnKeyListener(android.content.DialogInterface.OnKeyListener a0) {
        return null;
    }
}
