// Stand-in for the ad SDK's build and version constants.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import org.json.JSONObject;

public class SdkConfig {
    public static Object AGENT_TAG;
    public static String DEFAULT_VERSION;
    public static Object SDK_CODE;
    public static String SDK_VERSION;
    public static int VERSION_CODE;
    public static Object VERSION_NAME;
    public static String appId;
    public static Object appName;
    public static Object buildFlavor;
    public static Object channel;
    public static Object configFlag;
    public static boolean current() { return false; }
    public static String currentVersion;
    public static Object downloadPlugin;
    public static Object getBuildType() { return null; }
    public static String getCacheDirPath(Context p0) { return null; }
    public static String getIdentifier(Context p0) { return null; }
    public static int getMaxPoolSize() { return 0; }
    public static Object getSdkConfig() { return null; }
    public static Object getSdkVersion() { return null; }
    public static boolean isCustomPlayerEnabled() { return false; }
    public static boolean isEnabled() { return false; }
    public static boolean isLiteMode() { return false; }
    public static boolean isPageIdEnabled() { return false; }
    public static boolean isPluginEnabled() { return false; }
    public static boolean isRestricted() { return false; }
    public static boolean isUploadEnabled() { return false; }
    public static boolean isVideoTypeSupported() { return false; }
    public static com.bytedance.sdk.openadsdk.core.SdkConfig load(Object p0) { return null; }
    public static int minVersion;
    public static Object packageTag;
    public static Parse parse(JSONObject p0) { return null; }
    public static boolean persistConfig;
    public static Object pluginVersion;
    public static String requiredVersion;
    public static int sdkVersion;
    public static int sdkVersionCode;
    public static int versionCode;
    public static Object versionName;
}
