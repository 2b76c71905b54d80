// stand-in for the ad SDK's TachikomaInfo: only the members its callers use
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int code;
    public boolean enabled;
    public String message;
    public long playedSeconds;
    public int showTime;
    public int subCode;
    public long timestamp;
    public boolean visible;
}
