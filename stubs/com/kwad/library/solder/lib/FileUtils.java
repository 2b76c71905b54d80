// stand-in for the ad SDK's FileUtils: only the members its callers use
package com.kwad.library.solder.lib;

public class FileUtils {
    public void deleteQuietly(java.io.File a0) {
    }
    public void forceMkdir(java.io.File a0) {
    }
}
