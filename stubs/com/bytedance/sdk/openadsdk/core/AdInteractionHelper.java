// Stand-in for the ad SDK's AdInteractionHelper: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class AdInteractionHelper {
    public static Object handle(Context p0, String p1, AdModel p2, String p3) { return null; }
    public static Object openDirectly(AdModel p0, String p1) { return null; }
    public static Object openUrl(String p0, AdModel p1, String p2) { return null; }
    public static Object trackInteraction(AdModel p0, String p1) { return null; }
}
