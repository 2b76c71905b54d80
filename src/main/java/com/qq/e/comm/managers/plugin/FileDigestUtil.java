/*
 * Computes message digests of a file's bytes or a string's encoded bytes and renders them as hex
 * text through a shared 16-entry digit table. hashFile streams the file through the digest and
 * returns an empty string for a missing file or any error. digestString hashes the whole string in
 * one call.
 */
package com.qq.e.comm.managers.plugin;

import com.support.text.codec.StringCodec;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

import app.runtime.strings.codec.core.StringDecoder;

/**
 * 计算文件或字符串摘要的工具类。
 * 该类仅负责计算文件或字符串的摘要结果，不直接操作插件状态。
 */
public class FileDigestUtil {
    /**
     * Indexed by a 4-bit value from 0 to 15; toHex takes two entries per byte, high nibble first.
     */
    public static final String[] hexDigits = {StringDecoder.decodeString(new byte[]{}, 111), StringDecoder.decodeString(new byte[]{}, 31), StringDecoder.decodeString(new byte[]{}, 174), StringDecoder.decodeString(new byte[]{}, 135), StringCodec.decodeString(new byte[]{}, 90), StringCodec.decodeString(new byte[]{}, 32), StringDecoder.decodeString(new byte[]{}, 222), StringDecoder.decodeString(new byte[]{}, 7), StringDecoder.decodeString(new byte[]{}, 165), StringCodec.decodeString(new byte[]{}, 27),
            StringDecoder.decodeString(new byte[]{}, 111), StringCodec.decodeString(new byte[]{}, 26), StringCodec.decodeString(new byte[]{}, 199), StringCodec.decodeString(new byte[]{}, 196), StringCodec.decodeString(new byte[]{}, 231), StringDecoder.decodeString(new byte[]{}, 163)};

    public static String toHex(byte[] bytes) {
        StringBuffer resultSb = new StringBuffer();
        int n;
        for (int i = 0; i < bytes.length; i++) {
            n = bytes[i];
            // Java bytes are signed, so negatives are shifted into 0–255. For example, -1 becomes
            // 255, giving d1 = 15 and d2 = 15, so the last table entry is used twice.
            if (n < 0) n = 256 + n;
            int d1 = n / 16;
            int d2 = n % 16;
            resultSb.append(hexDigits[d1] + hexDigits[d2]);
        }
        return resultSb.toString();
    }


    public static String hashFile(File file) {
        String resultString = "";
        if (null == file || !file.exists()) {
            return resultString;
        }
        FileInputStream fileInputStream = null;
        try {
            MessageDigest md = MessageDigest.getInstance(StringCodec.decodeString(new byte[]{}, 83));
            fileInputStream = new FileInputStream(file);
            // The file is read 16 KB at a time, and any non-positive read count ends the loop.
            int BUFFER_SIZE = 4 * 4096;
            byte[] buffer = new byte[BUFFER_SIZE];

            int readSize = 0;
            while (true) {
                readSize = fileInputStream.read(buffer);
                if (readSize > 0) {
                    md.update(buffer, 0, readSize);
                } else {//读取完
                    break;
                }

            }
            // This is reached only when every read succeeded; an exception anywhere leaves the
            // empty result in place.
            byte[] bytes = md.digest();
            resultString = toHex(bytes);
        } catch (Exception ex) {
        } finally {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                fileInputStream = null;
            } catch (Exception e1) {
            }
        }
        return resultString;
    }

    public static String digestString(String origin) {
        String resultString = null;
        try {
            // Copying first means a null origin throws here and null is returned; a failure after
            // this line returns the copied input unchanged instead of a digest.
            resultString = new String(origin);
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decodeString(new byte[]{}, 150));
            resultString = toHex(md.digest(resultString.getBytes(StringCodec.decodeString(new byte[]{}, 151))));
        } catch (Exception ex) {
        }
        return resultString;
    }

}
