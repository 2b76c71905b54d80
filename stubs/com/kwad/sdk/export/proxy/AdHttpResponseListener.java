// stand-in for the ad SDK's AdHttpResponseListener: only the members its callers use
package com.kwad.sdk.export.proxy;

public class AdHttpResponseListener {
}
