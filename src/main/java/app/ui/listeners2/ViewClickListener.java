/*
 * Click listener that holds the HomeActivity given at construction in a public final field; its
 * native onClick handles every click.
 */
package app.ui.listeners2;

import android.support.util.I6573;
import android.view.View;

import com.home.HomeActivity;

public final class ViewClickListener implements View.OnClickListener {

    public final HomeActivity target;

    static {
        I6573.classes3Init0(2089);
    }

    public ViewClickListener(HomeActivity target) {
        this.target = target;
    }

    @Override
    public final native void onClick(View view);
}
