// Stand-in for the ad SDK's UgenoUtils: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.ExpressAdInfo;
import com.bytedance.sdk.openadsdk.core.nativeexpress.ExpressListener;
import org.json.JSONObject;

public class UgenoUtils {
    public static Object applyConfig(String p0, String p1) { return null; }
    public static String buildTemplateData(Context p0, String p1, AdModel p2, String p3) { return null; }
    public static boolean canHandle(Context p0, AdModel p1, String p2) { return false; }
    public static JSONObject getCachedTemplate(String p0, String p1) { return null; }
    public static JSONObject getCommonParams() { return null; }
    public static int getRemainingCount(AdModel p0) { return 0; }
    public static int getStatus(Context p0, AdModel p1, String p2) { return 0; }
    public static boolean isAutoGuideEnabled(AdModel p0) { return false; }
    public static boolean isNativePage(AdModel p0) { return false; }
    public static boolean isTemplateLoaded(AdModel p0) { return false; }
    public static boolean isUgenoAd(AdModel p0) { return false; }
    public static boolean isUgenoEnabled(AdModel p0) { return false; }
    public static boolean isUgenoLandingAd(AdModel p0) { return false; }
    public static boolean isUgenoPlayable(Object p0) { return false; }
    public static boolean isUgenoReward(AdModel p0) { return false; }
    public static boolean isUgenoTemplate(Object p0) { return false; }
    public static Object loadTemplate(String p0, String p1, Object p2) { return null; }
    public static Object process(ExpressAdInfo p0) { return null; }
    public static Object registerTemplate(String p0, String p1) { return null; }
    public static Object render(String p0, String p1, ExpressListener p2) { return null; }
    public static boolean shouldSkipClickReport(AdModel p0) { return false; }
}
