// stand-in for the ad SDK's ProxyPage: only the members its callers use
package com.kwad.components.core.proxy;

public class ProxyPage {
}
