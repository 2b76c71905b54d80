// stand-in for the ad SDK's IoUtils: only the members its callers use
package com.kwad.sdk.core.crypto;

public class IoUtils {
    public void closeQuietly(java.io.ByteArrayInputStream a0) {
    }
    public void closeQuietly(java.io.ByteArrayOutputStream a0) {
    }
    public void closeQuietly(java.util.zip.GZIPInputStream a0) {
    }
    public void closeQuietly(java.util.zip.GZIPOutputStream a0) {
    }
}
