// stand-in for the ad SDK's ParentClassLoader: the host's class loader, asked first by a plugin's loader
package com.kwad.library.loader.dex;

public class ParentClassLoader extends ClassLoader {
    public ParentClassLoader(dalvik.system.BaseDexClassLoader parent) {
        super(parent);
    }
}
