/*
 * Long-press callback for a whole item; the boolean result reports whether the press was handled.
 */
package app.databinding.library.callback;

import android.view.View;

import androidx.annotation.NonNull;

import app.databinding.library.adapter.base.BaseItemAdapter;

public interface OnItemLongClickListener {
    boolean onItemLongClick(@NonNull BaseItemAdapter adapter, @NonNull View view, int position);
}
