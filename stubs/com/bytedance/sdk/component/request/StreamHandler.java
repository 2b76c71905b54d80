// Stand-in for the JS bridge's stream handler type (com.bytedance.sdk.component.request.StreamHandler): a handler the dispatcher answers with a resource load.
package com.bytedance.sdk.component.request;

public abstract class StreamHandler<P, R> extends BaseProcessor<P, R> {
}
