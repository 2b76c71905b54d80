// stand-in for the ad SDK's LayoutInflateUtils: only the members its callers use
package com.kwad.sdk.context;

public class LayoutInflateUtils {
    public static android.view.ViewGroup inflateLayout(android.content.Context a0, int a1, android.view.ViewGroup a2, boolean a3) {
        return null;
    }
}
