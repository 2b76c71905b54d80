// Stand-in for the JS bridge's handler base (com.bytedance.sdk.component.request.BaseProcessor): a named handler for params P giving R.
package com.bytedance.sdk.component.request;

public abstract class BaseProcessor<P, R> {
    private String name;
    private PolicyType policy = PolicyType.DEFAULT;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The least permission level a page needs to call this handler. */
    public PolicyType getPolicy() {
        return policy;
    }

    public void setPolicy(PolicyType policy) {
        this.policy = policy;
    }
}
