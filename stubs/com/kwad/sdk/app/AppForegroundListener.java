// stand-in for the ad SDK's AppForegroundListener: told when an app package is installed or removed
package com.kwad.sdk.app;

public interface AppForegroundListener {
    void onPackageInstalled(String packageName);

    void onPackageRemoved(String packageName);
}
