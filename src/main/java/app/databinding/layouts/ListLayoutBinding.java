/*
 * Abstract data binding base for a list screen layout. A concrete subclass maps the inflated view
 * tree into an array and passes the views to this constructor, which keeps the two side
 * containers, the recycler and the footer text as public final fields. The two images, the center
 * container and the shadow view are accepted but not stored, so code typed against this class
 * cannot reach them.
 */
package app.databinding.layouts;

import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutBinding extends ViewDataBinding {
    // views
	@NonNull
    public final FrameLayout leftContainer;
	@NonNull
    public final FrameLayout rightContainer;
	@NonNull
    public final RecyclerView recyclerView;
	@NonNull
    public final TextView footerText;

    static {
        I6573.classesInit0(61);
    }

    /**
     * Subclasses pass views in exactly this parameter order, so reordering parameters here means
     * changing every subclass cast list to match.
     */
    public ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout leftContainer
        , FrameLayout rightContainer
        , ImageView firstImage
        , ImageView secondImage
        , FrameLayout centerContainer
        , RecyclerView recyclerView
        , TextView footerText
        , View shadow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
    }

    @NonNull
    public static native ListLayoutBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToViewGroup);
}
