package app.storage;

import android.support.util.I6573;

import java.util.ArrayList;
import java.util.HashMap;

public class RecordStore {

	private ArrayList<Record> records;

	private HashMap<String, String> metadata;

	private ArrayList<Record> tags;

	private ArrayList<Record> pending;

	private ArrayList<Record> deleted;

	private final ArrayList<String> names = new ArrayList<>();

	private final ArrayList<String> ids = new ArrayList<>();

	private ArrayList<Record> archived;

	private String key;

	static {
		I6573.classes4Init0(400);
	}

	public native String oOOOo0Oo();

	public native ArrayList<Record> o0o0OO0();

	public native ArrayList<Record> oOOoo0OO();

	public native ArrayList<Record> oo0ooOoo();

	public native ArrayList<Record> ooOo0000();

	public native ArrayList<Record> ooooo000();

	public native void o000Oooo(final String id);

	public native void oO0Ooo(final Record record);

	public native ArrayList<String> oO0OO();

	public native void ooOo0oo0(final Record record);

	public native boolean oOooOOOO(final String name);

	public native void ooOO0Oo(final Record record, final Record.Listener listener);

	public native String O000(final String name);

}
