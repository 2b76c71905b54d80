/*
 * Stores a demo game URL only when the host package matches one expected name, and hands it out
 * once through getDemoGameUrl.
 */
package com.qq.e.comm.managers.devtool;

import android.content.Context;
import android.text.TextUtils;

import encoded.strings.runtime.codec.core.StringDecoder;

public class DevTools {
	public String demoGameUrl;

	public String getDemoGameUrl() {
		String url = demoGameUrl;
		// Clearing makes each stored URL readable once; later calls return null.
		demoGameUrl = null;
		return url;
	}

	public void testDemoGame(Context context,String url) {
		if(TextUtils.isEmpty(url)) {
			return;
		}
		String pkg = context.getPackageName();
		if (!pkg.equals(StringDecoder.decode(new byte[]{}, 171))) {
			return;
		}
		demoGameUrl = url;
	}
}
