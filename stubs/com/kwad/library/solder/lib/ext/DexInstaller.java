// stand-in for the ad SDK's DexInstaller: would join the optimized dex files to a running class loader, which only an Android device does
package com.kwad.library.solder.lib.ext;

public class DexInstaller {
    public static void install(ClassLoader loader, java.io.File dexDir) throws java.io.IOException {
        if (dexDir == null || !dexDir.isDirectory()) {
            throw new java.io.IOException("no dex folder: " + dexDir);
        }
        throw new UnsupportedOperationException("dex injection needs the Android runtime");
    }
}
