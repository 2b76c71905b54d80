// stand-in for the ad SDK's ScreenUtil: dp to pixels on the context's screen
package com.kwad.sdk.display.util;

public class ScreenUtil {
    public static int dp2px(android.content.Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
