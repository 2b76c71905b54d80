/*
 * Exposes device and environment values as plain methods of one service class, registered under a
 * string key with @ATS and single set to true, with each method tagged by an integer id through
 * @ATSMethod. Most methods return a helper's value unchanged from SdkInfo, DeviceInfoUtils,
 * AdUtils2, DeviceInfoProvider or NetworkUtils. A few compute their value here from Build, Locale,
 * TimeZone and SystemClock. Method names do not always describe the returned value, so the body is
 * the guide to what each id yields.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.openadsdk.ats.ATS;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.cache2.DeviceInfoReporter;
import com.bytedance.sdk.openadsdk.core.report2.DeviceInfoProvider;
import com.stringguard.runtime.decode.StringDecoder;

import java.text.DecimalFormat;
import java.util.Formatter;
import java.util.Locale;
import java.util.TimeZone;

import guard.runtime.text.codec.impl.TextDecoder;

/**
 * 设备信息 ATS 服务。
 */
@ATS(value = "device_info", single = true)
public class DeviceInfo {

    @ATSMethod(2)
    public String getSdkInt() {
        // API level as a decimal string, for example 30 becomes "30".
        return Build.VERSION.SDK_INT + "";
    }


    @ATSMethod(3)
    public int getScreenDensity() {
        // Returns NetworkUtils.getNetworkType for the SDK context.
        return NetworkUtils.getNetworkType(SdkContext.getContext());
    }

    @ATSMethod(4)
    public String getSystemProperty() {
        return SdkInfo.getSystemProperty();
    }

    @ATSMethod(5)
    public String getGlobalSettingString() {
        Context context = SdkContext.getContext();
        if (context == null) {
            return "";
        }
        // Returns "" when the SDK context is not set. Otherwise it returns the Settings.Global
        // value for a decoded key, which can be null if that setting does not exist.
        return Settings.Global.getString(context.getContentResolver(), TextDecoder.decode(new byte[]{}, 0));
    }

    @ATSMethod(7)
    public String getLanguage2() {
        // Language code of the default locale, for example "en".
        Locale locale = Locale.getDefault();
        return locale.getLanguage();
    }

    @ATSMethod(8)
    public String getRomName() {
        // Returns DeviceInfoUtils.getLanguageTag().
        return DeviceInfoUtils.getLanguageTag();
    }

    @ATSMethod(9)
    public String getDeviceModel() {
        return SdkInfo.getDeviceModel();
    }

    @ATSMethod(10)
    public String getDeviceMark() {
        return SdkInfo.getDeviceMark();
    }

    @ATSMethod(11)
    public int getInfoVersion() {
        // Always 1.
        return 1;
    }

    @ATSMethod(12)
    public String getOsVersion() {
        // Concatenating with "" turns a null RELEASE into the text "null" instead of returning
        // null.
        return "" + Build.VERSION.RELEASE;
    }

    @ATSMethod(13)
    public String getTimeZoneName() {
        try {
            // Short (style 0, TimeZone.SHORT) standard-time name of the default zone, such as
            // "GMT+08:00". Any Throwable is logged and "" is returned.
            return TimeZone.getDefault().getDisplayName(false, 0);
        } catch (Throwable th) {
            Logger2.logThrowable(th);
            return "";
        }
    }

    @ATSMethod(14)
    public String getTotalMemory() {
        // The cached key is parsed as a long and multiplied by 1024, so "2048" becomes "2097152".
        // A non-numeric value throws NumberFormatException to the caller.
        return String.valueOf(Long.parseLong(AdUtils2.getCachedDeviceKey()) * 1024);
    }

    @ATSMethod(15)
    public String getTotalStorage() {
        return String.valueOf(AdUtils2.getTotalStorageSize());
    }

    @ATSMethod(16)
    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    @ATSMethod(17)
    public String getUptime() {
        // Boot time in seconds: wall clock minus time since boot.
        double bootTimeSeconds = (System.currentTimeMillis() - SystemClock.elapsedRealtime()) / 1000.0;
        String bootTime = "";
        try {
            // Tries a Formatter pattern first. If that throws or yields empty text, a
            // DecimalFormat pattern is used instead, and "" is returned if both fail. Example:
            // wall clock 1000000000 ms minus 3600000 ms since boot gives 996400.0 seconds.
            bootTime = new Formatter().format(TextDecoder.decode(new byte[]{}, 221), Double.valueOf(bootTimeSeconds)).toString();
        } catch (Exception ignored) {
        }
        if (TextUtils.isEmpty(bootTime)) {
            try {
                bootTime = new DecimalFormat(StringDecoder.decodeString(new byte[]{}, 173)).format(bootTimeSeconds);
            } catch (Exception ignored) {
            }
        }
        return bootTime;
    }

    @ATSMethod(18)
    public String getCarrierName() {
        return SdkInfo.getCarrierName();
    }

    @ATSMethod(19)
    public String getCpuInfo() {
        return SdkInfo.getCpuInfo();
    }

    @ATSMethod(20)
    public String getRomVersion() {
        // Returns DeviceInfoUtils.getIpv4Address().
        return DeviceInfoUtils.getIpv4Address();
    }

    @ATSMethod(21)
    public String getPackageTag() {
        // Returns the device id cached by DeviceInfoReporter.
        return DeviceInfoReporter.getCachedDeviceId();
    }

    @ATSMethod(22)
    public String getNetworkOperator() {
        return SdkInfo.getNetworkOperator();
    }

    @ATSMethod(23)
    public String getDeviceId() {
        return SdkInfo.getDeviceId();
    }

    @ATSMethod(24)
    public String getDeviceIdentifier() {
        return SdkInfo.getDeviceIdentifier();
    }

    @ATSMethod(25)
    public String getUserAgent() {
        return SdkInfo.getUserAgent();
    }

    @ATSMethod(26)
    public String getSerialNumber() {
        return SdkInfo.getSerialNumber();
    }

    @ATSMethod(27)
    public String getOsBuildId() {
        return SdkInfo.getOsBuildId();
    }

    @ATSMethod(28)
    public int getScreenState() {
        // Screen type from DeviceInfoUtils, with its boolean flag set to false.
        return DeviceInfoUtils.getScreenType(SdkContext.getContext(), false);
    }

    @ATSMethod(29)
    public String getStorageSize() {
        return AdUtils2.getSystemPropertyEncoded();
    }

    @ATSMethod(30)
    public String getSdkAppVersion() {
        return DeviceInfoProvider.getRomInfo();
    }

    @ATSMethod(31)
    public int getSdkVersionCode() {
        return DeviceInfoProvider.getTimeZoneOffsetHours();
    }

    @ATSMethod(32)
    public String getNetworkType() {
        // Maps the screen densityDpi to a bucket string.
        return DeviceInfoProvider.getDensityBucket(ScreenUtils.getDensityDpi(SdkContext.getContext()));
    }

    /**
     * Id 1 is declared last; the order of declaration does not affect the ids.
     */
    @ATSMethod(1)
    public String getMacAddress() {
        return SdkInfo.getMacAddress();
    }
}
