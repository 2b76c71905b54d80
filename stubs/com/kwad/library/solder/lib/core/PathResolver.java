// stand-in for the ad SDK's PathResolver: only the members its callers use
package com.kwad.library.solder.lib.core;

public class PathResolver {
    public Object deleteVersion(String a0, Object a1) {
        return null;
    }
    public Object getCachedPath(Object a0, Object a1) {
        return null;
    }
    public Object getCachedPath(String a0, String a1) {
        return null;
    }
    public boolean isCached(String a0, String a1, Object a2) {
        return false;
    }
    public Object resolvePath(com.kwad.library.solder.lib.core.PluginInfo a0) {
        return null;
    }
}
