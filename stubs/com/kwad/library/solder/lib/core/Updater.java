// stand-in for the ad SDK's Updater: only the members its callers use
package com.kwad.library.solder.lib.core;

public interface Updater {
    com.kwad.library.solder.lib.core.Callback getCallback();
    Object getConfig();
    com.kwad.library.solder.lib.core.Storage getStorage();
    void logEnd(String a0, String a1);
    void logError(String a0, String a1);
    void logError(String a0, Throwable a1);
    void logStart(String a0, String a1);
    default com.kwad.library.solder.lib.core.Updater setInstaller(com.kwad.library.solder.lib.core.Updater.Installer a0) {
        return null;
    }
    default boolean update(com.kwad.library.solder.lib.core.UpdateRequest a0) {
        return false;
    }
    public static class Installer {
        public void install(com.kwad.library.solder.lib.core.UpdateRequest a0, java.io.File a1) {
        }
    }
}
