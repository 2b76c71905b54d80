// Stand-in for the plugin framework's service base (SDK internal): a plugin's service, run by the host's service manager.
package com.bytedance.pangle.service;

import android.content.Intent;
import android.os.IBinder;

import com.bytedance.pangle.plugin.Plugin;

public abstract class PluginService {
    private Plugin plugin;

    public void attach(Plugin plugin) {
        this.plugin = plugin;
    }

    public Plugin getPlugin() {
        return plugin;
    }

    public void onCreate() {
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        return 0;
    }

    public abstract IBinder onBind(Intent intent);

    public boolean onUnbind(Intent intent) {
        return false;
    }

    public void onDestroy() {
    }
}
