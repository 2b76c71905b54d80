/*
 * Abstract data-binding base holding a fragment container, an image view, an InsetView and a text
 * view as public final fields fixed at construction. DetailFragmentBinding fills them from its
 * mapped view array. The static inflate and bind methods, including deprecated variants that take
 * a binding component, are the declared ways to get an instance.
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

abstract public class ViewBindingBase extends ViewDataBinding {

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
        // Static setup runs once, when the class is first initialised and before any of its static
        // methods can run.
        I6573.classes3Init0(520);
    }


    @Deprecated
    @NonNull
    public static native ViewBindingBase inflateWithComponent(LayoutInflater inflater, Object bindingComponent);

    @NonNull
    public static native ViewBindingBase inflateDefault(LayoutInflater inflater);

    @NonNull
    public static native ViewBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot);

    @Deprecated
    @NonNull
    public static native ViewBindingBase inflate(
        LayoutInflater inflater,
        ViewGroup root,
        boolean attachToRoot,
        Object bindingComponent
    );

    public static native ViewBindingBase bindView(View view);

    @Deprecated
    public static native ViewBindingBase bindWithComponent(View view, Object bindingComponent);


    /**
     * ViewDataBinding is built first, then each view is stored as passed, with no checks. Callers
     * must therefore supply the non-null views the annotations promise.
     */
    public ViewBindingBase(Object bindingComponent, View root, int localFieldCount,
        FragmentContainerView fragmentContainer, ImageView imageView, InsetView customView,
        TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.imageView = imageView;
        this.customView = customView;
        this.textView = textView;
    }
}
