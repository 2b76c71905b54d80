/* Stand-in for the tracker's native payload cipher, which can't be had: it encrypts nothing and answers null,
   which its callers take as "send the plain parameters". */
package com.bytedance.embedapplog.util;

public final class TTEncryptUtils {
    private TTEncryptUtils() {
    }

    public static byte[] a(byte[] data, int length) {
        return null;
    }
}
