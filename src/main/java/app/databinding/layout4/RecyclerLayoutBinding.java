/*
 * Abstract binding holder whose stored view is a RecyclerView; RecyclerScrollBinding supplies it
 * from mapBindings, and inflate is native.
 */
package app.databinding.layout4;

import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    static {
        I6573.classes3Init0(257);
    }

    @NonNull
    public static native RecyclerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent);

    /**
     * Of the two views passed, recyclerView is the one assigned to a field; callers reach the list
     * through it.
     */
    public RecyclerLayoutBinding(Object bindingComponent, View view, int localFieldCount, TextView textView, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
