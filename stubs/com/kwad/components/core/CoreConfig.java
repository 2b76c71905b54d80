// stand-in for the ad SDK's CoreConfig: only the members its callers use
package com.kwad.components.core;

public class CoreConfig {
    public static boolean isDebug;
    public static boolean useExtraConfig;
    public static boolean useLocalComponents;
}
