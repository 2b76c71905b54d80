/*
 * Holds two charsets resolved by name once at class load, and deletes a directory's contents
 * depth-first.
 */
package com.bytedance.sdk.component.cache.disk;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import textsupport.internal.decode.bytes.codec.TextDecoder;

public final class IoUtils {
    public static final Charset primaryCharset = Charset.forName(TextDecoder.decodeString(new byte[]{}, 108));
    public static final Charset fallbackCharset = Charset.forName(TextDecoder.decodeString(new byte[]{}, 0));

    // Recursively deletes everything inside dir, keeping dir itself.
    public static void deleteContents(File dir) throws IOException {
        File[] files = dir.listFiles();
        // listFiles returns null when dir is not a readable directory, so that case is raised as
        // an IOException naming dir.
        if (files == null) {
            throw new IOException(TextDecoder.decodeString(new byte[]{}, 244).concat(String.valueOf(dir)));
        } else {
            for (File file : files) {
                // Subdirectories are emptied first because File.delete fails on a non-empty
                // directory; the first failure stops the walk, leaving earlier deletions in place.
                if (file.isDirectory()) {
                    deleteContents(file);
                }

                if (!file.delete()) {
                    throw new IOException(TextDecoder.decodeString(new byte[]{}, 106).concat(String.valueOf(file)));
                }
            }

        }
    }
}
