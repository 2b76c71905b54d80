// Stand-in for the ad SDK's file helper: deletes a file or a folder with all it holds.
package com.bytedance.sdk.component.utils;

import java.io.File;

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
}
