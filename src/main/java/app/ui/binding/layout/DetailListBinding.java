package app.ui.binding.layout;

import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DetailListBinding extends ViewDataBinding
{
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final ImageView thumbView;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView extraText;

    static
    {
        I6573.classes3Init0(1473);
    }

    public DetailListBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, TextView titleText, View divider, View topDivider, View bottomDivider, TextView nameText, TextView codeText, TextView valueText, ImageView iconView, TextView statusText, TextView timeText, ImageView avatarView, ImageView thumbView, TextView labelText, TextView descText, TextView amountText, TextView unitText, TextView extraText)
    {
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.divider = divider;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.nameText = nameText;
        this.codeText = codeText;
        this.valueText = valueText;
        this.iconView = iconView;
        this.statusText = statusText;
        this.timeText = timeText;
        this.avatarView = avatarView;
        this.thumbView = thumbView;
        this.labelText = labelText;
        this.descText = descText;
        this.amountText = amountText;
        this.unitText = unitText;
        this.extraText = extraText;
    }

    @Deprecated
    public static native DetailListBinding bind(View view, Object component);

    public static native DetailListBinding bind(View view);

    @NonNull
    @Deprecated
    public static native DetailListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component);

    @NonNull
    public static native DetailListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot);

    @NonNull
    @Deprecated
    public static native DetailListBinding inflate(LayoutInflater inflater, Object component);

    @NonNull
    public static native DetailListBinding inflate(LayoutInflater inflater);
}
