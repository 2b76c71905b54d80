// stand-in for the ad SDK's LibraryDir: the folder of a plugin's native libraries
package com.kwad.library.solder.lib;

public class LibraryDir extends java.io.File {
    public LibraryDir(String path) {
        super(path);
    }
}
