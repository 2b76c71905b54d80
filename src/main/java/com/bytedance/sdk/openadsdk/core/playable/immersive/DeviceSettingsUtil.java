/*
 * Reads an integer system setting chosen by the device manufacturer and treats any nonzero value
 * as enabled. A missing setting reads as 0, which means disabled. checkDeviceSetting lowercases
 * Build.MANUFACTURER and tests it against a fixed sequence of substrings. The first match decides
 * which of four private readers is used; the readers differ only in table (Secure or Global) and
 * key. One substring forces false, and an unmatched manufacturer falls back to a further Global
 * key. isSpecialVendor is a separate substring test that ImmersiveHelper uses.
 */
package com.bytedance.sdk.openadsdk.core.playable.immersive;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.stringprotect.runtime.text.StringDecoder;

import stringprotect.runtime.codec.table.bytes.StringTable;

public class DeviceSettingsUtil {
    /**
     * Reads the Secure table with a default of 0, so an absent key counts as not enabled; the
     * other three readers follow the same pattern with a different table or key.
     */
    private static boolean checkSecureSettingsEnabled(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, 102), 0) != 0;
    }

    private static boolean checkGlobalSettingsEnabled(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), StringTable.decode(new byte[]{}, 76), 0) != 0;
    }

    private static boolean checkSecureSettingsEnabled2(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), StringTable.decode(new byte[]{}, 134), 0) != 0;
    }

    private static boolean checkGlobalSettingsEnabled2(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), StringTable.decode(new byte[]{}, 243), 0) != 0;
    }

    /**
     * Branches are tried in order, so a manufacturer string containing several substrings takes
     * the first matching branch. Any Throwable, such as a failing settings query, yields false
     * instead of propagating.
     */
    public static boolean checkDeviceSetting(Context context) {
        try {
            String manufacturer = Build.MANUFACTURER.toLowerCase();
            if (manufacturer.contains(StringDecoder.decode(new byte[]{}, 75))
                    || manufacturer.contains(StringTable.decode(new byte[]{}, 242))) {
                return checkGlobalSettingsEnabled2(context);
            }

            if (manufacturer.contains(StringDecoder.decode(new byte[]{}, 160))) {
                return checkSecureSettingsEnabled2(context);
            }

            if (manufacturer.contains(StringTable.decode(new byte[]{}, 91))) {
                return checkSecureSettingsEnabled(context);
            }

            if (manufacturer.contains(StringTable.decode(new byte[]{}, 247))
                    || manufacturer.contains(StringDecoder.decode(new byte[]{}, 200))) {
                return checkGlobalSettingsEnabled(context);
            }

            // This vendor returns false outright without reading any setting, and it also skips
            // the fallback below.
            if (manufacturer.contains(StringDecoder.decode(new byte[]{}, 245))) {
                return false;
            }

            // Manufacturers that match none of the substrings above end up here.
            if (checkGlobalSettingsEnabledLegacy(context)) {
                return true;
            }
        } catch (Throwable ignored) {
        }

        return false;
    }

    private static boolean checkGlobalSettingsEnabledLegacy(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, 254), 0) != 0;
    }

    /**
     * Unlike checkDeviceSetting this has no try/catch; it is a plain case-insensitive substring
     * test on the manufacturer.
     */
    public static boolean isSpecialVendor() {
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        return manufacturer.contains(StringDecoder.decode(new byte[]{}, 227))
                || manufacturer.contains(StringDecoder.decode(new byte[]{}, 173))
                || manufacturer.contains(StringTable.decode(new byte[]{}, 22))
                || manufacturer.contains(StringTable.decode(new byte[]{}, 138))
                || manufacturer.contains(StringTable.decode(new byte[]{}, 56))
                || manufacturer.contains(StringDecoder.decode(new byte[]{}, 26));
    }
}
