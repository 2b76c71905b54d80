/*
 * Abstract data-binding base for a layout whose root holds a tab layout. It keeps that view in the
 * final content field for callers. The native static factories create instances by inflating the
 * layout or binding an existing view, and a concrete subclass supplies the views it finds in the
 * layout.
 */
package app.binding.layout3;

import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sydario.events.ViewPagerTabLayout;

public abstract class ContentBinding extends ViewDataBinding {

    /**
     * Set once in the constructor. It is the view at binding index 1 in the generated subclass.
     */
    @NonNull
    public final ViewPagerTabLayout content;

    static {
        I6573.classes3Init0(1747);
    }

    /**
     * Passes the component, root and tracked-field count to ViewDataBinding unchanged and only
     * stores the tab-layout reference.
     */
    public ContentBinding(Object bindingComponent, View root, int localFieldCount
            , ViewPagerTabLayout nwc
    ) {
        super(bindingComponent, root, localFieldCount);
        this.content = nwc;
    }

    @NonNull
    public native static ContentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot);

    /**
     * A single-argument inflater overload, shown for comparison with the three-argument inflate
     * above.
     */
    @NonNull
    public native static ContentBinding o000Oooo(LayoutInflater inflater);

    @Deprecated
    @NonNull
    public native static ContentBinding oO0o0o0o(LayoutInflater inflater
            , Object component);

    @Deprecated
    public native static ContentBinding oOooOOOO(View view, Object component);

    @Deprecated
    @NonNull
    public native static ContentBinding oOoooOO0(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component);

    public native static ContentBinding ooOO0Oo(View view);
}
