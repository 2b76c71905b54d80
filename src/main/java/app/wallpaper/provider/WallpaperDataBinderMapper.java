/*
 * Data binding mapper whose overrides are native and whose layout tables are both created empty,
 * so the only mapping it carries is the single binding-variable name stored at id 0 in BrIdHolder.
 */
package app.wallpaper.provider;

import android.support.util.I6573;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.guard.strings.codec.StringDecoder;

import java.util.HashMap;
import java.util.List;

public class WallpaperDataBinderMapper extends DataBinderMapper {

	@Override
	public native List<DataBinderMapper> collectDependencies();

	@Override
	public native String convertBrIdToString(int localId);

	@Override
	public native ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
			int layoutId);

	@Override
	public native ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
			int layoutId);

	@Override
	public native int getLayoutId(String tag);

	public static class LayoutIdHolder {
		/**
		 * Capacity 0 and never filled, so any tag looked up here finds no layout.
		 */
		public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);

		private LayoutIdHolder() {}
	}

	public static class BrIdHolder {
		public static final SparseArray<String> brIds;

		static {
			brIds = new SparseArray<>(1);
			brIds.put(0, StringDecoder.decodeString(new byte[] {}, 8));
		}

		private BrIdHolder() {}
	}

	static {
		I6573.classes3Init0(2211);
	}

	/**
	 * Declared after the static block, which never touches it, so the order is harmless; with no
	 * entries, SparseIntArray.get returns 0 for every layout id.
	 */
	private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
}
