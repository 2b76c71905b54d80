package app.storage;

import android.support.util.I6573;

import java.util.HashMap;

public class Record {

	public static final int TYPE_TEXT = 0;

	public static final int TYPE_IMAGE = 1;

	public static final int TYPE_VIDEO = 2;

	public static final int TYPE_AUDIO = 3;

	private final HashMap<String, String> values;

	static {
		I6573.classes4Init0(42);
	}

	public native String O000();

	public native String o0o0OO0();

	public native String oOOoo0OO(String key);

	public native String oO0OO();

	public native String oO0Ooo();

	public native HashMap<String, String> ooOo0000();

	public native int getType();

	public native String oo0ooOoo();

	public native String ooOo0oo0();

	public Record(final HashMap<String, String> values) {
        this.values = values;
    }

	public native String ooooo000();

	public interface Listener {

		void onFinish(String message);

		void onPut(String tag, String value);

		void onSkip(String message);

		void onError(String error);

		void onComplete(String message);

		void onUpdate(String tag, String value);

		void onRemove(String tag);
	}
}
