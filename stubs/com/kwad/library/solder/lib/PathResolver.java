// stand-in for the ad SDK's PathResolver: only the members its callers use
package com.kwad.library.solder.lib;

public class PathResolver {
    public Object getCachedPath(String a0, String a1) {
        return null;
    }
    public Object resolvePath(com.kwad.library.solder.lib.core.PluginInfo a0) {
        return null;
    }
}
