/*
 * Abstract binding for a detail screen holding a header ConstraintLayout, a NestedScrollView, two
 * RecyclerViews (list and commentList), two ImageViews (cover, icon) and four TextViews. The
 * constructor stores the views a subclass has found and forwards the root and local field count to
 * ViewDataBinding. All six static factories are native. The three that take a component are
 * deprecated. The others either inflate through a LayoutInflater or bind an existing View.
 */
package app.ui.binding.layout;

import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailScreenBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cover;

    @NonNull
    public final TextView date;

    @NonNull
    public final RecyclerView commentList;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView footer;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * Parameters come in a fixed order (cover, date, commentList, footer, subtitle, header, icon,
     * list, scrollView, title) that differs from field declaration order; a subclass must cast and
     * pass its views in exactly this sequence.
     */
    public DetailScreenBinding(Object bindingComponent, View root, int localFieldCount, ImageView cover, TextView date, RecyclerView commentList, TextView footer, TextView subtitle, ConstraintLayout header, ImageView icon, RecyclerView list, NestedScrollView scrollView, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.cover = cover;
        this.date = date;
        this.commentList = commentList;
        this.footer = footer;
        this.subtitle = subtitle;
        this.header = header;
        this.icon = icon;
        this.list = list;
        this.scrollView = scrollView;
        this.title = title;
    }

    static {
        I6573.classes3Init0(2269);
    }



    /**
     * Native; takes a parent and an attachToRoot flag in the manner of LayoutInflater.inflate.
     */
    @NonNull
    public static native DetailScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot);



    @NonNull
    public static native DetailScreenBinding o000Oooo(LayoutInflater inflater);



    @NonNull
    @Deprecated
    public static native DetailScreenBinding oOoooOO0(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component);



    @NonNull
    @Deprecated
    public static native DetailScreenBinding oO0o0o0o(LayoutInflater inflater, Object component);



    @Deprecated
    public static native DetailScreenBinding oOooOOOO(View view, Object component);



    /**
     * Native; binds a View that is already inflated, with no component.
     */
    public static native DetailScreenBinding ooOO0Oo(View view);

}
