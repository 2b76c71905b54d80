/*
 * Holds typed references to the views of one inflated layout, which a concrete subclass finds by
 * id and passes in once at construction. The class only stores the views, and inflate is the entry
 * point that creates a binding for R.layout.h_x. inflate hands the layout resource and the default
 * binding component to inflateInternal, which looks up the binding class registered for that
 * layout and returns an instance, cast here to this base type.
 */
package app.databinding.layout2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lemondate.android.R;

public abstract class LayoutBindingBase extends ViewDataBinding {
    
    /**
     * Each field is final and assigned exactly once in the constructor, so a binding's view
     * references never change after it is built.
     */
    @NonNull
    public final AppCompatTextView textViewA;
    @NonNull
    public final ImageView imageViewA;
    @NonNull
    public final ImageView imageViewB;
    @NonNull
    public final TextView textViewB;
    @NonNull
    public final AppCompatTextView textViewC;
    @NonNull
    public final TextView textViewD;
    @NonNull
    public final ImageView imageViewC;
    @NonNull
    public final TextView textViewE;
    @NonNull
    public final AppCompatTextView textViewF;
    @NonNull
    public final AppCompatTextView textViewG;
    @NonNull
    public final TextView textViewH;
    @NonNull
    public final AppCompatTextView textViewI;
    @NonNull
    public final AppCompatTextView textViewJ;

    // view1, textViewK, textViewL and imageViewD are passed in but not kept.
    public LayoutBindingBase(Object bindingComponent, View root, int localFieldCount
        , View view1
        , AppCompatTextView textViewA
        , ImageView imageViewA
        , ImageView imageViewB
        , TextView textViewB
        , AppCompatTextView textViewC
        , TextView textViewD
        , ImageView imageViewC
        , TextView textViewE
        , AppCompatTextView textViewF
        , AppCompatTextView textViewG
        , TextView textViewK
        , TextView textViewL
        , ImageView imageViewD
        , TextView textViewH
        , AppCompatTextView textViewI
        , AppCompatTextView textViewJ
        ) {
        // The superclass call must come first; localFieldCount sizes the base's slots for observed
        // local fields, and the concrete subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.textViewA = textViewA;
        this.imageViewA = imageViewA;
        this.imageViewB = imageViewB;
        this.textViewB = textViewB;
        this.textViewC = textViewC;
        this.textViewD = textViewD;
        this.imageViewC = imageViewC;
        this.textViewE = textViewE;
        this.textViewF = textViewF;
        this.textViewG = textViewG;
        this.textViewH = textViewH;
        this.textViewI = textViewI;
        this.textViewJ = textViewJ;
    }

    @NonNull
    public static LayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds only when the binding registered for this layout extends this class, such
        // as LayoutBindingImpl; any other type would raise a ClassCastException here.
        return (LayoutBindingBase) inflateInternal(inflater, R.layout.h_x, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    
}
