/*
 * Builds a digest from the CRC values of archive entries whose names share one prefix, but only
 * when entries ending in each of three suffixes are present. Entries are read through ZipFile,
 * their CRCs are collected, sorted in descending order and joined as decimal text, and
 * DigestUtils.digestString hashes the result.
 */
package com.bytedance.pangle.util.zip;

import android.text.TextUtils;

import com.bytedance.pangle.util.DigestUtils;
import com.shared.strings.decode.TextDecoder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.core.text.codec.strings.StringDecoder;

/**
 * 根据Zip文件中特定条目的CRC计算摘要
 **/

public class ZipChannelExtractor {
    /**
     * Returns {digest, label, message}. The label is set only when a digest was produced, and the
     * message only when a suffix was missing. Any exception is swallowed, leaving empty strings.
     */
    public static String[] readChannelFromZip(File apkFile) {
        String channel = "";
        String exception = "";
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(apkFile);
            final Enumeration<? extends ZipEntry> entries = zipFile.entries();
            ArrayList<Long> crcList = new ArrayList<>();
            boolean matchedFirstSuffix = false;
            boolean matchedSecondSuffix = false;
            boolean matchedThirdSuffix = false;
            while (entries.hasMoreElements()) {
                final ZipEntry entry = entries.nextElement();
                if (entry.getName().startsWith(StringDecoder.decodeString(new byte[]{}, 187))) {
                    if (entry.getName().endsWith(StringDecoder.decodeString(new byte[]{}, 36))) {
                        matchedFirstSuffix = true;
                    } else if (entry.getName().endsWith(StringDecoder.decodeString(new byte[]{}, 79))) {
                        matchedSecondSuffix = true;
                    } else if (entry.getName().endsWith(TextDecoder.decodeString(new byte[]{}, 218))) {
                        matchedThirdSuffix = true;
                    }
                    // Every prefixed entry contributes its CRC, including entries that match none
                    // of the three suffixes.
                    crcList.add(entry.getCrc());
                }
            }
            // Sorting makes the text independent of entry order; CRCs 5, 300 and 42 join to
            // "300425", with no separator.
            Collections.sort(crcList, Collections.reverseOrder());
            StringBuilder builder = new StringBuilder();
            for (Long aLong : crcList) {
                builder.append(aLong);
            }
            if (matchedFirstSuffix && matchedSecondSuffix && matchedThirdSuffix) {
                channel = DigestUtils.digestString(builder.toString());
            } else {
                exception = TextDecoder.decodeString(new byte[]{}, 10);
            }

        } catch (Exception e) {
        } finally {
            ZipEocdReader.closeQuietly(zipFile);
        }

        return new String[]{channel, TextUtils.isEmpty(channel) ? "" : StringDecoder.decodeString(new byte[]{}, 10), exception};
    }
}
