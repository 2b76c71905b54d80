// Stand-in for the ad SDK image loader's load result under its short names (com.bytedance.sdk.component.x.fc): the loaded value (m).
package com.bytedance.sdk.component.x;

import com.bytedance.sdk.component.load.core.ResultFactory;

public class fc<T> {
    private final ResultFactory.Result result;

    public fc(ResultFactory.Result result) {
        this.result = result;
    }

    @SuppressWarnings("unchecked")
    public T m() {
        return result == null ? null : (T) result.getData();
    }
}
