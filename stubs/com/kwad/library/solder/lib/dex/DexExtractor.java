// stand-in for the ad SDK's DexExtractor: only the members its callers use
package com.kwad.library.solder.lib.dex;

public class DexExtractor {
    public static java.util.List extractDexEntries(java.io.File a0, java.io.File a1) {
        return null;
    }
    public static java.io.File prepareDexFile(java.io.File a0, String a1, java.io.File a2) {
        return null;
    }
}
