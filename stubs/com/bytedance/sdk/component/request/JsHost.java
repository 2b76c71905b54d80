// Stand-in for the JS bridge's host hook type (com.bytedance.sdk.component.request.JsHost): the bridge and dispatcher only hold it.
package com.bytedance.sdk.component.request;

public interface JsHost {
}
