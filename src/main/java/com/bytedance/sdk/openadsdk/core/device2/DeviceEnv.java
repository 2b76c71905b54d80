/*
 * Collects device and ROM properties into static fields and combines them into yes/no checks that
 * putDeviceInfo writes into a device JSON object. initRomInfo fills the fields once. It reads
 * system properties, a secure setting and a per-uid value through reflection, but only when the
 * brand or manufacturer matches one of two vendor prefixes; on other devices the fields keep their
 * defaults. The checks read these cached fields, so initRomInfo should run first. Until it has
 * run, or on other vendors, isCompatible and isSafeDevice return false because romVerified is null
 * and uidMode and adbEnabled stay 1.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

import com.guard.text.codec.StringDecoder;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.SdkContext;

import java.lang.reflect.Method;

import org.json.JSONObject;

import shield.strings.runtime.core.codec.SecondaryStringDecoder;

public class DeviceEnv {

    /**
     * Cached ROM strings stay null until initRomInfo reads them, and stay null if the reflective
     * read fails.
     */
    private static String romVersion = null;
    private static String romFlavor = null;
    /**
     * Null means not yet checked; isRomVerified treats null as false.
     */
    private static Boolean romVerified;
    private static String romBrandName;
    private static String romOsName;

    /**
     * Keeps the default 1 unless initRomInfo reads the secure setting; isSafeDevice requires 0.
     */
    private static int adbEnabled = 1;
    /**
     * Stays 1 unless the reflective per-uid call succeeds; isCompatible requires 0.
     */
    private static int uidMode = 1;
    /**
     * Also serves as the run-once marker for initRomInfo: any non-null value makes later calls
     * return at once.
     */
    private static Boolean reflectionFlag;

    /**
     * All three must hold: romVerified is true, the version is non-empty and the flavor has the
     * expected prefix, and uidMode is 0.
     */
    public static boolean isCompatible() {
        if (!isRomVerified()) {
            return false;
        }
        if (!isRomMatch(getRomFlavor(), getRomVersion())) {
            return false;
        }
        return getUidMode() == 0;
    }

    public static boolean isRomVerified() {
        return romVerified == null ? false : romVerified;
    }

    public static String getRomVersion() {
        return romVersion;
    }

    public static String getRomFlavor() {
        return romFlavor;
    }

    public static String getRomBrandName() {
        return romBrandName;
    }

    public static String getRomOsName() {
        return romOsName;
    }

    private static int getUidMode() {
        return uidMode;
    }

    public static int getAdbEnabled() {
        return adbEnabled;
    }

    public static boolean getReflectionFlag() {
        return reflectionFlag == null ? false : reflectionFlag.booleanValue();
    }

    /**
     * Upper-cases the brand and tests it against a prefix, then falls back to the same test on the
     * manufacturer; empty values never match.
     */
    public static boolean isVendorFamilyA() {
        String deviceBrand = Build.BRAND;
        if (!TextUtils.isEmpty(deviceBrand) && (deviceBrand.toUpperCase().startsWith(StringDecoder.decodeString(new byte[] {}, 214)))) {
            return true;
        }
        String deviceMan = Build.MANUFACTURER;
        return !TextUtils.isEmpty(deviceMan) && (deviceMan.toUpperCase().startsWith(SecondaryStringDecoder.decodeString(new byte[] {}, 145)));
    }

    /**
     * Runs the same brand-then-manufacturer prefix test as isVendorFamilyA, with a different pair
     * of prefixes.
     */
    public static boolean isVendorFamilyB() {
        String deviceBrand = Build.BRAND;
        if (!TextUtils.isEmpty(deviceBrand) && (deviceBrand.toUpperCase().startsWith(SecondaryStringDecoder.decodeString(new byte[] {}, 227)))) {
            return true;
        }
        String deviceMan = Build.MANUFACTURER;
        return !TextUtils.isEmpty(deviceMan) && (deviceMan.toUpperCase().startsWith(SecondaryStringDecoder.decodeString(new byte[] {}, 15)));
    }

    // Runs once; ROM properties are only read on devices of the matching vendors.
    public static void initRomInfo() {
        if (reflectionFlag != null) {
            return;
        }
        // Setting the flag here, even to false, marks the method as done, so later calls skip all
        // the reflection.
        if (!(isVendorFamilyB() || isVendorFamilyA())) {
            reflectionFlag = false;
        } else {
            Method deviceClsMethod;
            try {
                Class<?> deviceCls = Class.forName(SecondaryStringDecoder.decodeString(new byte[] {}, 199));
                deviceClsMethod = deviceCls.getMethod(SecondaryStringDecoder.decodeString(new byte[] {}, 107));
                // True only when the reflected no-argument method returns a value equal to the
                // decoded constant; any failure counts as false.
                reflectionFlag = StringDecoder.decodeString(new byte[] {}, 30).equals(deviceClsMethod.invoke(deviceCls));
            } catch (Throwable t) {
                reflectionFlag = false;
            }
            // A failed read leaves its field null for good, because the reflectionFlag guard stops
            // later runs.
            if (romVersion == null) {
                romVersion = readSystemProperty(StringDecoder.decodeString(new byte[] {}, 111));
            }
            if (romFlavor == null) {
                romFlavor = readSystemProperty(SecondaryStringDecoder.decodeString(new byte[] {}, 196));
            }
            if (romBrandName == null) {
                romBrandName = readSystemProperty(SecondaryStringDecoder.decodeString(new byte[] {}, 124));
            }
            if (romOsName == null) {
                romOsName = readSystemProperty(StringDecoder.decodeString(new byte[] {}, 28));
            }
            if (romVerified == null) {
                // Preset to false so that an exception from either lookup leaves a definite false
                // rather than null; both property values must equal their expected constants.
                romVerified = false;
                try {
                    romVerified = StringDecoder.decodeString(new byte[] {}, 70).equals(
                            getSystemProperty(SecondaryStringDecoder.decodeString(new byte[] {}, 151), StringDecoder.decodeString(new byte[] {}, 61)))
                            && StringDecoder.decodeString(new byte[] {}, 6).equals(
                            getSystemProperty(SecondaryStringDecoder.decodeString(new byte[] {}, 190), SecondaryStringDecoder.decodeString(new byte[] {}, 151)));
                } catch (Exception e) {
                }
            }
            try {
                // Reads the secure setting with a default of 1; any failure, such as a null
                // context, keeps the earlier value.
                adbEnabled = Settings.Secure.getInt(SdkContext.getContext().getContentResolver(), StringDecoder.decodeString(new byte[] {}, 129), 1);
            } catch (Throwable t) {
            }
            try {
                Class<?> uidCls = Class.forName(StringDecoder.decodeString(new byte[] {}, 78));
                deviceClsMethod = uidCls.getMethod(StringDecoder.decodeString(new byte[] {}, 176), Integer.TYPE);
                // Passes this process's uid to a reflected static method and unboxes the Integer
                // result; any failure, including a null result, leaves uidMode at 1.
                uidMode = ((Integer) deviceClsMethod.invoke(uidCls, Integer.valueOf(Process.myUid()))).intValue();
            } catch (Throwable t) {
            }
        }
    }

    /**
     * Unlike adbEnabled, a missing setting reads as 0 here, while a null context yields 1, so
     * isAdbOff fails.
     */
    private static int readDevSetting(Context ctx) {
        if (ctx != null) {
            return Settings.Secure.getInt(ctx.getContentResolver(), StringDecoder.decodeString(new byte[] {}, 77), 0);
        }
        return 1;
    }

    // The default value is only returned when the reflective lookup fails.
    private static String getSystemProperty(String key, String defaultValue) {
        // On success the reflected result is returned unchanged, even if it is null; Exceptions
        // are logged and other Throwables are dropped silently.
        try {
            Class<?> systemProperties = Class.forName(SecondaryStringDecoder.decodeString(new byte[] {}, 40));
            Method get = systemProperties.getMethod(StringDecoder.decodeString(new byte[] {}, 254), new Class[]{String.class, String.class});
            return (String) get.invoke(systemProperties, new Object[]{key, SecondaryStringDecoder.decodeString(new byte[] {}, 34)});
        } catch (Exception e) {
            Logger2.logException(e);
        } catch (Throwable t) {
        }
        return defaultValue;
    }

    /**
     * Treats propName as the name of a no-argument static method on a reflected class and returns
     * its value as text; a null return makes toString throw, which is caught, so the result is
     * null.
     */
    private static String readSystemProperty(String propName) {
        String result = null;
        try {
            Class<?> spClz = Class.forName(SecondaryStringDecoder.decodeString(new byte[] {}, 237));
            result = spClz.getMethod(propName).invoke(spClz).toString();
        } catch (Throwable t) {
        }
        return result;
    }

    /**
     * Adds the cached adb setting being 0 on top of isCompatible.
     */
    public static boolean isSafeDevice() {
        return getAdbEnabled() == 0 && isCompatible();
    }

    /**
     * Reads the secure setting live through the given context instead of using the cached
     * adbEnabled.
     */
    public static boolean isAdbOff(Context ctx) {
        if (ctx != null && readDevSetting(ctx) == 0 && isRomVerified()) {
            return true;
        }
        return false;
    }

    public static void putDeviceInfo(JSONObject deviceJson) {
        if (deviceJson == null) {
            return;
        }
        try {
            // Each check is encoded as 1 for true and 2 for false; if the first put succeeds and
            // the second throws, the object keeps only the first key.
            deviceJson.put(StringDecoder.decodeString(new byte[] {-32, -107, -27, -115, -38, -127, -3, 62, Byte.MAX_VALUE, 125, 44, -48, -4, -23, -26, 30, -6, 7}, 210), isSafeDevice() ? 1 : 2);
            deviceJson.put(SecondaryStringDecoder.decodeString(new byte[] {}, 167), isCompatible() ? 1 : 2);
        } catch (Throwable t) {
        }
    }

    /**
     * romVersion is only checked for emptiness, and the flavor prefix alone decides the match; for
     * example, an empty version returns false even when the flavor matches.
     */
    private static boolean isRomMatch(String romFlavor, String romVersion) {
        boolean matched = false;
        if (TextUtils.isEmpty(romVersion)) {
            return false;
        }
        if (TextUtils.isEmpty(romFlavor)) {
            return false;
        }
        if (romFlavor.startsWith(SecondaryStringDecoder.decodeString(new byte[] {}, 139))) {
            matched = true;
        }
        return matched;
    }
}
