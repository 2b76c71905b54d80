// stand-in for the ad SDK's FrameworkDebugFlags: only the members its callers use
package com.kwad.framework.config;

public class FrameworkDebugFlags {
    public static boolean debug;
}
