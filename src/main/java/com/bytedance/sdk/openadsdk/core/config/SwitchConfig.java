/*
 * Holds two on/off switches stored as ints and writes both to JSON.
 */
package com.bytedance.sdk.openadsdk.core.config;

import com.bytedance.sdk.component.utils.Logger2;

import app.protect.strings.codec.runtime.StringDecoder;

import org.json.JSONObject;

public class SwitchConfig {
	/**
	 * 主开关
	 */
	public int primary = 1;

	/**
	 * 次级开关
	 */
	public int secondary = 1;

	public JSONObject toJson() {
		JSONObject jo = new JSONObject();
		try {
			jo.put(StringDecoder.decodeString(new byte[]{}, 172), this.primary);
			jo.put(StringDecoder.decodeString(new byte[]{}, 126), this.secondary);
		} catch (Exception e) {
			// On failure the error is logged and the object is returned with whatever was put
			// before it.
			Logger2.log(e.toString());
		}
		return jo;
	}

	public void setSecondary(int secondary) {
		this.secondary = secondary;
	}

	public void setPrimary(int primary) {
		this.primary = primary;
	}

	/**
	 * Only exactly 1 counts as on; 0, 2 or -1 all read as off.
	 */
	public boolean isSecondary() {
		return secondary == 1;
	}

	public boolean isPrimary() {
		return primary == 1;
	}
}
