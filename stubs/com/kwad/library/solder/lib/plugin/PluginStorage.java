// stand-in for the ad SDK's PluginStorage: only the members its callers use
package com.kwad.library.solder.lib.plugin;

public interface PluginStorage {
    default void checkFreeSpace() throws java.io.IOException {
    }
    default java.io.File createCacheFile(String a0, boolean a1) throws java.io.IOException {
        return null;
    }
    default void deleteFileByName(String a0) {
    }
    default void deleteVersionDir(String a0, String a1) {
    }
    default String getFilePath(String a0) {
        return null;
    }
    default String getVersionFilePath(String a0, String a1) {
        return null;
    }
    default String install(com.kwad.library.solder.lib.plugin.PluginInfo a0) throws com.kwad.library.solder.lib.ext.PluginError.InstallError {
        return null;
    }
    default boolean isPluginValid(String a0, String a1, String a2) {
        return false;
    }
}
