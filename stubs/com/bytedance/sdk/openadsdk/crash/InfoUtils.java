// Stand-in for the ad SDK's InfoUtils: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.crash;

import android.content.Context;
import org.json.JSONObject;

public class InfoUtils {
    public static boolean checkSupportedPath(String p0) { return false; }
    public static String getDownloadDirPath() { return null; }
    public static Object putCoreInfo(JSONObject p0, int p1) { return null; }
    public static Object putDeviceIdentity(JSONObject p0) { return null; }
    public static Object putDeviceInfo(Context p0, JSONObject p1) { return null; }
    public static Object putSizeInfo(JSONObject p0) { return null; }
    public static Object refreshDeviceJob() { return null; }
}
