/*
 * Supplies the data binding library with lookup tables for two layouts, R.layout.uuf and
 * R.layout.uj3, while every mapper override itself is native. INTERNAL_LAYOUT_IDS turns a layout
 * resource id into a small internal id, LayoutIdLookup maps a string key to a layout resource, and
 * BrIdLookup maps binding variable ids 0 to 4 to names. The nested holders fill their tables in
 * their own static blocks, so those tables are built when code first touches each holder, not when
 * this class loads.
 */
package app.tabs;

import android.support.util.I6573;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.util.text.codec.TextDecoder;

import com.guard.strings.codec.StringDecoder;
import com.lemondate.android.R;

import java.util.HashMap;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {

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

	public static class LayoutIdLookup {
		public static final HashMap<String, Integer> layoutIds = new HashMap<>(2);

		static {
			layoutIds.put(TextDecoder.decode(new byte[] {}, 218), R.layout.uuf);
			layoutIds.put(StringDecoder.decodeString(new byte[] {}, 158), R.layout.uj3);
		}

		private LayoutIdLookup() {}
	}

	/**
	 * Internal ids start at 1 because SparseIntArray.get returns 0 for a key it lacks, so a result
	 * of 0 can only mean a layout not listed here.
	 */
	private static final int LAYOUT_UUF_ID = 1;

	private static final int LAYOUT_UJ3_ID = 2;

	public static class BrIdLookup {
		public static final SparseArray<String> brIds;

		static {
			brIds = new SparseArray<>(5);
			brIds.put(0, TextDecoder.decode(new byte[] {}, 172));
			brIds.put(1, StringDecoder.decodeString(new byte[] {}, 93));
			brIds.put(2, TextDecoder.decode(new byte[] {}, 207));
			brIds.put(3, StringDecoder.decodeString(new byte[] {}, 33));
			brIds.put(4, TextDecoder.decode(new byte[] {}, 125));
		}

		private BrIdLookup() {}
	}

	/**
	 * Declared above the static block, so it already exists when the block fills it; Java runs
	 * static initializers in text order, and moving the block above this line would make those
	 * puts hit null.
	 */
	private static final SparseIntArray INTERNAL_LAYOUT_IDS = new SparseIntArray(2);

	static {
		I6573.classes3Init0(1122);
		INTERNAL_LAYOUT_IDS.put(R.layout.uuf, LAYOUT_UUF_ID);
		INTERNAL_LAYOUT_IDS.put(R.layout.uj3, LAYOUT_UJ3_ID);
	}
}
