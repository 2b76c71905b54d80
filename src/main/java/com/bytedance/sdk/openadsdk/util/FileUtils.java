/*
 * File helpers that log I/O failures through Logger2 instead of throwing them: quiet closing,
 * copying a file into an open stream, writing a string to a file, zipping the top-level entries of
 * a directory, and recursive deletion. zipDirectory streams each child through copyFileToStream,
 * and every stream opened here is released through closeQuietly in a finally block.
 */
package com.bytedance.sdk.openadsdk.util;

import com.bytedance.sdk.component.utils.Logger2;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import stringvault.runtime.strings.codec.impl.StringDecoder;

public class FileUtils {

    /**
     * Recurses through deleteFile for each child; listFiles returns null when the path is not a
     * readable directory, which is treated as nothing to delete.
     */
    private static void deleteAllIn(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                deleteFile(f);
            }
        }
    }

    /**
     * Null is ignored and a failing close is only logged, so this can sit in finally blocks
     * without masking an earlier exception.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Logger2.logError(StringDecoder.decode(new byte[]{}, 151), e);
            }
        }
    }

    public static File zipDirectory(File dir, String zipFileName) {
        File zipFile = null;
        ZipOutputStream zipOut = null;
        try {
            // The archive is placed next to dir, in its parent. The File is returned even when dir
            // is missing, is not a directory, or zipping failed, so callers must check the file
            // itself.
            zipFile = new File(dir.getParentFile(), zipFileName);
            if (dir.exists() && dir.isDirectory()) {
                zipOut = new ZipOutputStream(new FileOutputStream(zipFile));
                File[] files = dir.listFiles();
                // Entries use only each child's name, so the archive is flat. A child directory
                // cannot be opened as file input, so its entry is written empty after the error is
                // logged.
                for (File f : files) {
                    zipOut.putNextEntry(new ZipEntry(f.getName()));
                    copyFileToStream(zipOut, f);
                    zipOut.closeEntry();
                }
                zipOut.flush();
            }
        } catch (IOException e) {
            Logger2.logError(StringDecoder.decode(new byte[]{}, 182), e);
        } finally {
            closeQuietly(zipOut);
        }
        return zipFile;
    }

    public static void writeStringToFile(String content, File file) {
        BufferedWriter writer = null;
        try {
            // FileWriter truncates an existing file and uses the platform default charset.
            writer = new BufferedWriter(new FileWriter(file));
            writer.write(content);
        } catch (FileNotFoundException e) {
            Logger2.logError(StringDecoder.decode(new byte[]{}, 103), e);
        } catch (IOException e) {
            Logger2.logError(StringDecoder.decode(new byte[]{}, 133), e);
        } finally {
            closeQuietly(writer);
        }
    }

    /**
     * Copies in 1 MiB chunks until read returns -1. Only the input is closed; the output stays
     * open and belongs to the caller.
     */
    public static void copyFileToStream(OutputStream output, File file) {

        int n;
        FileInputStream input = null;
        try {
            input = new FileInputStream(file);
            byte[] byteArray = new byte[1048576];
            while (-1 != (n = input.read(byteArray))) {
                output.write(byteArray, 0, n);
            }
        } catch (FileNotFoundException e) {
            Logger2.logError(StringDecoder.decode(new byte[]{}, 14), e);
        } catch (IOException e) {
            Logger2.logError(StringDecoder.decode(new byte[]{}, 0), e);
        } finally {
            closeQuietly(input);
        }
    }

    /**
     * A directory is emptied recursively, but the directory entry itself is not deleted; for a
     * plain file the boolean result of delete is ignored.
     */
    public static void deleteFile(File file) {
        if (file.isDirectory()) {
            deleteAllIn(file);
        } else {
            file.delete();
        }
    }
}
