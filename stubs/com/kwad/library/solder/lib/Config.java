// stand-in for the ad SDK's Config: only the members its callers use
package com.kwad.library.solder.lib;

public class Config {
}
