// Stand-in for the ad SDK web cache's file helper (com.bytedance.sdk.openadsdk.web.io.FileUtils): deletes a file or folder by path.
package com.bytedance.sdk.openadsdk.web.io;

import java.io.File;

public class FileUtils {
    public static void deleteFile(String path) {
        if (path != null) {
            com.bytedance.sdk.openadsdk.util.FileUtils.deleteFile(new File(path));
        }
    }
}
