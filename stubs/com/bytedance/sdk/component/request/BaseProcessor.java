// Stand-in for the JS bridge's handler base (com.bytedance.sdk.component.request.BaseProcessor): a named handler for params P giving R.
package com.bytedance.sdk.component.request;

public abstract class BaseProcessor<P, R> {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
