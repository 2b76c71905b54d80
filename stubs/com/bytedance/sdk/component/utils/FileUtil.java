// Stand-in for the ad SDK's file helper under another name (com.bytedance.sdk.component.utils.FileUtil): deletes a file or folder.
package com.bytedance.sdk.component.utils;

import java.io.File;

public final class FileUtil {
    private FileUtil() {
    }

    public static boolean delete(File file) {
        return FileHelper.deleteFile(file);
    }
}
