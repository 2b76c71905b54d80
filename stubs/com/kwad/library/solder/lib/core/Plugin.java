// stand-in for the ad SDK's Plugin: only the members its callers use
package com.kwad.library.solder.lib.core;

public class Plugin extends com.kwad.library.plugin.ApkPlugin {
}
