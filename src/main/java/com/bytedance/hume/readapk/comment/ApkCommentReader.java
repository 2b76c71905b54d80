/*
 * Reads a block appended to the end of an APK file, in this order: content bytes, then a two-byte
 * little-endian length, then the trailing signature. The content is decoded as a string with a
 * decoded charset name. The method returns an empty string when the signature does not match or
 * the length is not positive, and null when opening or reading the file throws.
 */
package com.bytedance.hume.readapk.comment;

import com.stringprotect.runtime.codec.StringDecoder;

import java.io.DataInput;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import stringguard.runtime.text.codec.cipher.StringCipher;

public class ApkCommentReader {

    public static final byte[] signature = new byte[] {};

    // 文件末尾须为 signature，其前两个字节为小端长度，再往前为该长度的内容
    public static String readApkComment(File apkFile) {
        String channel = null;

        final RandomAccessFile raf;
        try {
            raf = new RandomAccessFile(apkFile, StringCipher.decode(new byte[] {}, 173));
            try {
                // If the file is shorter than the signature, this position is negative, so seek
                // throws and the method returns null.
                long startPos = raf.length() - signature.length;
                byte[] tempSignature = new byte[signature.length];
                raf.seek(startPos);
                raf.readFully(tempSignature);

                if (matchesSignature(tempSignature)) {
                    raf.seek(startPos - 2);
                    // The length is a signed short, so length bytes 0x05 0x00 give 5, while any
                    // value above 32767 reads as negative and leads to an empty result.
                    short shortLenght = readLittleEndianShort(raf);
                    if (shortLenght > 0) {
                        // readFully throws EOFException if fewer than shortLenght bytes remain.
                        // Any such exception is caught below, and channel stays null.
                        raf.seek(startPos - 2 - shortLenght);
                        byte[] buff = new byte[shortLenght];
                        raf.readFully(buff);
                        channel = new String(buff, StringDecoder.decodeString(new byte[] {}, 216));
                        return channel;
                    } else {
                        return "";
                    }
                }
                return "";
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {

                // This block also runs after the return statements inside the try, so the file is
                // closed on every path once it has been opened.
                if (raf != null) {
                    try {
                        raf.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        } catch (Exception t) {
            t.printStackTrace();
        }
        return channel;
    }

    /**
     * 按little endian顺序读取两个字节的整数（short类型）
     */
    private static short readLittleEndianShort(DataInput in) throws IOException {
        byte[] buff = new byte[2];
        in.readFully(buff);
        // The bytes are ordered low first, so {0x34, 0x12} gives 0x1234.
        return ByteBuffer.wrap(buff).order(ByteOrder.LITTLE_ENDIAN).getShort(0);
    }

    /**
     * Byte-by-byte equality check. Arrays of a different length fail at once, before any byte is
     * compared.
     */
    private static boolean matchesSignature(byte[] tempSignature) {
        if (tempSignature.length != signature.length) {
            return false;
        }

        for (int i = 0; i < signature.length; i++) {
            if (tempSignature[i] != signature[i]) {
                return false;
            }
        }

        return true;
    }

}
