// stand-in for the ad SDK's FrameworkConfig: only the members its callers use
package com.kwad.framework.config;

public class FrameworkConfig {
    public static boolean DEBUG;
}
