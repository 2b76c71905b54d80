// stand-in for the ad SDK's stored-plugin PluginInfo: a plugin file to install and what it should check out as
package com.kwad.library.solder.lib.plugin;

public class PluginInfo {
    private final String id;
    private final String version;
    private final String sourcePath;
    private final String expectedChecksum;

    public PluginInfo(String id, String version, String sourcePath, String expectedChecksum) {
        this.id = id;
        this.version = version;
        this.sourcePath = sourcePath;
        this.expectedChecksum = expectedChecksum;
    }
    public String getExpectedChecksum() {
        return expectedChecksum;
    }
    public String getId() {
        return id;
    }
    public String getSourcePath() {
        return sourcePath;
    }
    public String getVersion() {
        return version;
    }
}
