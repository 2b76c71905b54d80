// stand-in for the ad SDK's PluginError: an error with a numeric code, and its kinds
package com.kwad.library.solder.lib.ext;

public class PluginError extends Exception {
    private final int code;
    public PluginError(String message, int code) {
        super(message);
        this.code = code;
    }
    public PluginError(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }
    public PluginError() {
        this.code = 0;
    }
    public int getCode() {
        return code;
    }
    public static class CancelError extends PluginError {
        public CancelError(String a0, int a1) { super(a0, a1); }
        public CancelError() {}
    }
    public static class InstallError extends PluginError {
        public InstallError(String a0, int a1) { super(a0, a1); }
        public InstallError(Throwable a0, int a1) { super(a0, a1); }
        public InstallError() {}
    }
    public static class LoadError extends PluginError {
        public LoadError(String a0, int a1) { super(a0, a1); }
        public LoadError(Throwable a0, int a1) { super(a0, a1); }
        public LoadError() {}
    }
    public static class NotWifiDownloadError extends PluginError {
        public NotWifiDownloadError(String a0, int a1) { super(a0, a1); }
        public NotWifiDownloadError() {}
    }
    public static class UpdateError extends PluginError {
        public UpdateError(Throwable a0, int a1) { super(a0, a1); }
        public UpdateError(String a0, int a1) { super(a0, a1); }
        public UpdateError() {}
    }
}
