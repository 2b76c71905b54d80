/*
 * Passes view clicks to native code and keeps the OptionsDialogFragment it was built with in a
 * final field.
 */
package app.dialog.options;

import android.support.util.I6573;
import android.view.View;

public final class ClickBridge implements View.OnClickListener {
    public final OptionsDialogFragment owner;

    static {
        I6573.classes3Init0(569);
    }

    public ClickBridge(OptionsDialogFragment fragment) {
        this.owner = fragment;
    }

    /**
     * This is a native handler, and the view argument is whichever View was clicked.
     */
    @Override
    public final native void onClick(View view);
}
