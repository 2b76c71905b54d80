// stand-in for the ad SDK's Plugin: a plugin file with its folders and settings
package com.kwad.library.solder.lib;

public class Plugin extends com.kwad.library.plugin.ApkPlugin {
    protected final String id;
    public LibraryDir libraryDir;
    public PluginConfig pluginConfig = new PluginConfig();
    public PluginInfo pluginInfo = new PluginInfo();
    public Plugin(String id) {
        this.id = id;
    }
    public Plugin() {
        this(null);
    }
    public void load(android.content.Context context, String path) throws com.kwad.library.solder.lib.ext.PluginError.LoadError {
        java.io.File file = new java.io.File(path);
        if (!file.exists()) {
            throw new com.kwad.library.solder.lib.ext.PluginError.LoadError("plugin file missing: " + path, 4001);
        }
        if (libraryDir == null) {
            libraryDir = new LibraryDir(new java.io.File(file.getParentFile(), "lib").getAbsolutePath());
        }
    }
}
