// stand-in for the ad SDK's LibraryDir: only the members its callers use
package com.kwad.library.loader;

public class LibraryDir {
    public Object getAbsolutePath() {
        return null;
    }
}
