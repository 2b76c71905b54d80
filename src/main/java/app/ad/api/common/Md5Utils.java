/*
 * Any failure, including a null text, returns an empty string instead of throwing.
 */
package app.ad.api.common;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Lower-case hex MD5 of a text's UTF-8 bytes. */
public class Md5Utils {
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff keeps bytes above 127 positive, so byte -1 prints as ff, and
                // %02x pads 0x0a to 0a, giving 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
