/*
 * View binding for one item layout. It holds typed, non-null references to nine child views, which
 * the constructor sets once and never reassigns. Callers get an instance from the static inflate
 * factory and then read the public fields directly instead of looking views up by id.
 */
package binding.panel;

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
import androidx.viewbinding.ViewBinding;

public final class MarkItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout infoArea;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageButton actionButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView overlayImage;

    @NonNull
    public final FontScaleMarkView subscriptScaleMarkView;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final FrameLayout container;

    static {
        I6573.classesInit0(19);
    }

    // The last layout argument is accepted but not stored.
    public MarkItemBinding(@NonNull ConstraintLayout infoArea, @NonNull TextView subtitleText,
            @NonNull ImageButton actionButton, @NonNull TextView titleText,
            @NonNull ImageView iconImage, @NonNull ImageView overlayImage,
            @NonNull FontScaleMarkView subscriptScaleMarkView, @NonNull TextView valueText,
            @NonNull FrameLayout container, @NonNull ConstraintLayout rootView) {
        // Each argument is copied straight into the field of the same name, and the fields are
        // final, so the binding can never be pointed at other views later.
        this.infoArea = infoArea;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.overlayImage = overlayImage;
        this.subscriptScaleMarkView = subscriptScaleMarkView;
        this.valueText = valueText;
        this.container = container;
    }

    /**
     * Factory that takes the standard view-binding inflation arguments, where attachToParent says
     * whether the inflated layout is added to parent.
     */
    @NonNull
    public static native MarkItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent);

    /**
     * Returns the binding's root view, as the ViewBinding interface requires.
     */
    @Override
    @NonNull
    public native View getRoot();
}
