/*
 * Static checks that classify the device's ROM and brand. isHarmonyOs tries to load a class by
 * name once and records the outcome in a public static flag on UploadRequest2. isCustomRom matches
 * Build.DISPLAY and Build.USER against decoded markers. isBrandMatch checks a given value, or a
 * system property read by running a shell command, for a prefix and falls back to isKnownBrand,
 * which checks Build.BRAND and then Build.MANUFACTURER.
 */
package com.bytedance.diagnostics;

import android.os.Build;
import android.text.TextUtils;

import com.protector.runtime.strings.StringDecoder;

import app.protect.strings.codec.impl.TextDecoder;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Locale;

public class RomDetector extends Object {
    /**
     * Set after the first load attempt whether it succeeds or fails, so the class lookup runs at
     * most once after a load succeeds or fails with an Exception.
     */
    private static boolean checked;

    public static boolean isHarmonyOs() {
        if (!checked) {
            try {
                // Class.forName also initializes the class. A missing class raises
                // ClassNotFoundException, which is caught here. An Error such as a LinkageError is
                // not caught, so checked stays false and the lookup is tried again next time.
                Class.forName(TextDecoder.decodeString(new byte[]{}, 239));
                com.bytedance.vf.report.UploadRequest2.harmonyOs = true;
                checked = true;
                return true;
            } catch (Exception ignored) {
                checked = true;
            }
        }

        // This method sets the shared flag only when the class loads, so a failed lookup returns
        // whatever value the field already holds.
        return com.bytedance.vf.report.UploadRequest2.harmonyOs;
    }

    public static boolean isCustomRom() {
        return Build.DISPLAY.contains(StringDecoder.decodeString(new byte[]{}, 28)) || Build.USER.equals(StringDecoder.decodeString(
                new byte[]{}, 6));
    }

    /**
     * Runs a command made of a decoded prefix followed by propName and returns only the first line
     * of its standard output. Empty output gives null because readLine returns null at end of
     * stream, and any exception also gives null.
     */
    private static String readSystemProperty(String propName) {
        BufferedReader input2 = null;
        try {
            final Process process = Runtime.getRuntime().exec(TextDecoder.decodeString(new byte[]{}, 175) + propName);
            final BufferedReader inputStream = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            input2 = inputStream;

            return inputStream.readLine();
        } catch (Throwable ignored) {
            // Ignored.
        } finally {
            IoUtils.closeQuietly(input2);
        }

        return null;
    }

    /**
     * A null or empty argument is replaced by getRomVersion's property value. The value matches if
     * its lowercase form under the default locale starts with a decoded prefix. Otherwise the
     * result comes from isKnownBrand.
     */
    public static boolean isBrandMatch(String targetBrand) {
        if (TextUtils.isEmpty(targetBrand)) {
            targetBrand = getRomVersion();
        }

        if (!TextUtils.isEmpty(targetBrand) && targetBrand.toLowerCase(Locale.getDefault()).startsWith(StringDecoder.decodeString(new byte[]{}, 112))) {
            return true;
        }

        return isKnownBrand();
    }

    public static String getRomVersion() {
        return readSystemProperty(StringDecoder.decodeString(new byte[]{}, 206));
    }

    /**
     * MANUFACTURER is checked only when BRAND is empty or lacks the prefix. Both are lowercased
     * with the default locale before the prefix test, and any exception leaves the result false.
     */
    public static boolean isKnownBrand() {
        boolean result = false;

        try {
            final String brand = Build.BRAND;
            if (!TextUtils.isEmpty(brand) && brand.toLowerCase(Locale.getDefault()).startsWith(TextDecoder.decodeString(new byte[]{}, 246))) {
                result = true;
            } else {
                final String manufacturer = Build.MANUFACTURER;
                if (!TextUtils.isEmpty(manufacturer) && manufacturer.toLowerCase(Locale.getDefault()).startsWith(StringDecoder.decodeString(new byte[]{}, 169))) {
                    result = true;
                }
            }
        } catch (Throwable ignored) {
            // Ignored.
        }

        return result;
    }
}
