/*
 * Holds one app and device profile as public mutable fields, reached through the native static
 * getInstance. The constructor is private, so only code inside the class can create instances.
 * Every string field starts empty and versionCode starts at 0, except encodedDefault, which is
 * computed when each instance is created. The getters and refresh are native, so how the fields
 * are filled and whether the getters read them is decided outside Java.
 */
package analytics.data;

import android.support.util.I6573;

import com.strings.codec.decode.StringDecoder;

public class AppInfo {

    public String appId = "";
    public String appVersion = "";
    public String channel = "";
    public String deviceId = "";
    public String userId = "";
    public String sessionId = "";
    public String carrier = "";
    public String networkType = "";
    public String deviceModel = "";
    public String osVersion = "";
    public String resolution = "";
    /**
     * Evaluated on every construction, after the static block has already run, using StringDecoder
     * with a one-byte array and an int.
     */
    public String encodedDefault = StringDecoder.decodeString(new byte[]{2}, 201);
    public String language = "";
    public int versionCode = 0;

    /**
     * Static slot for the shared instance; no Java statement in this class assigns it, so it stays
     * null unless set from native code.
     */
    private static AppInfo instance;

    static {
        I6573.classes4Init0(202);
    }

    public static native AppInfo getInstance();

    private AppInfo() {
    }

    public native String getNetworkType();

    public native String getResolution();

    public native String getLanguage();

    public native String getScreenSize();

    public native void refresh();

    public native String getDeviceModel();

    public native String getOsVersion();

    public native String getSessionId();

    public native int getVersionCode();

    public native String getUserId();

    public native String getAppName();

    public native int getPlatform();

    public native String getAppVersion();

    public native String getAppKey();

    public native String getDeviceBrand();

    public native String getDeviceId();

    public native String getAppPackage();

    public native String getUid();

    public native String getCarrier();

    public native String getNetworkOperator();

    public native String getSdkVersion();

    public native String getChannelName();

    public native String getEncodedDefault();
}
