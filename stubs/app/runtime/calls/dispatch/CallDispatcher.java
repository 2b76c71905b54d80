// Stand-in for app.runtime.calls.dispatch.CallDispatcher (the app protector's outlined calls): runs the call that was cut out of an item click, the adapter's item at the clicked position.
package app.runtime.calls.dispatch;

import android.view.View;

import app.databinding.library.adapter.base.BaseItemAdapter;

public final class CallDispatcher {
    private CallDispatcher() {
    }

    public static Object dispatch(byte[] data, int key, View view, BaseItemAdapter<?, ?> adapter, int position) {
        return adapter.getItem(position);
    }
}
