// stand-in for the ad SDK's SolderLoader: only the members its callers use
package com.kwad.library.solder.core;

public class SolderLoader {
}
