// stand-in for the ad SDK's TachikomaViewStateModel: only the members its callers use
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaViewStateModel extends com.kwad.sdk.core.response.model.AdStatusInfo {
}
