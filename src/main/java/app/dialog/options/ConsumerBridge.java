/*
 * A second Consumer2 bound to an OptionsDialogFragment, shaped like ConsumerAdapter but with its
 * own native accept.
 */
package app.dialog.options;

import android.support.util.I6573;

import app.callback.Consumer2;

public final class ConsumerBridge implements Consumer2 {
    public final OptionsDialogFragment owner;

    static {
        I6573.classes3Init0(170);
    }

    public ConsumerBridge(OptionsDialogFragment optionsDialogFragment) {
        this.owner = optionsDialogFragment;
    }

    /**
     * This is a native body, and owner is never reassigned after construction.
     */
    @Override
    public final native void accept(Object value);
}
