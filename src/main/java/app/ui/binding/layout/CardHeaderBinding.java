/*
 * Abstract data-binding class for a card header that holds a chart badge, an icon and three text
 * views (title, subtitle, date). The constructor stores views that its subclass has already
 * located and passes the root and local field count to ViewDataBinding. Every static factory is
 * native. Four take a LayoutInflater, with or without a parent, attach flag or component. Two bind
 * an existing View. The three that take a component are deprecated.
 */
package app.ui.binding.layout;

import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavovik.curve.CurveChartView;

public abstract class CardHeaderBinding extends ViewDataBinding {

    @NonNull
    public final CurveChartView badge;

    @NonNull
    public final TextView date;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * Argument order (date, icon, badge, subtitle, title) differs from field order, so a subclass
     * must pass its views in exactly this sequence.
     */
    public CardHeaderBinding(Object bindingComponent, View root, int localFieldCount, TextView date, ImageView icon, CurveChartView badge, TextView subtitle, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.date = date;
        this.icon = icon;
        this.badge = badge;
        this.subtitle = subtitle;
        this.title = title;
    }

    static {
        I6573.classes3Init0(1982);
    }



    /**
     * Native; takes a parent and an attachToRoot flag in the manner of LayoutInflater.inflate.
     */
    @NonNull
    public static native CardHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot);



    @NonNull
    public static native CardHeaderBinding o000Oooo(LayoutInflater inflater);



    @NonNull
    @Deprecated
    public static native CardHeaderBinding oOoooOO0(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component);



    @NonNull
    @Deprecated
    public static native CardHeaderBinding oO0o0o0o(LayoutInflater inflater, Object component);



    @Deprecated
    public static native CardHeaderBinding oOooOOOO(View view, Object component);



    /**
     * Native; binds a View that is already inflated, with no component.
     */
    public static native CardHeaderBinding ooOO0Oo(View view);

}
