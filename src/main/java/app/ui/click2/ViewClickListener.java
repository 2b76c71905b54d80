/*
 * Passes view clicks to native code and keeps the ContainerTitleActivity given at construction in
 * the final owner field.
 */
package app.ui.click2;

import android.support.util.I6573;
import android.view.View;

import com.client.ContainerTitleActivity;

public final class ViewClickListener implements View.OnClickListener {
    public final ContainerTitleActivity owner;

    static {
        I6573.classes3Init0(1732);
    }

    public ViewClickListener(ContainerTitleActivity activity) {
        this.owner = activity;
    }

    @Override
    public final native void onClick(View view);
}
