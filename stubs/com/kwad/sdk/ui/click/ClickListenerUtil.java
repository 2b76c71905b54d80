// stand-in for the ad SDK's ClickListenerUtil: sets one click listener on several views
package com.kwad.sdk.ui.click;

import android.view.View;

public class ClickListenerUtil {
    public static void setOnClickListener(View.OnClickListener listener, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }
}
