package app.ui.dialog4;

import android.app.Dialog;
import android.content.Context;

/** The dialog that shows an ad; {@link DismissClickListener} closes it. */
public class AdDialog extends Dialog {
    public AdDialog(Context context) {
        super(context);
    }
}
