// stand-in for the ad SDK's ClientConfig: only the members its callers use
package com.kwad.sdk.core.webview;

public class ClientConfig {
}
