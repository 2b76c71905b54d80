// Stand-in for the plugin framework's hook that turns a plugin's packed config into its JSON text.
package com.bytedance.pangle;

public interface ZeusPluginDecodeCallback {
    String decode(String content);
}
