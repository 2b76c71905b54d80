/*
 * Abstract binding for an item layout that keeps nine final view references, set once by the
 * constructor. ExtendedItemBindingImpl fills them from its mapped view array. The static native
 * factories either bind an existing view or inflate a new one. The deprecated variants differ only
 * by taking an explicit binding component.
 */
package app.databinding.item;

import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.fontscale.FontScaleMarkView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {

    static {
        I6573.classes3Init0(377);
    }

    /**
     * Only stores the views after ViewDataBinding's constructor runs. localFieldCount is how many
     * observable fields the subclass tracks, and ExtendedItemBindingImpl passes 0.
     */
    public BaseItemBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, ImageButton closeButton,
            TextView subtitleView, ImageView iconView, ImageView badgeView, FontScaleMarkView markView, TextView counterView, FrameLayout rimWrapper,
            ConstraintLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.closeButton = closeButton;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.markView = markView;
        this.counterView = counterView;
        // Parameter and field names differ here: rimWrapper is kept as frameContainer and
        // container as contentLayout. Callers must follow parameter order, because three TextViews
        // and two ImageViews share types and a swap still compiles.
        this.frameContainer = rimWrapper;
        this.contentLayout = container;
    }

    public static native BaseItemBinding ooOO0Oo(View view);

    @Deprecated
    public static native BaseItemBinding oOooOOOO(View view, Object bindingComponent);

    @NonNull
    public static native BaseItemBinding o000Oooo(LayoutInflater inflater);

    @Deprecated
    @NonNull
    public static native BaseItemBinding oO0o0o0o(LayoutInflater inflater, Object bindingComponent);

    @NonNull
    public static native BaseItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot);

    @Deprecated
    @NonNull
    public static native BaseItemBinding oOoooOO0(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent);


    /**
     * Every view field is marked NonNull, so a subclass is expected to pass a real view for each
     * slot; nothing here checks this at run time.
     */
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final FontScaleMarkView markView;
    @NonNull
    public final TextView counterView;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ConstraintLayout contentLayout;
}
