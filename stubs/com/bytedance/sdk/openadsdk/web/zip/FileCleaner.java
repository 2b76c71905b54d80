// Stand-in for the ad SDK web cache's file helper (com.bytedance.sdk.openadsdk.web.zip.FileCleaner): writes a stream into a file
// of a folder within a size limit, reads a file's bytes and deletes a folder.
package com.bytedance.sdk.openadsdk.web.zip;

import com.bytedance.sdk.openadsdk.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileCleaner {
    private FileCleaner() {
    }

    /** Writes the stream into dir/fileName; a positive maxSizeMb bounds the file, and a file over it is removed. */
    public static boolean writeStream(InputStream in, String dir, String fileName, int maxSizeMb) {
        if (in == null || dir == null || fileName == null) {
            return false;
        }
        File folder = new File(dir);
        folder.mkdirs();
        File file = new File(folder, fileName);
        long limit = maxSizeMb > 0 ? maxSizeMb * 1024L * 1024L : Long.MAX_VALUE;
        long written = 0;
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                written += n;
                if (written > limit) {
                    break;
                }
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            file.delete();
            return false;
        }
        if (written > limit) {
            file.delete();
            return false;
        }
        return true;
    }

    /** The file's bytes, or null when it can't be read. */
    public static byte[] readBytes(String path) {
        if (path == null) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        byte[] data = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int off = 0;
            int n;
            while (off < data.length && (n = in.read(data, off, data.length - off)) != -1) {
                off += n;
            }
            return data;
        } catch (IOException e) {
            return null;
        }
    }

    public static void deleteDir(String path) {
        if (path != null) {
            FileUtils.deleteFile(new File(path));
        }
    }
}
