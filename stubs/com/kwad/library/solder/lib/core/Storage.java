// stand-in for the ad SDK's Storage: only the members its callers use
package com.kwad.library.solder.lib.core;

public class Storage {
}
