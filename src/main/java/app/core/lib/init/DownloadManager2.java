/*
 * Supplies app and device identification strings to callers through the AppInfoProvider callback.
 * Every getter is a native method, so the values come from native code rather than from Java
 * fields, and the class initializer runs once before any getter is used.
 */
package app.core.lib.init;

import android.support.util.I6573;

import app.callback.AppInfoProvider;

public final class DownloadManager2 implements AppInfoProvider {

    static {
        I6573.classes3Init0(2264);
    }

    @Override
    public native String getImei();

    @Override
    public native String getAppId();

    @Override
    public native String getChannel();

    @Override
    public native String getOaid();

    @Override
    public native String getVersion();

    @Override
    public native String getAndroidId();

    @Override
    public native String getBrand();

    @Override
    public native String getModel();

    @Override
    public native String getOsVersion();

    @Override
    public native String getSerial();

    @Override
    public native String getDeviceName();
}
