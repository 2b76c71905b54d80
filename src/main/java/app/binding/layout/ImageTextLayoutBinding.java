/*
 * Abstract data-binding base for a layout with an icon and a badge ImageView, title and subtitle
 * TextViews, and a FrameLayout container. A subclass passes those views through the constructor,
 * which hands the component, root view and local field count to ViewDataBinding. Static native
 * factories inflate the layout or take an existing View, and the deprecated forms add a component
 * argument.
 */
package app.binding.layout;

import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextLayoutBinding extends ViewDataBinding {
    static {
        I6573.classes3Init0(1903);
    }

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final FrameLayout container;

    /**
     * The parameter order is icon, title, badge, subtitle, container, and ImageTextFrameBinding
     * supplies bindings[2], [4], [5], [3], [1] in that order. Any reordering must stay in step
     * with its sViewIds table.
     */
    public ImageTextLayoutBinding(Object bindingComponent, View view, int localFieldCount, ImageView icon,
            TextView title, ImageView badge, TextView subtitle, FrameLayout container) {
        super(bindingComponent, view, localFieldCount);
        this.icon = icon;
        this.title = title;
        this.badge = badge;
        this.subtitle = subtitle;
        this.container = container;
    }

    @NonNull
    public static native ImageTextLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent);

    @NonNull
    public static native ImageTextLayoutBinding o000Oooo(LayoutInflater inflater);

    @Deprecated
    @NonNull
    public static native ImageTextLayoutBinding oOoooOO0(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component);

    @Deprecated
    @NonNull
    public static native ImageTextLayoutBinding oO0o0o0o(LayoutInflater inflater, Object component);

    /**
     * Takes an already built View rather than a LayoutInflater.
     */
    public static native ImageTextLayoutBinding ooOO0Oo(View view);

    @Deprecated
    public static native ImageTextLayoutBinding oOooOOOO(View view, Object component);
}
