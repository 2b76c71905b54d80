// stand-in for the ad SDK's Window: only the members its callers use
package com.kwad.components.core.proxy;

public class Window {
}
