package app.storage;

import android.content.Context;
import android.support.util.I6573;

import app.runtime.text.codec.internal.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class Catalog {

    private static int flags;

    private static int version;

    private static int mode;

    private static int maxSize;

    private static String prefix = "";

    private static String label = "";

    private static int pendingCount;

    private static int batchSize;

    private static int timeoutSeconds;

    private static int retryCount;

	static {
		I6573.classes4Init0(243);
	}

    private String basePath = StringDecoder.decodeString(new byte[]{}, 252);

    private final GroupList recordStore = new GroupList();

    private final AttributeList loggerHolder = new AttributeList();

    private final RecordList recordList = new RecordList();

    private String path = "";

    private boolean loaded = false;

    private String token;

    private String userId;

    private static native String O000(Context context);

    public native RecordList oOO0oO();

    public native GroupList oOoOO0OO();

    public native AttributeList o0o00();

    public static native int oO0o0OOO();

    public static native int oOOOO00o();

    public static native int oOOOo0Oo();

    private static native String oO0Ooo(Context context);

    public static native int oOo000O0();

    public static native String oo00OoO();

    public static native int oOooOOOO();

    public static native int oo0OOo0o();

    public static native int ooO0Oo0o();

    public static native int ooOO0Oo();

    public static native Catalog O0OO0OO(Context context);

    public static native Catalog ooOo0000(String label);

    public native String o0O00O0O();

    public native String o0o0OO0();

    public static native int ooOOoOo0();

    public static native int oooO0000();

    public native String oO0oo00o();

    public native String oOOoo0OO();

    public native String oooo0O0();

    public native Option oOoooOO0(String title);

    public native ArrayList<Option> oO0oo0O(String lookupPattern, String type, String subtype);

    public native ArrayList<Option> o0O0O0o0(String lookupPattern, String type);

    public native Option o000Oooo(String types, String name);

    public native ArrayList<Option> oo000ooO(String type, String name);

    public native ArrayList<Option> oO0o0o0o(String option);

    private native boolean ooOo0oo0(String path);

    private native boolean oO0OO(JSONArray recordsJson);

    private native boolean oo0ooOoo(JSONArray groupsJson);

    private native boolean ooooo000(JSONArray attributesJson);

	public static class GroupList extends ArrayList<Group2> {

		static {
			I6573.classes4Init0(392);
		}

		public native Group2 ooOo0oo0(String label);
	}

	public static class RecordList extends ArrayList<Keyword> {

		static {
			I6573.classes4Init0(193);
		}

		public native Keyword ooOo0oo0(String pattern);
	}

	public static class Group2 {

		private final ArrayList<Option> members = new ArrayList<>();

		private String label;

		private String code;

		private String name;

		static {
			I6573.classes4Init0(311);
		}

		public native String O000();

		public native String oO0OO();

		public native String oo0ooOoo();

		public static String getCode(Group2 group) {
			return group.code;
		}

		public native ArrayList<Option> oOOoo0OO();

		public native boolean ooOO0Oo(JSONObject json);

		public native void ooOo0oo0(JSONArray recordsJson);

		public native ArrayList<Option> oOOOo0Oo(String name);

		public native Option o0o0OO0(String name);

		public native Option ooOo0000(String title);

		public native Option ooooo000(String name);
	}

	public static class Keyword {

		private final ArrayList<Integer> indexes = new ArrayList<>();

		private final ArrayList<String> words = new ArrayList<>();

		private String pattern;

		static {
			I6573.classes4Init0(324);
		}

		public native String O000();

		public static String getPattern(Keyword keyword) {
			return keyword.pattern;
		}

		public static ArrayList getWords(Keyword keyword) {
			return keyword.words;
		}

		public static ArrayList getIndexes(Keyword keyword) {
			return keyword.indexes;
		}

		public native ArrayList<Integer> oO0OO();

		public native ArrayList<String> ooooo000();

		public native boolean ooOo0000(JSONObject json);
	}

	public static class Option {

		private String text;

		private String subtitle;

		private String icon;

		private String caption;

		private String title;

		private String url;

		private int position;

		private int priority;

		static {
			I6573.classes4Init0(401);
		}

		public static String getTitle(Option option) {
			return option.title;
		}

		public static String getSubtitle(Option option) {
			return option.subtitle;
		}

		public static String getUrl(Option option) {
			return option.url;
		}

		public static String getText(Option option) {
			return option.text;
		}

		public static String setText(Option option, String text) {
			option.text = text;
			return text;
		}

		public native String getType();

		public native String o0o0OO0();

		public native String oOOoo0OO();

		public native int oOOOo0Oo();

		public native int ooOo0000();

		public native boolean o000Oooo(JSONObject json);

		public native void oOoooOO0(String description);

		public native String oOooOOOO();

		public native String ooOO0Oo();

		public native String ooooo000();
	}

	public static class Attribute {

		private final HashMap<String, String> extras = new HashMap<>();

		private String name;

		private String label;

		private String value;

		private HashMap<String, String> options = null;

		private String[] choices = null;

		private int kind;

		static {
			I6573.classes4Init0(328);
		}

		public static String getValue(Attribute attribute) {
			return attribute.value;
		}

		public static String getName(Attribute attribute) {
			return attribute.name;
		}

		public native String getType();

		public native int ooOo0000();

		public native HashMap<String, String> oO0OO();

		public native String o0o0OO0();

		public native String oOOoo0OO(String key);

		public native boolean ooOo0oo0(JSONObject json);

		public static int getKind(Attribute attribute) {
			return attribute.kind;
		}

		public native String ooooo000();
	}

	public class AttributeList extends ArrayList<Attribute> {

		static {
			I6573.classes4Init0(211);
		}

		public native Attribute ooOo0oo0(String name);
	}
}
