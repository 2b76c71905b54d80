/*
 * Runs one LinkHandler for a request on the calling thread, then hands the request to
 * DelayedExecutor when the config is async and a fallback exists, or finishes it at once.
 */
package app.activityresult;

import com.shared.text.codec.StringDecoder;

import app.common.strings.codec.impl.TextDecoder;
import app.router.core.action.ActionConfig;
import app.support.util.Logger2;

/**
 * 单个处理器任务
 */
public final class HandlerTask implements Runnable
{
	public final ActionConfig        config;
	public final ClickConfig        request;
	public final LinkHandler         handler;
	public final RequestBuilder      result;
	public final FallbackHandler fallback;

	public HandlerTask(ActionConfig config, ClickConfig request, LinkHandler handler,
				RequestBuilder result, FallbackHandler fallback)
	{
		this.config = config;
		this.request = request;
		this.handler = handler;
		this.result = result;
		this.fallback = fallback;
	}

	@Override
	public final void run()
	{
		if (config.async)
		{
			// For an async config this only logs a warning; the handler still runs synchronously
			// below.
			Logger2.instance.warn(TextDecoder.decode(new byte[]{}, 127), request.id);
		}

		handler.handle(request, result);

		// 异步且存在 fallback 时延迟处理请求
		if (config.async && fallback != null)
		{
			// The request is not finished here; DelayedExecutor is given the request instead.
			DelayedExecutor.scheduleDelayed(request);
		}
		else
		{
			// 否则立即结束请求
			RequestManager.finishRequest(request, StringDecoder.decodeString(new byte[]{}, 100));
		}
	}

}
