// stand-in for the ad SDK's model base under another name: a BaseJsonParse
package com.kwad.sdk.core.response.a;

public abstract class a extends com.kwad.sdk.core.response.base.BaseJsonParse {
}
