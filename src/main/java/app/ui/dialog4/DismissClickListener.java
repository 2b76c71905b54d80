/*
 * Closes the owning AdDialog when the attached view is tapped.
 */
package app.ui.dialog4;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final AdDialog owner;

    public DismissClickListener(AdDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.dismiss();
    }
}
