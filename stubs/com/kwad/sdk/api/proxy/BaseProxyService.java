// stand-in for the ad SDK's BaseProxyService: only the members its callers use
package com.kwad.sdk.api.proxy;

public class BaseProxyService {
}
