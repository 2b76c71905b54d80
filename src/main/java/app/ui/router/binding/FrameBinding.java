package app.ui.router.binding;

import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout leftFrame;

    @NonNull
    public final FrameLayout rightFrame;

    static {
        I6573.classesInit0(0);
    }

    public FrameBinding(Object unused, View view, int count, FrameLayout l, FrameLayout r) {

        super(unused, view, count);
        leftFrame = l;
        rightFrame = r;
    }

    @NonNull
    public static native FrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach);
}
