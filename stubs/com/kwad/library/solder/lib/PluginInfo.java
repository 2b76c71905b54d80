// stand-in for the ad SDK's plugin PluginInfo: the classes and packages a plugin loads itself
package com.kwad.library.solder.lib;

public class PluginInfo {
    public java.util.List<String> ownClassNames;
    public java.util.List<String> ownPackagePrefixes;
}
