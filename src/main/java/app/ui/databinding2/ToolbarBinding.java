/*
 * Abstract data binding base holding four views, an ImageButton, a FrameLayout, an ImageView and a
 * ConstraintLayout, each set once by the constructor; static native factories build instances from
 * a LayoutInflater or an existing View.
 */
package app.ui.databinding2;

import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
	@NonNull
	public final ImageButton button;

	@NonNull
	public final FrameLayout container;

	@NonNull
	public final ImageView image;

	/**
	 * Separate from the _root view handed to ViewDataBinding, which is what getRoot() returns; the
	 * constructor does not require the two to be the same object.
	 */
	@NonNull
	public final ConstraintLayout root;

	static {
		I6573.classes3Init0(334);
	}

	/**
	 * _localFieldCount sets how many observed fields ViewDataBinding tracks; the four views are
	 * stored as passed.
	 */
	public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageButton button, FrameLayout container, ImageView image, ConstraintLayout root) {
		super(_bindingComponent, _root, _localFieldCount);
		this.button = button;
		this.container = container;
		this.image = image;
		this.root = root;
	}

	@NonNull
	public static native ToolbarBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot);

	@NonNull
	public static native ToolbarBinding o000Oooo(LayoutInflater inflater);

	@Deprecated
	@NonNull
	public static native ToolbarBinding oO0o0o0o(LayoutInflater inflater,
			Object bindingComponent);

	@Deprecated
	public static native ToolbarBinding oOooOOOO(View root, Object bindingComponent);

	@Deprecated
	@NonNull
	public static native ToolbarBinding oOoooOO0(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, Object bindingComponent);

	public static native ToolbarBinding ooOO0Oo(View root);
}
