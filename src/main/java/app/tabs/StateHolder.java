/*
 * A singleton reached through INSTANCE that keeps one Integer MutableLiveData and hands it out
 * only as read-only LiveData through liveDataPage; its remaining methods are native.
 */
package app.tabs;

import android.support.util.I6573;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.guard.strings.codec.StringDecoder;

import app.fragment.base.FragmentBridge;

import java.util.List;

public final class StateHolder {

	private static final String KEY;

	static {
		I6573.classes3Init0(376);
		KEY = StringDecoder.decodeString(new byte[] {}, 142);
	}

	public static final StateHolder INSTANCE = new StateHolder();

	public final native void O000(int page);

	public final native List<FragmentBridge> oO0Ooo(List<? extends FragmentBridge> items);

	public final native void oo0ooOoo(List<? extends FragmentBridge> items);

	public final native LiveData<Integer> ooOo0oo0();


	private StateHolder() {}

	/**
	 * Created with no value, so getValue returns null and observers receive nothing until
	 * something sets it; it is initialized after INSTANCE, which works only while the constructor
	 * leaves it untouched.
	 */
	private static final MutableLiveData<Integer> pageLiveData = new MutableLiveData<Integer>();

	public static LiveData<Integer> liveDataPage() {
		return pageLiveData;
	}
}
