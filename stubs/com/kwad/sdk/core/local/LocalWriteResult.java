// stand-in for the ad SDK's LocalWriteResult: only the members its callers use
package com.kwad.sdk.core.local;

public class LocalWriteResult {
    public static String FAIL;
    public static String SUCCESS;
}
