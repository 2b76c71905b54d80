// Stand-in for the plugin framework's sandboxed dex installer (SDK internal): installs no dex here, so it keeps every record.
package com.bytedance.pangle.dexopt;

public class SandboxDexInstaller implements DexOptManager.RecordFilter {
    @Override
    public boolean shouldRemove(String key, int version) {
        return false;
    }
}
