// stand-in for the ad SDK's PathResolver: where each plugin version lives on disk
package com.kwad.library.solder.lib.core;

public interface PathResolver {
    void deleteVersion(String pluginName, String version);
    String getCachedPath(String pluginName, String version);
    boolean isCached(String pluginName, String version, Object extras);
    String resolvePath(PluginInfo info);
}
