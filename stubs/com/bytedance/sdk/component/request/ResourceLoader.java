// Stand-in for the JS bridge's resource loader (com.bytedance.sdk.component.request.ResourceLoader): no resource is streamed here; it keeps the request's host and level.
package com.bytedance.sdk.component.request;

public class ResourceLoader {
    public interface Callback {
    }

    public final String host;
    public final PolicyType policy;
    public final Callback callback;

    public ResourceLoader(String host, PolicyType policy, Callback callback) {
        this.host = host;
        this.policy = policy;
        this.callback = callback;
    }
}
