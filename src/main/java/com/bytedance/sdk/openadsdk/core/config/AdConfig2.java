/*
 * Collects display, timing and page settings through a chained Builder and turns them into one
 * JSONObject. Callers set values on AdConfig2.Builder, whose defaults mark most numbers as unset,
 * then call build, which copies each builder field into the fields of a new AdConfig2. toJson then
 * writes the size pairs, a nested page object built from the PageItem entries, the scalar and text
 * values, and last the optional values that are written only when they differ from their unset
 * markers. Arrays and the SparseArray are passed by reference, not copied, so later changes to
 * them show up in later toJson output.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.core.model.page.PageItem;
import com.stringguard.runtime.decode.TextDecoder;

import app.protect.strings.codec.runtime.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdConfig2 {
	private final int mode;
	private final long endTime;
	private final long startTime;
	private final float ratio;
	private final boolean hidden;
	private final float scaleX;
	private final float offsetX;
	private final float offsetY;
	private final float density;
	private final int width;
	private final int height;
	private final int limit;
	private final float alpha;
	private final int pageType;
	/**
	 * Each size array is expected to hold exactly two ints; toJson writes it only when its length
	 * is 2, and otherwise leaves both of its keys out.
	 */
	private final int[] sizeFirst;
	private final int[] sizeSecond;
	private final int[] sizeThird;
	private final int[] sizeFourth;
	private int flag;
	private int interval;
	private String cacheKey;
	private int cacheType;
	private SparseArray<PageItem> items;
	private final String title;
	private final String description;
	private final String label;
	private final String extraTag;


	/**
	 * Only reached through Builder.build; mode, ratio and alpha are public on the builder and are
	 * read directly, while the rest go through its static getters.
	 */
	private AdConfig2(Builder builder) {
		this.interval = -1;
		this.cacheType = -1;
		// The arrays and the SparseArray are stored as the same references the builder holds, so
		// the builder and every instance built from it share them.
		this.sizeFirst = Builder.getSizeFirst(builder);
		this.sizeSecond = Builder.getSizeSecond(builder);
		this.sizeThird = Builder.getSizeThird(builder);
		this.sizeFourth = Builder.getSizeFourth(builder);
		this.density = Builder.getDensity(builder);
		this.offsetY = Builder.getOffsetY(builder);
		this.offsetX = Builder.getOffsetX(builder);
		this.scaleX = Builder.getScaleX(builder);
		this.endTime = Builder.getEndTime(builder);
		this.startTime = Builder.getStartTime(builder);
		this.width = Builder.getWidth(builder);
		this.height = Builder.getHeight(builder);
		this.limit = Builder.getLimit(builder);
		this.ratio = builder.ratio;
		this.description = Builder.getDescription(builder);
		this.title = Builder.getTitle(builder);
		this.extraTag = Builder.getExtraTag(builder);
		this.label = Builder.getLabel(builder);
		this.mode = builder.mode;
		this.alpha = builder.alpha;
		this.pageType = Builder.getPageType(builder);
		this.items = Builder.getItems(builder);
		this.flag = Builder.getFlag(builder);
		this.interval = Builder.getInterval(builder);
		this.cacheKey = Builder.getCacheKey(builder);
		this.cacheType = Builder.getCacheType(builder);
		this.hidden = Builder.isHidden(builder);
	}

	/**
	 * Builds a new object on each call. All puts run in a fixed order inside one try, so an
	 * exception stops at that point and returns the keys written so far, not an empty object and
	 * not an error.
	 */
	public JSONObject toJson() {
		JSONObject jo = new JSONObject();
		try {
			// A null array, or one of length 1 or 3, writes neither key; for {320, 50}, 320 goes
			// under the first key and 50 under the second.
			if (sizeFirst != null && sizeFirst.length == 2)
				jo.putOpt(StringDecoder.decodeString(new byte[]{}, 76), sizeFirst[0])
						.putOpt(TextDecoder.decode(new byte[]{}, 153), sizeFirst[1]);

			if (sizeSecond != null && sizeSecond.length == 2)
				jo.putOpt(StringDecoder.decodeString(new byte[]{}, 248), sizeSecond[0])
						.putOpt(StringDecoder.decodeString(new byte[]{}, 143), sizeSecond[1]);

			if (sizeThird != null && sizeThird.length == 2)
				jo.putOpt(StringDecoder.decodeString(new byte[]{}, 19), sizeThird[0])
						.putOpt(TextDecoder.decode(new byte[]{}, 231), sizeThird[1]);

			if (sizeFourth != null && sizeFourth.length == 2)
				jo.putOpt(TextDecoder.decode(new byte[]{}, 168), sizeFourth[0])
						.putOpt(TextDecoder.decode(new byte[]{}, 94), sizeFourth[1]);

			// The page object and its array are created even when items is null, so the output
			// always carries a page entry, possibly holding an empty array.
			JSONObject pageObj = new JSONObject();
			JSONArray ja = new JSONArray();
			if (items != null) {
				// SparseArray keeps its keys in ascending order, so walking by index with valueAt
				// writes entries in key order; with keys 5 and 2, the entry for key 2 comes first.
				for (int i = 0; i < items.size(); i++) {
					PageItem item = items.valueAt(i);
					// Null entries are skipped, so the array can be shorter than items.size().
					if (item != null) {
						JSONObject jo1 = new JSONObject();
						// putOpt leaves out any key whose value is null, so an item object can
						// lack some of its four keys.
						jo1.putOpt(StringDecoder.decodeString(new byte[]{}, 146), item.firstValue)
								.putOpt(StringDecoder.decodeString(new byte[]{}, 27), item.secondValue)
								.putOpt(StringDecoder.decodeString(new byte[]{}, 238), item.thirdValue)
								.putOpt(TextDecoder.decode(new byte[]{}, 7), item.fourthValue);
						ja.put(jo1);
					}
				}
			}

			pageObj.putOpt(StringDecoder.decodeString(new byte[]{}, 233), pageType)
					.putOpt(StringDecoder.decodeString(new byte[]{}, 113), ja);

			// These four floats are written as strings through Float.toString, so the builder
			// default shows as "-1.0"; ratio and alpha below go in as numbers, and org.json
			// rejects a NaN or infinite number with an exception that ends the method there.
			jo.putOpt(StringDecoder.decodeString(new byte[]{}, 1), Float.toString(density))
					.putOpt(TextDecoder.decode(new byte[]{}, 220), Float.toString(offsetY))
					.putOpt(StringDecoder.decodeString(new byte[]{}, 83), Float.toString(offsetX))
					.putOpt(TextDecoder.decode(new byte[]{}, 124), Float.toString(scaleX))
					.putOpt(StringDecoder.decodeString(new byte[]{}, 65), endTime)
					.putOpt(TextDecoder.decode(new byte[]{}, 101), startTime)
					.putOpt(TextDecoder.decode(new byte[]{}, 149), width)
					.putOpt(TextDecoder.decode(new byte[]{}, 237), height)
					.putOpt(TextDecoder.decode(new byte[]{}, 133), limit)
					.putOpt(StringDecoder.decodeString(new byte[]{}, 93), ratio)
					.putOpt(StringDecoder.decodeString(new byte[]{}, 231), mode)
					.putOpt(StringDecoder.decodeString(new byte[]{}, 151), alpha)
					.putOpt(TextDecoder.decode(new byte[]{}, 124), pageObj)
					.putOpt(StringDecoder.decodeString(new byte[]{}, 47), description)
					.putOpt(TextDecoder.decode(new byte[]{}, 218), title)
					.putOpt(TextDecoder.decode(new byte[]{}, 176), extraTag)
					.putOpt(StringDecoder.decodeString(new byte[]{}, 42), label);

			// -1 is the builder default, so an explicit setFlag(-1) cannot be told apart from
			// never setting it; the same holds for interval and cacheType below.
			if (flag != -1) {
				jo.putOpt(StringDecoder.decodeString(new byte[]{}, 254), flag);
			}

			if (interval != -1) {
				jo.putOpt(StringDecoder.decodeString(new byte[]{}, 90), interval);
			}

			// cacheKey is written only together with cacheType: a key set without a type never
			// appears, and a null key is left out even when the type is set.
			if (cacheType != -1) {
				jo.putOpt(TextDecoder.decode(new byte[]{}, 206), cacheType)
						.putOpt(TextDecoder.decode(new byte[]{}, 236), cacheKey);
			}

			// Only true writes an entry; false writes nothing instead of a false value.
			if (hidden) {
				jo.put(TextDecoder.decode(new byte[]{}, 191), TextDecoder.decode(new byte[]{}, 240));
			}
		} catch (Exception ignored) {
		}
		return jo;
	}

	/**
	 * Every setter stores its argument as given and returns this for chaining. One builder can
	 * produce several AdConfig2 instances that share its arrays and items.
	 */
	public static class Builder {
		public int mode;
		private String cacheKey;
		/**
		 * Times and geometry default to -1, the value toJson writes when they are never set.
		 */
		private long startTime = -1, endTime = -1;
		private float scaleX = -1, offsetX = -1, offsetY = -1;
		/**
		 * ratio, alpha and mode are public and default to 0, so they can also be assigned without
		 * their setters.
		 */
		public float ratio, alpha;
		private float density = -1;
		private int width = -1;
		private int height = -1;
		/**
		 * Defaults to -1024 rather than -1, and toJson writes it either way.
		 */
		private int limit = -1024;
		private int interval = -1;
		private int pageType;
		/**
		 * flag, interval and cacheType use -1 as the marker that makes toJson omit them.
		 */
		private int flag = -1;
		private int[] sizeFirst;
		private int[] sizeSecond;
		private int[] sizeThird;
		private int[] sizeFourth;
		private String title;
		private String description;
		private String label;
		private String extraTag;
		private SparseArray<PageItem> items;
		private int cacheType = -1;
		private boolean hidden = false;

		public Builder() {

		}

		public Builder setMode(int Mode) {
			this.mode = Mode;
			return this;
		}

		public Builder setPageType(int pageType) {
			this.pageType = pageType;
			return this;
		}

		public Builder setEndTime(long endTime) {
			this.endTime = endTime;
			return this;
		}

		public Builder setStartTime(long startTime) {
			this.startTime = startTime;
			return this;
		}

		public Builder setRatio(float ratio) {
			this.ratio = ratio;
			return this;
		}

		public Builder setHidden(boolean hidden) {
			this.hidden = hidden;
			return this;
		}

		public Builder setAlpha(float alpha) {
			this.alpha = alpha;
			return this;
		}

		public Builder setScaleX(float scaleX) {
			this.scaleX = scaleX;
			return this;
		}

		public Builder setOffsetX(float offsetX) {
			this.offsetX = offsetX;
			return this;
		}

		public Builder setOffsetY(float offsetY) {
			this.offsetY = offsetY;
			return this;
		}

		public Builder setDensity(float density) {
			this.density = density;
			return this;
		}

		public Builder setWidth(int width) {
			this.width = width;
			return this;
		}

		public Builder setHeight(int height) {
			this.height = height;
			return this;
		}

		public Builder setLimit(int limit) {
			this.limit = limit;
			return this;
		}

		public Builder setInterval(int interval) {
			this.interval = interval;
			return this;
		}

		public Builder setFlag(int flag) {
			this.flag = flag;
			return this;
		}

		public Builder setCacheType(int cacheType) {
			this.cacheType = cacheType;
			return this;
		}

		public Builder setCacheKey(String cacheKey) {
			this.cacheKey = cacheKey;
			return this;
		}

		/**
		 * No length check happens here; an array whose length is not 2 is accepted and then
		 * skipped by toJson without notice.
		 */
		public Builder setSizeFirst(int[] sizeFirst) {
			this.sizeFirst = sizeFirst;
			return this;
		}

		public Builder setSizeSecond(int[] sizeSecond) {
			this.sizeSecond = sizeSecond;
			return this;
		}

		public Builder setSizeThird(int[] sizeThird) {
			this.sizeThird = sizeThird;
			return this;
		}

		public Builder setSizeFourth(int[] sizeFourth) {
			this.sizeFourth = sizeFourth;
			return this;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setDescription(String description) {
			this.description = description;
			return this;
		}

		public Builder setLabel(String label) {
			this.label = label;
			return this;
		}

		public Builder setExtraTag(String extraTag) {
			this.extraTag = extraTag;
			return this;
		}

		/**
		 * Stored by reference; entries added to this SparseArray after build still appear in later
		 * toJson output.
		 */
		public Builder setItems(SparseArray<PageItem> items) {
			this.items = items;
			return this;
		}

		/**
		 * These static getters take the builder as an argument and feed the AdConfig2 constructor
		 * one field at a time.
		 */
		public static long getStartTime(Builder builder) {
			return builder.startTime;
		}

		public static String getCacheKey(Builder builder) {
			return builder.cacheKey;
		}

		public static int getInterval(Builder builder) {
			return builder.interval;
		}

		public static float getDensity(Builder builder) {
			return builder.density;
		}

		public static String getTitle(Builder builder) {
			return builder.title;
		}

		public static float getScaleX(Builder builder) {
			return builder.scaleX;
		}

		public static int getWidth(Builder builder) {
			return builder.width;
		}

		public static String getDescription(Builder builder) {
			return builder.description;
		}

		public static boolean isHidden(Builder builder) {
			return builder.hidden;
		}

		public static int getCacheType(Builder builder) {
			return builder.cacheType;
		}

		public static String getLabel(Builder builder) {
			return builder.label;
		}

		public static int[] getSizeFourth(Builder builder) {
			return builder.sizeFourth;
		}

		public static int getHeight(Builder builder) {
			return builder.height;
		}

		public static int getLimit(Builder builder) {
			return builder.limit;
		}

		public static String getExtraTag(Builder builder) {
			return builder.extraTag;
		}

		public static int[] getSizeThird(Builder builder) {
			return builder.sizeThird;
		}

		public static int[] getSizeSecond(Builder builder) {
			return builder.sizeSecond;
		}

		public static int getFlag(Builder builder) {
			return builder.flag;
		}

		public static SparseArray getItems(Builder builder) {
			return builder.items;
		}

		public static float getOffsetX(Builder builder) {
			return builder.offsetX;
		}

		public static long getEndTime(Builder builder) {
			return builder.endTime;
		}

		public static int[] getSizeFirst(Builder builder) {
			return builder.sizeFirst;
		}

		public static float getOffsetY(Builder builder) {
			return builder.offsetY;
		}

		public static int getPageType(Builder builder) {
			return builder.pageType;
		}

		/**
		 * Each call makes a new instance from the builder's current state; later setter calls do
		 * not change instances already built, except through the shared arrays and items.
		 */
		public AdConfig2 build() {
			return new AdConfig2(this);
		}
	}
}
