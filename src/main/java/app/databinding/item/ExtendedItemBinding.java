/*
 * Abstract binding for the richer item layout, with eleven final view references:
 * BaseItemBinding's nine plus an animation view and a second ConstraintLayout for the layout root.
 * FullItemBindingImpl fills them from a mapped view array, passing bindings[0] as rootLayout. The
 * static native factories bind an existing view or inflate one, and the deprecated variants
 * additionally take a binding component. The constructor does nothing beyond the super call and
 * the field assignments.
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

import com.airbnb.lottie.LottieAnimationView;

public abstract class ExtendedItemBinding extends ViewDataBinding {

    static {
        I6573.classes3Init0(1719);
    }

    public ExtendedItemBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView,
            ImageButton closeButton, TextView subtitleView, ImageView iconView, ImageView badgeView,
            LottieAnimationView animationView, FontScaleMarkView markView, TextView counterView,
            FrameLayout frameContainer, ConstraintLayout contentLayout, ConstraintLayout rootLayout) {
        // The super call must come first in Java; only afterwards are the eleven views stored.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.closeButton = closeButton;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.badgeView = badgeView;
        // animationView sits between badgeView and markView in parameter order; its distinct type
        // lets the compiler catch a misplaced argument.
        this.animationView = animationView;
        this.markView = markView;
        this.counterView = counterView;
        this.frameContainer = frameContainer;
        // contentLayout and rootLayout are both ConstraintLayout, so swapping them compiles
        // silently. FullItemBindingImpl passes bindings[1] for contentLayout and bindings[0], the
        // root, for rootLayout.
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
    }

    public static native ExtendedItemBinding ooOO0Oo(View view);

    @Deprecated
    public static native ExtendedItemBinding oOooOOOO(View view, Object bindingComponent);

    @NonNull
    public static native ExtendedItemBinding o000Oooo(LayoutInflater inflater);

    @Deprecated
    @NonNull
    public static native ExtendedItemBinding oO0o0o0o(LayoutInflater inflater, Object bindingComponent);

    @NonNull
    public static native ExtendedItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot);

    @Deprecated
    @NonNull
    public static native ExtendedItemBinding oOoooOO0(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent);


    /**
     * All fields are final and marked NonNull; they are assigned only in the constructor and stay
     * fixed for the binding's lifetime.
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
    public final LottieAnimationView animationView;
    @NonNull
    public final FontScaleMarkView markView;
    @NonNull
    public final TextView counterView;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
}
