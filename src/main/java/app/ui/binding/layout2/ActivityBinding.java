/*
 * Abstract data-binding base that exposes four child views of a layout as public final fields,
 * each set once by its constructor. Subclasses such as HomeFragmentBinding find those views in the
 * inflated hierarchy and pass them up. The static inflate and bind methods are the declared ways
 * to get an instance.
 */
package app.ui.binding.layout2;

import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.app.ui.inset.InsetView;

abstract public class ActivityBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final InsetView customView;

    @NonNull
    public final TextView textView;

    static {
        // Runs once, when the class is first initialised, so it finishes before any of the static
        // methods below can run.
        I6573.classes3Init0(1006);
    }


    @Deprecated
    @NonNull
    public static native ActivityBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent);

    @NonNull
    public static native ActivityBinding inflateDefault(LayoutInflater inflater);

    @NonNull
    public static native ActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot);

    @Deprecated
    @NonNull
    public static native ActivityBinding inflate(
        LayoutInflater inflater,
        ViewGroup root,
        boolean attachToRoot,
        Object bindingComponent
    );

    public static native ActivityBinding bindView(View view);

    @Deprecated
    public static native ActivityBinding bindWithComponent(View view, Object bindingComponent);


    public ActivityBinding(Object bindingComponent, View root, int localFieldCount,
        FragmentContainerView fragmentContainer, ImageView imageView, InsetView customView,
        TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.imageView = imageView;
        this.customView = customView;
        this.textView = textView;
    }
}
