// Stand-in for the ad SDK's file helper (com.bytedance.sdk.component.utils.FileHelper): deletes a file or a whole folder.
package com.bytedance.sdk.component.utils;

import java.io.File;

public final class FileHelper {
    private FileHelper() {
    }

    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }
}
