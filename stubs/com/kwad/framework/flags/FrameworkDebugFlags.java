// stand-in for the ad SDK's FrameworkDebugFlags: only the members its callers use
package com.kwad.framework.flags;

public class FrameworkDebugFlags {
    public static boolean debugEnabled;
}
