/*
 * Builds a ROM version string for the device. getRomVersion tests manufacturer, brand, display
 * text and the output of shell commands in a fixed priority order. Each format helper pairs a
 * predicate (isManufacturerMatch, hasOutputKeyword, hasDisplayKeyword, isKnownBrand,
 * hasCommandOutput) with a builder. The builder joins the first line from readCommandOutput with
 * Build fields and separators. Keyword tests lowercase the device string with the default locale
 * and look for a substring. When nothing matches, getRomVersion falls back to Build.DISPLAY.
 */
package com.bytedance.diagnostics;

import android.os.Build;
import android.text.TextUtils;

import app.support.strings.codec.impl.StringDecoder;
import app.support.text.util.StringBuilderUtil;
import com.shield.runtime.strings.TextDecoder;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Locale;

/**
 * 读取 ROM 版本信息
 */
public class RomInfo {
    private static final CharSequence marker = TextDecoder.decode(new byte[]{}, 124);

    private static final CharSequence displayKeyword = TextDecoder.decode(new byte[]{}, 190);

    private static final CharSequence outputKeyword = StringDecoder.decode(new byte[]{}, 140);

    public static String getIncrementalVersion() {
        if (RomDetector.isHarmonyOs()) {
            // The result is a prefix, the first line of command output, a separator, then
            // Build.VERSION.INCREMENTAL. It is empty when RomDetector.isHarmonyOs() returns false.
            return new StringBuilder(StringDecoder.decode(new byte[]{}, 47))
                    .append(readCommandOutput(StringDecoder.decode(new byte[]{}, 75)))
                    .append(TextDecoder.decode(new byte[]{}, 5)).append(Build.VERSION.INCREMENTAL).toString();
        }
        return "";
    }

    public static boolean hasOutputKeyword() {
        String value = readCommandOutput(TextDecoder.decode(new byte[]{}, 211));
        // The command output is lowercased before the substring test, so the keyword can only
        // match if it has no uppercase characters itself.
        return !TextUtils.isEmpty(value) && value.toLowerCase(Locale.getDefault()).contains(outputKeyword);
    }

    public static String getCommandDisplayVersion() {
        // hasCommandOutput runs one command and this branch runs another, so two processes are
        // started when the check succeeds.
        if (hasCommandOutput()) {
            return new StringBuilder(StringDecoder.decode(new byte[]{}, 47))
                    .append(readCommandOutput(TextDecoder.decode(new byte[]{}, 215)))
                    .append(StringDecoder.decode(new byte[]{}, 139)).append(Build.DISPLAY).toString();
        }
        return "";
    }

    public static String getCustomRomVersion() {
        String romVersion = RomDetector.getRomVersion();
        // The version string comes from RomDetector. A null version, or one without the keyword,
        // yields "", which getRomVersion treats as no match.
        if (romVersion != null && romVersion.toLowerCase(Locale.getDefault()).contains(
                StringDecoder.decode(new byte[]{}, 180))) {
            return StringBuilderUtil.newBuilder(romVersion)
                    .append(StringDecoder.decode(new byte[]{}, 57)).append(Build.DISPLAY).toString();
        }
        return "";
    }

    public static String getManufacturerVersion() {
        if (isManufacturerMatch()) {
            return new StringBuilder(StringDecoder.decode(new byte[]{}, 231))
                    .append(readCommandOutput(TextDecoder.decode(new byte[]{}, 132)))
                    .append(TextDecoder.decode(new byte[]{}, 141)).append(Build.DISPLAY).toString();
        }
        return "";
    }

    public static boolean isKnownBrand() {
        // Manufacturer and brand are joined into one string, so a keyword found in either field,
        // or spanning the join, counts as a match.
        String manufacturerAndBrand = Build.MANUFACTURER + Build.BRAND;
        if (TextUtils.isEmpty(manufacturerAndBrand)) {
            return false;
        }
        String lower = manufacturerAndBrand.toLowerCase(Locale.getDefault());
        return (lower.contains(TextDecoder.decode(new byte[]{}, 23))
                || lower.contains(TextDecoder.decode(new byte[]{}, 163)));
    }

