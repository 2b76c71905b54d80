package app.ui.binding.layout;

import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding
{
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final View divider;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView dateText;

    static
    {
        I6573.classes3Init0(403);
    }

    public ListItemBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView subtitleText, TextView countText, View divider, View footerDivider, ImageView leftIcon, ImageView rightIcon, ImageView statusIcon, ImageView arrowIcon, TextView priceText, TextView dateText)
    {
        super(bindingComponent, root, localFieldCount);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.divider = divider;
        this.footerDivider = footerDivider;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.statusIcon = statusIcon;
        this.arrowIcon = arrowIcon;
        this.priceText = priceText;
        this.dateText = dateText;
    }

    @Deprecated
    public static native ListItemBinding bind(View view, Object component);

    public static native ListItemBinding bind(View view);

    @NonNull
    @Deprecated
    public static native ListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component);

    @NonNull
    public static native ListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot);

    @NonNull
    @Deprecated
    public static native ListItemBinding inflate(LayoutInflater inflater, Object component);

    @NonNull
    public static native ListItemBinding inflate(LayoutInflater inflater);
}
