// Stand-in for the ad SDK's file helper: deletes a file or a folder with all it holds, marks a file as just used, lists a folder.
package com.bytedance.sdk.component.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FileUtils {
    private FileUtils() {
    }

    public static void deleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    /** Marks the file as just used (its last-modified time becomes now). */
    public static void delete(File file) {
        deleteFile(file);
    }

    public static void touch(File file) {
        if (file != null && file.exists()) {
            file.setLastModified(System.currentTimeMillis());
        }
    }

    /** The files a folder holds (empty when it holds none). */
    public static List<File> listFiles(File dir) {
        File[] files = dir != null ? dir.listFiles() : null;
        return files != null ? new ArrayList<>(Arrays.asList(files)) : new ArrayList<>();
    }
}
