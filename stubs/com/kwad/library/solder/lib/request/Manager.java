// stand-in for the ad SDK's Manager: only the members its callers use
package com.kwad.library.solder.lib.request;

public class Manager {
}
