// stand-in for the ad SDK's DownloadService: only the members its callers use
package com.kwad.sdk.api.proxy.app;

public class DownloadService {
}
