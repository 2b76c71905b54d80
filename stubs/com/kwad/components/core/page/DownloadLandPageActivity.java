// stand-in for the ad SDK's DownloadLandPageActivity: only the members its callers use
package com.kwad.components.core.page;

public class DownloadLandPageActivity {
}
