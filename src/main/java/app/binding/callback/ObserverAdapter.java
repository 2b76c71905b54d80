/*
 * Puts a ContainerActivity behind the Consumer2 interface by keeping it in a final field set once
 * at construction; each value goes to the native accept.
 */
package app.binding.callback;

import android.support.util.I6573;

import app.callback.Consumer2;
import com.container.ui.page.ContainerActivity;

public final class ObserverAdapter implements Consumer2 {
    static {
        I6573.classes3Init0(104);
    }

    public final ContainerActivity callback;

    public ObserverAdapter(ContainerActivity callback) {
        this.callback = callback;
    }

    @Override
    public final native void accept(Object value);
}
