/*
 * Abstract data-binding base for an item layout that exposes its ImageView and TextView as public
 * final fields. Concrete subclasses such as ItemDataBinding pass those views up through the
 * constructor after mapping the layout. The static factories, including inflate, are declared
 * native.
 */
package app.fragment.binding;

import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    static {
        I6573.classes3Init0(31);
    }

    /**
     * Forwards the component, root view and localFieldCount to ViewDataBinding, then stores the
     * two child views that the subclass already cast.
     */
    public ItemBaseBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, TextView textView) {
        super(bindingComponent, view, localFieldCount);

        this.imageView = imageView;
        this.textView = textView;
    }

    @Deprecated
    @NonNull
    public static native ItemBaseBinding oOoooOO0(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean z, @Nullable Object obj);

    @NonNull
    public static native ItemBaseBinding o000Oooo(@NonNull LayoutInflater inflater);

    public static native ItemBaseBinding ooOO0Oo(@NonNull View view);

    @Deprecated
    @NonNull
    public static native ItemBaseBinding oO0o0o0o(@NonNull LayoutInflater inflater, @Nullable Object obj);

    @NonNull
    public static native ItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean z);

    @Deprecated
    public static native ItemBaseBinding oOooOOOO(@NonNull View view, @Nullable Object obj);
}
