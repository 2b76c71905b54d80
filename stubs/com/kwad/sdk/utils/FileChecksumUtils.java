// stand-in for the ad SDK's FileChecksumUtils: a file's checksum is the MD5 of its bytes
package com.kwad.sdk.utils;

public class FileChecksumUtils {
    public static String getChecksum(String path) {
        return path == null ? null : Md5Utils.getFileMd5(new java.io.File(path));
    }
}
