// stand-in for the ad SDK's FileHelper: only the members its callers use
package com.kwad.sdk.utils;

public class FileHelper {
    public static void ensureDirectory(java.io.File a0) {
    }
}
