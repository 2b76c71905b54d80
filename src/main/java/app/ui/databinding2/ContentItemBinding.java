/*
 * Abstract data binding base for a layout with three TextViews, an ImageButton, an ImageView and a
 * FrameLayout. A subclass locates those views and passes them to the constructor, which stores
 * each in a public final field. The static native factories take a LayoutInflater or an existing
 * View and return an instance.
 */
package app.ui.databinding2;

import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContentItemBinding extends ViewDataBinding {
	@NonNull
	public final TextView title;

	@NonNull
	public final ImageButton button;

	@NonNull
	public final TextView subtitle;

	@NonNull
	public final ImageView icon;

	@NonNull
	public final TextView caption;

	@NonNull
	public final FrameLayout container;

	static {
		I6573.classes3Init0(467);
	}

	public ContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView title, ImageButton button, TextView subtitle, ImageView icon, TextView caption,
			FrameLayout container) {
		super(_bindingComponent, _root, _localFieldCount);
		this.title = title;
		this.button = button;
		this.subtitle = subtitle;
		this.icon = icon;
		this.caption = caption;
		this.container = container;
	}

	@NonNull
	public static native ContentItemBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot);

	@NonNull
	public static native ContentItemBinding o000Oooo(LayoutInflater inflater);

	/**
	 * The deprecated overloads each take an extra binding component, typed as a plain Object
	 * rather than DataBindingComponent.
	 */
	@Deprecated
	@NonNull
	public static native ContentItemBinding oO0o0o0o(LayoutInflater inflater,
			Object bindingComponent);

	@Deprecated
	public static native ContentItemBinding oOooOOOO(View root, Object bindingComponent);

	@Deprecated
	@NonNull
	public static native ContentItemBinding oOoooOO0(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, Object bindingComponent);

	public static native ContentItemBinding ooOO0Oo(View root);
}
