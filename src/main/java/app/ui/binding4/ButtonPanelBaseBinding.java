/*
 * Abstract data-binding base for a button panel layout that exposes two buttons, a divider and two
 * text views as public final fields, which a generated subclass supplies once through the
 * constructor. The static factories for inflating or binding it are declared native, including the
 * deprecated ones that take an extra component object.
 */
package app.ui.binding4;

import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

abstract public class ButtonPanelBaseBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.Button primaryButton;
    @NonNull
    public final android.widget.Button secondaryButton;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView messageText;

    static {
        I6573.classes3Init0(1193);
    }

    /**
     * localFieldCount goes straight to ViewDataBinding, and each view argument is stored exactly
     * as passed, with no check here.
     */
    public ButtonPanelBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button primaryButton
        , android.widget.Button secondaryButton
        , android.view.View divider
        , android.widget.TextView titleText
        , android.widget.TextView messageText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.divider = divider;
        this.titleText = titleText;
        this.messageText = messageText;
    }
    @NonNull
    native public static ButtonPanelBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot);
    @NonNull
    native public static ButtonPanelBaseBinding o000Oooo(@NonNull LayoutInflater inflater);
    /**
     * Deprecated variant that takes a component object alongside the inflater; the non-deprecated
     * factories do without it.
     */
    @Deprecated
    @NonNull
    native public static ButtonPanelBaseBinding oO0o0o0o(
        @NonNull LayoutInflater inflater,
        Object component);
    @Deprecated
    native public static ButtonPanelBaseBinding oOooOOOO(@NonNull View view, Object component);
    @Deprecated
    @NonNull
    native public static ButtonPanelBaseBinding oOoooOO0(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, Object component);
    native public static ButtonPanelBaseBinding ooOO0Oo(@NonNull View view);
}
