// stand-in for the ad SDK's CounterParams: only the members its callers use
package com.kwad.components.core.webview.jshandler.counter;

public class CounterParams extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int count;
    public int type;
}
