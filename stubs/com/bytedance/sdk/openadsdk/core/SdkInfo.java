// Stand-in for the ad SDK's device and build info reader; it answers with empty values, but for the user agent,
// which the SDK's AdUtils2 keeps, and the phone and Wi-Fi state, which the system's services give.
package com.bytedance.sdk.openadsdk.core;

import android.net.wifi.WifiInfo;
import android.telephony.TelephonyManager;
import com.bytedance.sdk.openadsdk.core.permission.DeviceParams;

public class SdkInfo {
    public static Object applyParams(DeviceParams p0) { return null; }
    public static Object bindParams(DeviceParams p0) { return null; }
    public static Object complete() { return null; }
    public static Object getAndroidIdValue(DeviceParams p0) { return null; }
    public static String getAppId() { return null; }
    public static String getAppName() { return null; }
    public static String getAppPackage() { return null; }
    public static Object getBuildId() { return null; }
    public static String getCarrierName() { return null; }
    public static String getChannel() { return null; }
    public static Object getChannelName() { return null; }
    public static String getCpuInfo() { return null; }
    public static String getDeviceId() { return null; }
    public static String getDeviceIdentifier() { return null; }
    public static String getDeviceMark() { return null; }
    public static String getDeviceModel() { return null; }
    public static Object getDeviceProperty() { return null; }
    public static String getDeviceSerial(DeviceParams p0) { return null; }
    public static String getDeviceVendor(DeviceParams p0) { return null; }
    public static String getEventUrl() { return null; }
    public static String getFingerprint() { return null; }
    public static String getImei(DeviceParams p0) { return null; }
    public static String getKernelVersion() { return null; }
    public static String getLocale() { return null; }
    public static String getMacAddress() { return null; }
    public static String getNetworkOperator() { return null; }
    public static String getOaid() { return null; }
    public static String getOsBuildId() { return null; }
    public static String getPluginVersion() { return null; }
    public static String getPrimaryCodeEnd() { return null; }
    public static String getPrimaryCodeStart() { return null; }
    public static String getRomName() { return null; }
    public static Object getSdkFlavor() { return null; }
    public static Object getSdkId() { return null; }
    public static Object getSdkMode() { return null; }
    public static String getSdkName() { return null; }
    public static Object getSdkPlatform() { return null; }
    public static Object getSdkRegion() { return null; }
    public static String getSdkTag() { return null; }
    public static Object getSdkType() { return null; }
    public static String getSdkVersion() { return null; }
    public static String getSecondaryCodeEnd() { return null; }
    public static String getSecondaryCodeStart() { return null; }
    public static String getSerialNumber() { return null; }
    public static String getSessionId() { return null; }
    public static Object getState() { return null; }
    public static String getSystemProperty() { return null; }
    public static TelephonyManager getTelephonyManager() {
        android.content.Context context = SdkContext.getContext();
        return context == null ? null : (TelephonyManager) context.getSystemService(android.content.Context.TELEPHONY_SERVICE);
    }
    public static String getUserAgent() { return com.bytedance.sdk.openadsdk.core.device2.AdUtils2.getUserAgent(); }
    public static Object getVerifyKey() { return null; }
    public static Object getVersionCode() { return null; }
    public static Object getVersionName() { return null; }
    public static WifiInfo getWifiInfo() {
        android.content.Context context = SdkContext.getContext();
        android.net.wifi.WifiManager wifi = context == null ? null
                : (android.net.wifi.WifiManager) context.getApplicationContext().getSystemService(android.content.Context.WIFI_SERVICE);
        return wifi == null ? null : wifi.getConnectionInfo();
    }
    public static boolean isCellAccessAllowed() { return false; }
    public static boolean isEnabled() { return false; }
    public static Object mergeParams(DeviceParams p0) { return null; }
    public static Object prepare() { return null; }
    public static void setParams(DeviceParams p0) {}
    public static Object updateParams(DeviceParams p0) { return null; }
    public static String getMacAddress(DeviceParams p0) { return null; }
}
