// stand-in for the ad SDK's ParentClassLoader: only the members its callers use
package com.kwad.library.loader.dex;

public class ParentClassLoader {
    public ParentClassLoader(dalvik.system.BaseDexClassLoader a0) {
    }
    public ParentClassLoader() {}
}
