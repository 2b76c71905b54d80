// Stand-in for the JS bridge's page-loader hook type (com.bytedance.sdk.component.request.Loader): the request only keeps it.
package com.bytedance.sdk.component.request;

public interface Loader {
}
