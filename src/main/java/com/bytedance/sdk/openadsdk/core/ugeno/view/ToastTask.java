/*
 * Runnable that shows a toast through the context of its owner's holder. Only when success is true
 * and label equals one decoded table string does it show the first message; every other case,
 * including a failed result, shows the second message.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.view;

import com.bytedance.sdk.component.utils.ToastUtils;

import runtime.strings.encoded.table.lookup.StringTable;

public class ToastTask implements Runnable {
    public final RedirectResultListener owner;
    public final String label;
    public final boolean success;

    public ToastTask(RedirectResultListener owner, boolean success, String label) {
        this.owner = owner;
        this.success = success;
        this.label = label;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.success && StringTable.decode(new byte[]{}, 6).equals(this.label)) {
            ToastUtils.show(this.owner.holder.context, StringTable.decode(new byte[]{}, 191), 0);
        } else {
            ToastUtils.show(this.owner.holder.context, StringTable.decode(new byte[]{}, 132), 0);
        }
    }
}
