/*
 * Declares the view holder for an item layout holding two image views, a title TextView and a
 * nested RecyclerView; inflate has the data binding library inflate the layout and return the
 * concrete binding, whose constructor supplies the four views.
 */
package app.ui.binding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lemondate.android.R;

public abstract class ListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageStart;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final ImageView imageEnd;

    /**
     * Takes views by position; imageStart and imageEnd share a type, so swapping them in a
     * subclass call compiles but binds the wrong image.
     */
    public ListItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageStart, TextView titleText, RecyclerView itemList, ImageView imageEnd) {
        super(bindingComponent, root, localFieldCount);
        this.imageStart = imageStart;
        this.titleText = titleText;
        this.itemList = itemList;
        this.imageEnd = imageEnd;
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rnz, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
