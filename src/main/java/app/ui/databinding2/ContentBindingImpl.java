/*
 * Builds the binding for one layout: mapBindings walks the root view and fills a six-slot array
 * using viewsWithIds, then the constructor casts slots 1 to 5 to their view types for
 * ContentBindingBase and keeps slot 0 as the root ConstraintLayout.
 */
package app.ui.databinding2;

import android.support.util.I6573;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lemondate.android.R;

public class ContentBindingImpl extends ContentBindingBase {

	public ContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// Six slots are one for the root plus one per id in viewsWithIds (1 to 5), so this number
		// has to grow with that table.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
	}

	private ContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each index must match viewsWithIds: q21 maps to 2 and is cast to ImageView, so a view of
		// another type with that id throws ClassCastException here.
		super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2],
				(android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[5],
				(android.widget.TextView) bindings[3], (android.widget.FrameLayout) bindings[1]);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public native void invalidateAll();

	@Override
	public native boolean hasPendingBindings();

	@Override
	public native boolean setVariable(int variableId, Object variable);

	@Override
	public native boolean onFieldChange(int localFieldId, Object object, int fieldId);

	@Override
	public native void executeBindings();

	// Included layouts
	private static final IncludedLayouts includes = null;

	// Views
	@Nullable
	private static final SparseIntArray viewsWithIds;

	/**
	 * -1L sets all 64 bits; instance initializers run right after super returns, so the field
	 * already holds this value when the constructor calls invalidateAll.
	 */
	private long dirtyFlags = -1L;
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	static {
		I6573.classes3Init0(2247);
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.aqv, 1);
		viewsWithIds.put(R.id.q21, 2);
		viewsWithIds.put(R.id.w9v, 3);
		viewsWithIds.put(R.id.sty, 4);
		viewsWithIds.put(R.id.u_f, 5);
	}
}
