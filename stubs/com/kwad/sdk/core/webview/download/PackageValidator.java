// stand-in for the ad SDK's PackageValidator: only the members its callers use
package com.kwad.sdk.core.webview.download;

public class PackageValidator {
}
