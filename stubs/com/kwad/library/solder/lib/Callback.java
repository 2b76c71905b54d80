// stand-in for the ad SDK's Callback: only the members its callers use
package com.kwad.library.solder.lib;

public class Callback {
}
