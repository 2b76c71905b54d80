/*
 * Implemented by the host app and reached through ConfigManager.Entry.getListener, which returns
 * the listener of the entry's HostGuard. getUrls gives the config addresses as an array.
 */
package com.bytedance.sdk.component.config;

import android.content.Context;

import android.location.Address;

/** What the host app tells the remote-config client: its id, the app's and device's details and the config addresses. */
public interface Listener {
    int getId();

    Address getLocation(Context context);

    int getVersionCode();

    String getAppId();

    String getChannel();

    int getOsVersion();

    String getAppName();

    String[] getUrls();
}
