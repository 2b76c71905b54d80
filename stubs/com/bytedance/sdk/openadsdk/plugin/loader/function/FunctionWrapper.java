// Stand-in for the ad SDK's FunctionWrapper: a host function used as the install dialog's close callback (applied with no arguments).
package com.bytedance.sdk.openadsdk.plugin.loader.function;

import android.util.SparseArray;
import com.bytedance.sdk.openadsdk.common.download.dialog.InstallDialogCallback;
import java.util.function.Function;

public class FunctionWrapper implements InstallDialogCallback {
    private final Function<SparseArray<Object>, Object> function;

    @SuppressWarnings("unchecked")
    public FunctionWrapper(Object p0) {
        this.function = p0 instanceof Function ? (Function<SparseArray<Object>, Object>) p0 : null;
    }

    @Override
    public void onClose() {
        if (function != null) function.apply(new SparseArray<>());
    }
}
