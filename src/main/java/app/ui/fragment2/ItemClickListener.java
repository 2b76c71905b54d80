/*
 * Stateless item-click callback for BaseItemAdapter lists, shared through one INSTANCE that the
 * static block builds once class setup has run.
 */
package app.ui.fragment2;

import android.support.util.I6573;
import android.view.View;

import app.databinding.library.adapter.base.BaseItemAdapter;

public final class ItemClickListener implements app.databinding.library.callback.ItemClickListener {
    public static final ItemClickListener INSTANCE;

    static {
        I6573.classesInit0(75);
        INSTANCE = new ItemClickListener();
    }

    @Override
    public final native void onItemClick(BaseItemAdapter adapter, View v, int i);
}
