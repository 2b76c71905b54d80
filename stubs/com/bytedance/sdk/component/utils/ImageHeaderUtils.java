// Stand-in for the ad SDK's image header check: the format named by an image's leading bytes.
package com.bytedance.sdk.component.utils;

public final class ImageHeaderUtils {
    private ImageHeaderUtils() {
    }

    public static int getHeaderLength() {
        return 12;
    }

    /** "jpeg", "png", "gif", "webp", "bmp", or null when the header is none of these. */
    public static String getImageType(byte[] header) {
        if (header == null || header.length < 4) {
            return null;
        }
        if ((header[0] & 0xff) == 0xff && (header[1] & 0xff) == 0xd8) {
            return "jpeg";
        }
        if ((header[0] & 0xff) == 0x89 && header[1] == 'P' && header[2] == 'N' && header[3] == 'G') {
            return "png";
        }
        if (header[0] == 'G' && header[1] == 'I' && header[2] == 'F') {
            return "gif";
        }
        if (header.length >= 12 && header[0] == 'R' && header[1] == 'I' && header[2] == 'F' && header[3] == 'F'
                && header[8] == 'W' && header[9] == 'E' && header[10] == 'B' && header[11] == 'P') {
            return "webp";
        }
        if (header[0] == 'B' && header[1] == 'M') {
            return "bmp";
        }
        return null;
    }
}
