// stand-in for the ad SDK's FrameworkDebugFlags: only the members its callers use
package com.kwad.framework.debug;

public class FrameworkDebugFlags {
    public static boolean DEBUG;
    public static boolean isDebug;
}
