// Stand-in for the JS bridge's synchronous handler (com.bytedance.sdk.component.request.Handler2): answers a call at once.
package com.bytedance.sdk.component.request;

public abstract class Handler2<P, R> extends BaseProcessor<P, R> {
    public abstract R handle(P data, HandlerContext ctx) throws Exception;

    public final R invoke(P data, HandlerContext ctx) throws Exception {
        return handle(data, ctx);
    }
}
