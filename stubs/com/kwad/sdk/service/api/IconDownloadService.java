// stand-in for the ad SDK's IconDownloadService: only the members its callers use
package com.kwad.sdk.service.api;

public class IconDownloadService {
}
