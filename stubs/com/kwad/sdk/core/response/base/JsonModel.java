// stand-in for the ad SDK's model base under another name: a BaseJsonParse
package com.kwad.sdk.core.response.base;

public abstract class JsonModel extends com.kwad.sdk.core.response.base.BaseJsonParse {
}
