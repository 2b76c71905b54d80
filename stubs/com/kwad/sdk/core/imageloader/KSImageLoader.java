// stand-in for the ad SDK's KSImageLoader: only the members its callers use
package com.kwad.sdk.core.imageloader;

public class KSImageLoader {
    public static void loadAppIcon(android.widget.ImageView a0, String a1, com.kwad.sdk.core.response.model.AdTemplate a2, int a3) {
    }
    public static void loadCircleIcon(android.widget.ImageView a0, String a1, android.graphics.drawable.Drawable a2) {
    }
    public static void loadImage(android.widget.ImageView a0, String a1, Object a2) {
    }
}