    public static String getDisplayIfRecognized() {
        String display = Build.DISPLAY;
        if (display != null && display.toLowerCase(Locale.getDefault())
                .contains(StringDecoder.decode(new byte[]{}, 200))) {
            return display;
        }
        return "";
    }

    public static boolean isManufacturerMatch() {
        String manufacturer = Build.MANUFACTURER;
        if (!TextUtils.isEmpty(manufacturer)) {
            return manufacturer.toLowerCase(Locale.getDefault())
                    .contains(StringDecoder.decode(new byte[]{}, 42));
        }
        return false;
    }

    public static String getCompositeVersion() {
        // Two command outputs joined by a separator. getRomVersion reaches this only when
        // hasOutputKeyword is true.
        return readCommandOutput(TextDecoder.decode(new byte[]{}, 29)) +
                StringDecoder.decode(new byte[]{}, 0) + readCommandOutput(StringDecoder.decode(new byte[]{}, 16));
    }

    public static String getPrefixedDisplay() {
        return readCommandOutput(StringDecoder.decode(new byte[]{}, 197)) +
                StringDecoder.decode(new byte[]{}, 8)
                + Build.DISPLAY;
    }

    public static String getDisplayWithSuffix() {
        return Build.DISPLAY
                + StringDecoder.decode(new byte[]{}, 95)
                + readCommandOutput(
                TextDecoder.decode(new byte[]{}, 246));
    }

    public static boolean hasCommandOutput() {
        String property = readCommandOutput(TextDecoder.decode(new byte[]{}, 187));
        return !TextUtils.isEmpty(property);
    }

    /**
     * 获取目前 Android 系统的版本号，按厂商依次尝试各类格式，都不匹配时返回 Build.DISPLAY
     */
    public static String getRomVersion() {
        // The first check that passes decides the format, and later checks are not run. For
        // example, a device matching isManufacturerMatch returns getManufacturerVersion even if
        // that result is empty. getCustomRomVersion and getCommandDisplayVersion are only taken
        // when their result is non-empty.
        if (RomDetector.isHarmonyOs()) {
            return getIncrementalVersion();
        }
        if (RomDetector.isCustomRom()) {
            return getDisplayIfRecognized();
        }
        if (isManufacturerMatch()) {
            return getManufacturerVersion();
        }
        String customVersion = getCustomRomVersion();
        if (!TextUtils.isEmpty(customVersion)) {
            return customVersion;
        }
        if (hasOutputKeyword()) {
            return getCompositeVersion();
        }
        if (hasDisplayKeyword()) {
            return getDisplayWithSuffix();
        }
        if (isKnownBrand()) {
            return getPrefixedDisplay();
        }
        String commandDisplay = getCommandDisplayVersion();
        if (!TextUtils.isEmpty(commandDisplay)) {
            return commandDisplay;
        }
        return Build.DISPLAY;
    }

    public static boolean hasDisplayKeyword() {
        String display = Build.DISPLAY;
        return !TextUtils.isEmpty(display) && display.toLowerCase(Locale.getDefault()).contains(
                displayKeyword);
    }

    /**
     * 执行命令并返回输出的第一行
     */
    private static String readCommandOutput(String argument) {
        BufferedReader input = null;
        // line starts as "", so a failure before readLine returns "". readLine gives null when the
        // command prints nothing, and that null is returned.
        String line = "";
        try {
            java.lang.Process process
                    = Runtime.getRuntime()
                    .exec(TextDecoder.decode(new byte[]{}, 150).concat(String.valueOf(argument)));
            input
                    = new BufferedReader
                    (new InputStreamReader(
                            process.getInputStream())
                            , 1024);
            line = input.readLine();
            // Only the first line is read. The process is then destroyed without waiting for it to
            // finish, and the reader is closed in finally.
            process.destroy();
        } catch (Throwable e) {
            // 失败时返回已读到的值
        } finally {
            IoUtils.closeQuietly(input);
        }
        return line;
    }
}
