// stand-in for the ad SDK's Storage: only the members its callers use
package com.kwad.library.solder.lib;

public class Storage {
    public Object clearPlugin(Object a0) {
        return null;
    }
    public Object getPluginFile(Object a0, boolean a1) {
        return null;
    }
    public Object prepare() {
        return null;
    }
}
