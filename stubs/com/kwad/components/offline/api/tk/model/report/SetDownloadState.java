// stand-in for the ad SDK's SetDownloadState: only the members its callers use
package com.kwad.components.offline.api.tk.model.report;

public class SetDownloadState {
}
