/*
 * Abstract data-binding holder for a layout with a ShapeableImageView avatar and a TextView title.
 * A concrete subclass such as AvatarTitleItemBinding maps the inflated views and passes them up
 * through the constructor, which stores them in final fields. The static inflate method is native.
 */
package app.databinding.layout4;

import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarTitleBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final TextView title;

    static {
        I6573.classes3Init0(1060);
    }

    @NonNull
    public static native AvatarTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent);

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
     * AvatarTitleItemBinding passes 0.
     */
    public AvatarTitleBinding(Object bindingComponent, View view, int localFieldCount, ShapeableImageView avatar, TextView title) {
        super(bindingComponent, view, localFieldCount);
        this.avatar = avatar;
        this.title = title;
    }
}
