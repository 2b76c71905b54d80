/* Stand-in for the ad SDK image loader's format check from the leading bytes: animated GIF, or a still image it decodes. */
package com.bytedance.sdk.component.load.core.util;

public final class ImageTypes {
    private ImageTypes() {}

    public static boolean isAnimated(byte[] data) {
        return data != null && data.length >= 6 && data[0] == 'G' && data[1] == 'I' && data[2] == 'F' && data[3] == '8';
    }

    /** JPEG, PNG, WebP or BMP. */
    public static boolean isDecodable(byte[] data) {
        if (data == null || data.length < 12) {
            return false;
        }
        boolean jpeg = (data[0] & 0xff) == 0xff && (data[1] & 0xff) == 0xd8;
        boolean png = (data[0] & 0xff) == 0x89 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G';
        boolean webp = data[0] == 'R' && data[1] == 'I' && data[2] == 'F' && data[3] == 'F'
                && data[8] == 'W' && data[9] == 'E' && data[10] == 'B' && data[11] == 'P';
        boolean bmp = data[0] == 'B' && data[1] == 'M';
        return jpeg || png || webp || bmp;
    }
}
