// Stand-in for the ad SDK's FileUtils: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.web.io;

public class FileUtils {
    public static Object deleteFile(String p0) { return null; }
}
