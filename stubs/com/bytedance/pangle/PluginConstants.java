// Stand-in for the plugin framework's folder-name suffixes (com.bytedance.pangle.PluginConstants).
package com.bytedance.pangle;

public final class PluginConstants {
    public static final String rootDirSuffix = "_root";
    public static final String internalDirSuffix = "_internal";
    public static final String downloadDirSuffix = "_download";

    private PluginConstants() {
    }
}
