/*
 * Abstract binding for a layout with an image, a search EditText, a RecyclerView, a nested
 * image-text binding and a LinearLayoutCompat. The constructor forwards the component, root and
 * observed-field count to ViewDataBinding and keeps the five views as public final fields.
 * SearchListLayoutBinding fills them from its mapped slots.
 */
package app.databinding.layouts2;

import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageSearchLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageTextLayoutBinding includedBinding;

    @NonNull
    public final LinearLayoutCompat toolbarLayout;

    static {
        // Java runs a superclass's static block before a subclass's, so this call precedes the one
        // in SearchListLayoutBinding.
        I6573.classesInit0(57);
    }

    public ImageSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imageView, EditText searchInput, RecyclerView recyclerView,
            ImageTextLayoutBinding includedBinding, LinearLayoutCompat toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.imageView = imageView;
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.includedBinding = includedBinding;
        this.toolbarLayout = toolbarLayout;
    }

    @NonNull
    public static native ImageSearchLayoutBinding inflate(LayoutInflater inflater, ViewGroup container,
            boolean attachToParent);
}
