/*
 * Adds a debug token and fixed marker values to request URLs and parameter maps. It also reads a
 * text file from a fixed directory and fills a placeholder in URL templates. isEnabled gates both
 * appendQueryParams and putParams: it is false unless debug logging is on, and otherwise follows
 * AdSdkManager's flag. The token comes from AdSdkManager. An empty token leaves URLs unchanged,
 * and in maps only the token entry is skipped. The name of the URL query parameter is decoded from
 * Base64 once and then reused.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.OOoO.ooO.oo.oO;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Map;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

public class UrlUtils {
    /**
     * Filled on first use by getCachedParam and reused afterwards; assignment is not guarded by a
     * lock.
     */
    private static String cachedParam;

    public static String appendQueryParams(String url) {
        try {
            if (!isEnabled()) {
                return url;
            }
            String token = AdSdkManager.getInstance().getErrorCount();
            if (TextUtils.isEmpty(token)) {
                return url;
            }
            // The two parameters are appended after any existing query, and Uri.Builder
            // percent-encodes each name and value.
            url = Uri.parse(url)
                    .buildUpon()
                    .appendQueryParameter(getCachedParam(), token)
                    .appendQueryParameter(oO0Ooo.oO0Ooo(new byte[]{}, 132), oO0Ooo.oO0Ooo(new byte[]{}, 231))
                    .toString();
        } catch (Throwable ignored) {
            // on any failure the url is returned unchanged
        }
        return url;
    }

    /**
     * Lines are concatenated without separators, so a file holding "a", newline, "b" returns "ab".
     * A missing file returns null, while an existing empty file returns an empty string.
     */
    public static String readFile(String fileName) {
        BufferedReader reader = null;
        FileReader fileReader = null;
        final StringBuilder sb = new StringBuilder();
        try {
            final String pathSegment = oO.oO0Ooo(new byte[]{}, 230);
            // The path is three constant segments followed by fileName exactly as given, with no
            // checks on it.
            final File file = new File(new StringBuilder(oO0Ooo.oO0Ooo(new byte[]{}, 151)).append(pathSegment)
                    .append(oO.oO0Ooo(new byte[]{}, 0)).append(fileName).toString());
            if (!file.exists()) {
                return null;
            }
            fileReader = new FileReader(file);
            reader = new BufferedReader(fileReader);
            String temp;
            while ((temp = reader.readLine()) != null) {
                sb.append(temp);
            }
            final String result = sb.toString();
            return result;
        } catch (Exception e) {
            Logger2.logThrowable(e);
        } finally {
            // Each reader is closed on its own with errors ignored, so a failure closing one still
            // lets the other be closed.
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (Throwable ignored) {
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable ignored) {
                }
            }
        }
        // on a read error, whatever was read so far is returned
        return sb.toString();
    }

    public static String getCachedParam() {
        if (TextUtils.isEmpty(cachedParam)) {
            cachedParam = new String(Base64.decode(oO.oO0Ooo(new byte[]{}, 172), Base64.DEFAULT));
        }
        return cachedParam;
    }

    public static boolean isEnabled() {
        // With debug logging off, AdSdkManager is never consulted.
        if (!Logger2.isDebugEnabled()) {
            return false;
        }
        return AdSdkManager.getInstance().getMaxBatch();
    }

    public static String replaceToken(String urlTemplate, String tokenValue) {
        // The presence check and the replacement use separately obtained constants. If the first
        // is absent, the template comes back unchanged. String.replace substitutes every
        // occurrence.
        return urlTemplate.contains(oO.oO0Ooo(new byte[]{}, 1)) ? urlTemplate.replace(oO0Ooo.oO0Ooo(new byte[]{}, 18), tokenValue) : urlTemplate;
    }
    public static void putParams(Map<String, String> params) {
        if (isEnabled()) {
            // Entries already under these keys are overwritten, and the map must be mutable. A
            // null map fails only when the feature is enabled.
            params.put(oO.oO0Ooo(new byte[]{}, 199), oO0Ooo.oO0Ooo(new byte[]{}, 62));
            String token = AdSdkManager.getInstance().getErrorCount();
            if (!TextUtils.isEmpty(token)) {
                params.put(oO.oO0Ooo(new byte[]{}, 92), token);
            }
        }
    }
}
