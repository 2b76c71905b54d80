/*
 * Relays app-download events for one feed ad to the state object of its ArticleController, doing
 * nothing when that state is null. Idle and paused events are ignored.
 */
package app.ads.feed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.article.content.controller.ArticleController;
import com.text.strings.decoder.StringDecoder;

import app.text.builder.util.StringBuilders;

public class DownloadListener2 implements TTAppDownloadListener {
	public final ArticleController controller;

	public DownloadListener2(ArticleController controller) {

		this.controller = controller;
	}

	@Override
	public void onIdle() {
	}

	@Override
	public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
		// A zero total would divide by zero. Multiplying in long before dividing keeps precision:
		// 250 of 1000 bytes gives (250*100)/1000 = 25 percent.
		if (controller.getState() == null || totalBytes == 0) return;
		controller.getState().onProgress((int) ((currBytes * 100) / totalBytes));
	}

	@Override
	public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
	}

	@Override
	public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
		if (controller.getState() == null) return;
		// Failure is always reported with code 0 and a message that joins the file name, a fixed
		// separator text and the app name.
		controller.getState().onFailed(0, StringBuilders.newBuilder(fileName).append(StringDecoder.decodeString(new byte[]{},33)).append(appName).toString());
	}

	@Override
	public void onDownloadFinished(long totalBytes, String fileName, String appName) {
		if (controller.getState() == null) return;
		controller.getState().onFinished();
	}

	@Override
	public void onInstalled(String fileName, String appName) {
		if (controller.getState() == null) return;
		controller.getState().onInstalled();
	}
}
