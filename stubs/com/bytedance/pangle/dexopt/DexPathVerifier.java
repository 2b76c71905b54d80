// Stand-in for the plugin framework's dex path verifier (SDK internal): a record goes once its plugin version is no longer installed.
package com.bytedance.pangle.dexopt;

import com.bytedance.pangle.util.PluginSettings;

public class DexPathVerifier implements DexOptManager.RecordFilter {
    @Override
    public boolean shouldRemove(String key, int version) {
        return !PluginSettings.getInstance().isVersionValid(key, version);
    }
}
