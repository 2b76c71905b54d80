// stand-in for the ad SDK's DexInstaller: only the members its callers use
package com.kwad.library.solder.lib.ext;

public class DexInstaller {
}
