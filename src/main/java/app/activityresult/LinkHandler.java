package app.activityresult;

import androidx.annotation.NonNull;

/**
 * 链接处理器接口
 */
public interface LinkHandler
{
	/**
	 * 处理深度链接
	 * @param request 当前请求
	 * @param result 请求结果
	 */
	void handle(@NonNull ClickConfig request, @NonNull RequestBuilder result);

}
