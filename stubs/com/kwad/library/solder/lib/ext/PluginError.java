// stand-in for the ad SDK's PluginError: only the members its callers use
package com.kwad.library.solder.lib.ext;

public class PluginError extends Throwable {
    public Object getCode() {
        return null;
    }
    public static class CancelError extends Throwable {
    }
    public static class InstallError extends Throwable {
        public InstallError(String a0, int a1) {
        }
        public InstallError(Throwable a0, int a1) {
        }
        public InstallError() {}
    }
    public static class LoadError extends Throwable {
        public LoadError(String a0, int a1) {
        }
        public LoadError(Throwable a0, int a1) {
        }
        public LoadError() {}
    }
    public static class NotWifiDownloadError extends com.kwad.library.solder.lib.ext.PluginError {
        public NotWifiDownloadError(String a0, int a1) {
        }
        public NotWifiDownloadError() {}
    }
    public static class UpdateError extends Throwable {
        public UpdateError(Throwable a0, int a1) {
        }
        public UpdateError(String a0, int a1) {
        }
        public UpdateError() {}
    }
}
