/*
 * Builds a merged template JSON for one item. mergeTemplate finds the first non-null item whose
 * index matches and passes its data to mergeJson. mergeJson folds the keys of one nested object
 * into another, copies the remaining top-level keys and adds one fixed key. It then copies keys
 * from a nested object in extra into a nested object of the result. Null, empty or unmatched
 * input, or an item without data, yields null.
 */
package com.bytedance.sdk.component.adexpress.dynamic.layout;

import android.text.TextUtils;

import com.bytedance.sdk.component.adexpress.dynamic.model.TemplateInfo;
import com.protector.strings.runtime.StringDecoder;

import java.util.Iterator;
import java.util.List;

import app.generated.strings.codec.text.TextDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class TemplateMerger {

	/**
	 * The search stops at the first match, so later items with the same index are ignored.
	 */
	public JSONObject mergeTemplate(List<TemplateInfo.Item> items, int index, JSONObject extra) {
		if (items == null) {
			return null;
		}
		if (items.size() <= 0) {
			return null;
		}
		Iterator<TemplateInfo.Item> iterator = items.iterator();
		TemplateInfo.Item found = null;
		while (true) {
			if (!iterator.hasNext()) {
				break;
			}

			TemplateInfo.Item item = iterator.next();
			if (item == null) {
			} else if (item.index == index) {
				found = item;
				break;
			}

		}

		if (found == null) {
			return null;
		}
		JSONObject data = found.data;
		if (data == null) {
			return null;
		}
		return TemplateMerger.mergeJson(data, extra);
	}

	/**
	 * Keys of the second nested object overwrite same-named keys in the first, and that first
	 * object is changed in place inside the template. A JSONException ends the merge early,
	 * returning whatever was copied so far.
	 */
	private static JSONObject mergeJson(JSONObject template, JSONObject extra) {
		JSONObject result = new JSONObject();
		try {
			JSONObject base = template.optJSONObject(TextDecoder.decodeString(new byte[] {}, 65));
			JSONObject overrides = template.optJSONObject(TextDecoder.decodeString(new byte[] {}, 77));
			Iterator<String> keys = overrides.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				base.put(key, overrides.opt(key));
			}

			keys = template.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				if (TextUtils.equals(key, StringDecoder.decodeString(new byte[] {}, 142))) {
				} else {
					if (TextUtils.equals(key, StringDecoder.decodeString(new byte[] {}, 240))) {
						result.put(key, base);
					} else {
						result.put(key, template.opt(key));
					}
				}
			}

			result.put(StringDecoder.decodeString(new byte[] {}, 24), StringDecoder.decodeString(new byte[] {}, 122));
			JSONObject source = extra.optJSONObject(TextDecoder.decodeString(new byte[] {}, 244));
			JSONObject target = result.optJSONObject(StringDecoder.decodeString(new byte[] {}, 123));
			// Copies only when both nested objects exist, skipping one excluded key; copied values
			// replace existing ones.
			if (source != null) {
				if (target != null) {
					Iterator<String> sourceKeys = source.keys();
					while (sourceKeys.hasNext()) {
						String key = sourceKeys.next();
						if (StringDecoder.decodeString(new byte[] {}, 145).equals(key)) {
						} else {
							target.put(key, source.opt(key));
						}
					}

				}
			}

		} catch (JSONException e) {
		}
		return result;
	}
}
