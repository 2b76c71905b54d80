// Stand-in for the JS bridge's call context (com.bytedance.sdk.component.request.HandlerContext): what a handler learns about the call.
package com.bytedance.sdk.component.request;

import android.content.Context;

public class HandlerContext {
    /** Url of the page that made the call. */
    public String url;
    public Context context;
    /** The RequestDispatcher that serves the call. */
    public Object handler;
    public PolicyType policy;

    public Context getContext() {
        return context;
    }
}
