/*
 * Abstract binding for a header-plus-list layout. It holds a title and a subtitle text view, a
 * RecyclerView, and two nested bindings, one image-text and one image-search. The constructor
 * forwards the component, root and field count to ViewDataBinding and keeps these as public final
 * fields. ContentListLayoutBinding supplies them from its mapped slots.
 */
package app.databinding.layouts2;

import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ui.inset.InsetView;

public abstract class HeaderListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ImageTextLayoutBinding headerBinding;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageSearchLayoutBinding contentBinding;

    @NonNull
    public final AppCompatTextView subtitleText;

    static {
        I6573.classesInit0(26);
    }

    /**
     * ViewDataBinding sizes its table of observed fields from _localFieldCount; the concrete
     * subclass has already cast the view arguments.
     */
    public HeaderListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView labelText,
            AppCompatTextView titleText, ImageTextLayoutBinding headerBinding, RecyclerView recyclerView,
            ImageSearchLayoutBinding contentBinding, AppCompatTextView subtitleText, InsetView insetView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleText = titleText;
        this.headerBinding = headerBinding;
        this.recyclerView = recyclerView;
        this.contentBinding = contentBinding;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static native HeaderListLayoutBinding inflate(LayoutInflater inflater, ViewGroup container,
            boolean attachToParent);

}
