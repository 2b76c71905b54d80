/*
 * Abstract ViewDataBinding parent for the list item binding. It exposes four of the views it
 * receives as public final fields, while the image and text view arguments go no further than its
 * constructor. inflate is native.
 */
package app.module.detail.databinding;

import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView footerView;
    /**
     * Holds the LinearLayoutCompat that ListItemBinding takes from slot 5. The layout's root view
     * is kept separately, as listRootLayout.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    static {
        I6573.classesInit0(170);
    }

    public ListItemBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat rootView, AppCompatImageView imageView, AppCompatTextView textView, TextView titleView, TextView subtitleView, TextView footerView) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    @NonNull
    public static native ListItemBindingBase inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot);
}
