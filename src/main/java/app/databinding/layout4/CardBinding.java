/*
 * Abstract binding holder for a card layout with seven views: a TitleBarView header, icon and
 * arrow images, a ConstraintLayout, and title, subtitle and detail texts. ItemCardBinding maps the
 * views and hands them to the constructor, which stores each in a final field. Callers reach the
 * card's views through these fields; inflate is native.
 */
package app.databinding.layout4;

import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sydario.TitleBarView;

public abstract class CardBinding extends ViewDataBinding {
    @NonNull
    public final TitleBarView headerView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatImageView arrowIcon;
    @NonNull
    public final TextView detailText;

    static {
        I6573.classes3Init0(2258);
    }

    @NonNull
    public static native CardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent);

    /**
     * Arguments go into the matching fields in the order given, so a subclass must pass each view
     * in its named position; ItemCardBinding, for example, passes rootLayout third although it
     * sits at array index 1.
     */
    public CardBinding(Object bindingComponent, View view, int localFieldCount, TitleBarView headerView, AppCompatImageView iconView, ConstraintLayout rootLayout, TextView subtitleText, TextView titleText, AppCompatImageView arrowIcon, TextView detailText) {
        super(bindingComponent, view, localFieldCount);
        this.headerView = headerView;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.arrowIcon = arrowIcon;
        this.detailText = detailText;
    }
}
