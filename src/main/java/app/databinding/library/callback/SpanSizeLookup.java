/*
 * Supplies the number of grid spans an item takes, given its view type and position.
 */
package app.databinding.library.callback;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

public interface SpanSizeLookup {
    int getSpanSize(@NonNull GridLayoutManager gridLayoutManager, int viewType, int position);
}
