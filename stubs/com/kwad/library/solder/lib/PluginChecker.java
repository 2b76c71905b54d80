// stand-in for the ad SDK's PluginChecker: only the members its callers use
package com.kwad.library.solder.lib;

public class PluginChecker {
    public static boolean isPluginName(String a0) {
        return false;
    }
}
