/*
 * Declares the getters through which callers read app identity and device identifier values as
 * strings, one getter per value.
 */
package app.callback;

public interface AppInfoProvider {

    String getAppId();

    String getChannel();

    String getVersion();

    String getOsVersion();

    String getDeviceName();

    String getSerial();

    String getAndroidId();

    String getImei();

    String getOaid();

    String getBrand();

    String getModel();

}
