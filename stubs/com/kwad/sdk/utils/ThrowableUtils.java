// stand-in for the ad SDK's ThrowableUtils: only the members its callers use
package com.kwad.sdk.utils;

public class ThrowableUtils {
    public static String getStackTrace(Throwable throwable) {
        java.io.StringWriter writer = new java.io.StringWriter();
        throwable.printStackTrace(new java.io.PrintWriter(writer));
        return writer.toString();
    }
}
