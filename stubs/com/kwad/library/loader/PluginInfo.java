// stand-in for the ad SDK's PluginInfo: only the members its callers use
package com.kwad.library.loader;

public class PluginInfo {
    public Object ownClassNames;
    public Object ownPackagePrefixes;
}
