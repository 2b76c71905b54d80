/*
 * Turns a render request into a measured LayoutNode tree and hands it to the registered
 * LayoutCallback. load runs the work on the calling thread when the request type is 1, and
 * otherwise submits it to TaskScheduler. parseAndLoad reads the template string, values and extra
 * data from the request JSON and builds and measures the tree with DynamicTreeBuilder. It then
 * fills in the tree's name and texts. setListener must come before load, or the ready tree is
 * never delivered.
 */
package com.bytedance.sdk.component.adexpress.dynamic.layout;

import com.bytedance.sdk.component.adexpress.display.TaskScheduler;
import com.bytedance.sdk.component.adexpress.dynamic.model.LayoutNode;
import com.bytedance.sdk.component.adexpress.dynamic.render.LayoutCallback;
import com.bytedance.sdk.component.adexpress.timeout.RenderCallback;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.utils.Logger2;
import com.protector.strings.runtime.StringDecoder;

import app.generated.strings.codec.text.TextDecoder;

import org.json.JSONObject;

public class TemplateRenderTask implements TemplateLoadListener {
	private LayoutCallback listener;

	/**
	 * A failure while parsing or measuring is logged and ends the work with no callback. A failure
	 * in the settings step is ignored, so the tree is still delivered, keeping only the settings
	 * applied before the failure.
	 */
	private void parseAndLoad(RenderCallback callback) {
		JSONObject values;
		LayoutNode root;
		try {
			JSONObject json = callback.getJson();
			String template = json.optString(StringDecoder.decodeString(new byte[] {}, 98));
			JSONObject templateJson = new JSONObject(template);
			values = json.optJSONObject(TextDecoder.decodeString(new byte[] {}, 119));
			JSONObject extra = json.optJSONObject(StringDecoder.decodeString(new byte[] {}, 116));
			JSONObject extraData = new JSONObject(json.optString(TextDecoder.decodeString(new byte[] {}, 47)));
			root = new DynamicTreeBuilder(templateJson, values, extra, extraData).measure(callback.getScreenWidth(), callback.getMaxWidth(), values.optDouble(TextDecoder.decodeString(new byte[] {}, 0)), values.optString(TextDecoder.decodeString(new byte[] {}, 177)), callback);
		} catch (Exception e) {
			Logger2.logException(e);
			return;
		}
		try {
			JSONObject settings = new JSONObject(values.optString(TextDecoder.decodeString(new byte[] {}, 126)));
			root.setName(settings.optString(StringDecoder.decodeString(new byte[] {}, 231)));
			root.parseTexts(settings.optJSONArray(TextDecoder.decodeString(new byte[] {}, 203)));
		} catch (Throwable ignored) {
		}
		try {
			this.listener.onLayoutReady(root);
		} catch (Exception e) {
			Logger2.logException(e);
		}
	}

	public static void loadAsync(TemplateRenderTask task, RenderCallback callback) {
		task.parseAndLoad(callback);
	}

	@Override
	public void load(final RenderCallback callback) {
		if (callback.getType() == 1) {
			this.parseAndLoad(callback);
			return;
		}
		TaskScheduler.execute(new NamedRunnable(StringDecoder.decodeString(new byte[] {}, 195)) {
			@Override
			public void run() {
				loadAsync(TemplateRenderTask.this, callback);
			}
		}, 5);
	}

	@Override
	public void setListener(LayoutCallback callback) {
		this.listener = callback;
	}
}
