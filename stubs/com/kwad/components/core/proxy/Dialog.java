// stand-in for the ad SDK's Dialog: only the members its callers use
package com.kwad.components.core.proxy;

public class Dialog {
}
