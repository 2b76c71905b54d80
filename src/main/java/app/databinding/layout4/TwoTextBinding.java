/*
 * Abstract binding holder exposing two TextView fields, textOne and textTwo, which
 * ListItemTextBinding fills after view mapping; inflate is native.
 */
package app.databinding.layout4;

import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;

    static {
        I6573.classes3Init0(2204);
    }

    @NonNull
    public static native TwoTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent);

    /**
     * Takes five TextViews and assigns fields for textOne and textTwo, in argument order.
     */
    public TwoTextBinding(Object bindingComponent, View view, int localFieldCount, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive) {
        super(bindingComponent, view, localFieldCount);
        this.textOne = textOne;
        this.textTwo = textTwo;
    }
}
