/*
 * Decides which action configurations handle a LinkSession's request once the session's callback
 * completes. It copies the URI's query parameters into the request bundle. If the bundle carries
 * an Intent that some activity resolves, that Intent is wrapped as a type-1 action. Otherwise
 * registered actions are looked up for the URI, reduced by type, and filtered by scheme, host and
 * path patterns. Selected request/config pairs keep insertion order; only the first runs through
 * its interceptor queue to ActionExecutor, the rest are finished at once, and an empty selection
 * finishes the request as failed.
 */
package app.activityresult;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

import com.shared.text.codec.StringDecoder;

import app.common.builder.text.impl.TextBuilders;
import app.common.strings.codec.impl.TextDecoder;
import app.router.core.action.ActionConfig;
import app.router.core.action.ActionRegistry;
import app.support.util.Logger2;
import app.support.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;

/**
 * 深度链接路由器
 */
public class DeepLinkRouter implements Action2.Callback2
{
	public final LinkSession session;

	public DeepLinkRouter(LinkSession session)
	{
		this.session = session;
	}

	/**
	 * 执行路由决策
	 */
	@Override
	public void onComplete()
	{
		// 步骤1: 将 URI 查询参数写入 Bundle
		Bundle bundle = session.request.bundle;
		Uri   uri     = session.request.uri;

		Map<String, String> queryMap;
		// A null URI gives an empty map, so the copy loop below adds nothing to the bundle.
		if (uri == null)
		{
			queryMap = Collections.emptyMap();
		}
		else
		{
			queryMap = new ArrayMap<>();
			Set<String> keys = uri.getQueryParameterNames();
			for (String key : keys)
			{
				// For a repeated query key, Uri.getQueryParameter returns only the first value, so
				// one value per name reaches the bundle.
				String value = uri.getQueryParameter(key);
				queryMap.put(key, value);
			}
		}

		for (Map.Entry<String, String> e : queryMap.entrySet())
		{
			// Query values overwrite any bundle entry that already has the same key.
			bundle.putString(e.getKey(), e.getValue());
		}

		// 步骤2: 构建选择Map
		Map<ClickConfig, ActionConfig> selected = new LinkedHashMap<>();
		String intentKey = TextDecoder.decode(new byte[]{}, 88);
		Parcelable parcelable = session.request.bundle.getParcelable(intentKey);

		if (parcelable instanceof Intent)
		{
			// 请求中直接携带了 Intent
			session.request.bundle.remove(StringDecoder.decodeString(new byte[]{}, 34));
			Intent intent = (Intent) parcelable;
			Logger2 logger = Logger2.instance;
			logger.debug(StringDecoder.decodeString(new byte[]{}, 210), session.request.id, intent);
			List<ResolveInfo> activities = session.request.getContext().getPackageManager()
					.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
			// The Intent is selected only when at least one default-category activity matches it;
			// otherwise the selection stays empty and the request fails below.
			if (!activities.isEmpty())
			{
				session.request.routeType = 1;
				logger.debug(TextDecoder.decode(new byte[]{}, 203),
						session.request.id, activities.get(0).activityInfo.name, session.request.routeType);
				ClickConfig request = session.request;
				ActionConfig config = new ActionConfig(1);
				config.intent = intent;
				selected.put(request, config);
			}
		}
		else
		{
			ArrayList<ActionConfig> candidates = new ArrayList<>();
			// The lookup result is copied into a new list so path-based matches can be appended to
			// it.
			ArrayList<ActionConfig> matched = new ArrayList<>(ActionRegistry.findActions(session.request.uri));
			String prefixKey = StringDecoder.decodeString(new byte[]{}, 152);
			String prefix = session.request.bundle.getString(prefixKey);
			// URI 以指定前缀开头时，额外按路径匹配类型为 1 的配置
			if (!StringUtils.isEmpty(prefix)
					&& session.request.uri.toString().startsWith(prefix))
			{
				// Only the URI path is parsed and looked up here, and of those matches only type-1
				// configs are added.
				for (ActionConfig config : ActionRegistry.findActions(Uri.parse(session.request.uri.getPath())))
				{
					if (config.type == 1)
					{
						matched.add(config);
					}
				}
			}
			// Sorting before the per-type pass decides which config of each single-slot type
			// survives: the first one in comparator order.
			Collections.sort(matched, new LinkSession.ConfigComparator(null));

			// 类型 1~3 各只保留第一个，类型 4 全部保留
			SparseArray<ActionConfig> byType = new SparseArray<>();
			for (ActionConfig config : matched)
			{
				int type = config.type;
				if (type == 1)
				{
					// Slots 0, 1 and 2 of byType hold the first config seen of types 1, 2 and 3;
					// later ones of the same type are logged and dropped.
					if (byType.get(0) != null)
					{
						Logger2.instance.warn(TextDecoder.decode(new byte[]{}, 193), config.describe());
						continue;
					}
					byType.put(0, config);
					continue;
				}
				if (type == 2)
				{
					if (byType.get(1) != null)
					{
						Logger2.instance.warn(StringDecoder.decodeString(new byte[]{}, 166), config.describe());
						continue;
					}
					byType.put(1, config);
					continue;
				}
				if (type == 3)
				{
					if (byType.get(2) != null)
					{
						Logger2.instance.warn(TextDecoder.decode(new byte[]{}, 200), config.describe());
						continue;
					}
					byType.put(2, config);
					continue;
				}
				if (type == 4)
				{
					candidates.add(config);
				}
			}

			// Only one single-slot config is kept, with type 1 over 2 over 3, and it goes after
			// all type-4 configs. For example, matches of one type 2, one type 3 and two type 4
			// give candidates [type4, type4, type2].
			if (byType.get(0) != null)
			{
				candidates.add(byType.get(0));
			}
			else if (byType.get(1) != null)
			{
				candidates.add(byType.get(1));
			}
			else if (byType.get(2) != null)
			{
				candidates.add(byType.get(2));
			}

			// index advances only for configs that pass the pattern check, so copy ids are
			// numbered over selected configs only.
			int index = 0;
			for (ActionConfig config : candidates)
			{
				ClickConfig current = session.request;
				Uri currentUri = current.uri;
				Bundle currentBundle = current.bundle;
				// Scheme, host and path are checked as parts 0, 1 and 2 against the current
				// bundle, and all three must match.
				if (!(config.matchPart(0, config.schemePattern, currentUri.getScheme(), currentBundle)
						&& config.matchPart(1, config.hostPattern, currentUri.getHost(), currentBundle)
						&& config.matchPart(2, config.pathPattern, currentUri.getPath(), currentBundle)))
				{
					Logger2.instance.info(StringDecoder.decodeString(new byte[]{}, 218), config.describe(), session.request.uri);
					continue;
				}
				ClickConfig target = session.request;
				// multiple counts candidates before filtering, so the shared request gets
				// routeType -1 whenever there are two or more candidates, even if only one passes.
				boolean multiple = candidates.size() > 1;
				int type = config.type;
				int next = index + 1;
				target.routeType = multiple ? -1 : type;
				if (multiple)
				{
					// 多个候选时为每个配置复制一份请求
					String uriString = target.uri.toString();
					ClickConfig copy = new ClickConfig(uriString == null ? Uri.EMPTY : Uri.parse(uriString));
					// Each copy holds the same Bundle object as the original, so bundle changes
					// made for one route are seen by the others.
					copy.bundle = copy.extras = target.bundle;
					copy.context = target.context;
					copy.callback = target.callback;
					copy.options = target.options;
					copy.flags = target.flags;
					copy.tag = target.tag;
					StringBuilder builder = new StringBuilder().append(target.id);
					// The copy's id is built from the original id and the current index.
					copy.id = TextBuilders.decodeAppend(new byte[]{}, 109, builder, index);
					copy.routeType = type;
					target = copy;
				}
				Logger2.instance.debug(TextDecoder.decode(new byte[]{}, 102),
						target.id, config.describe(), config.type, config.priority);
				selected.put(target, config);
				index = next;
			}
		}

		if (selected.isEmpty())
		{
			Logger2.instance.warn(StringDecoder.decodeString(new byte[]{}, 245));
			ClickConfig failed = this.session.request;
			new RequestBuilder(failed, Collections.singleton(failed), 0, this.session.fallback).statusCode = 404;
			// No handler runs; the request is finished with a failure reason.
			RequestManager.finishRequest(this.session.request, TextDecoder.decode(new byte[]{}, 197));
			return;
		}

		// 步骤3: 创建RequestBuilder
		RequestBuilder result = new RequestBuilder(session.request, selected.keySet(), selected.size(), session.fallback);

		if (selected.size() > 1)
		{
			Logger2.instance.warn(TextDecoder.decode(new byte[]{}, 160), selected.size());
		}

		// 步骤4: 执行处理器
		final boolean[] first = {true};
		selected.forEach((request, config) ->
		{
			// A one-element array lets the lambda clear the flag, because captured locals must be
			// effectively final. With LinkedHashMap order, the first pair inserted is the one that
			// runs.
			if (first[0])
			{
				first[0] = false;
				executeHandlerChain(request, config, result);
			}
			else
			{
				// Every selected pair after the first is finished without running its handler.
				RequestManager.finishRequest(request, TextDecoder.decode(new byte[]{}, 151));
			}
		});
	}

	/**
	 * 执行处理器链
	 */
	private void executeHandlerChain(ClickConfig request, ActionConfig config, RequestBuilder result)
	{
		// ActionExecutor runs only when QueuedActionRunner invokes this callback after the
		// interceptor queue.
		Action2.Callback2 callback = () -> ActionExecutor.execute(request, config, result, session.fallback);

		Logger2.instance.debug(StringDecoder.decodeString(new byte[]{}, 173), request.id);

		Map registered = InterceptorRegistry.interceptors;

		// 收集配置声明的拦截器类
		Set<Class<?>> classes = new ArraySet<>();
		// The ArraySet means a class that is both declared and named is added once.
		Class<?>[] declared = config.interceptors;
		if (declared != null)
		{
			classes.addAll(Arrays.asList(declared));
		}
		String[] names = config.interceptorNames;
		if (names != null)
		{
			for (String name : names)
			{
				// The registry is made sure to be loaded before each lookup by name.
				ActionRegistry.ensureLoaded();
				ActionConfig named = ActionRegistry.actionsByName.get(name);
				classes.add(named != null ? named.targetClass : null);
			}
		}

		// The queue orders interceptors by InterceptorComparator; the capacity of 5 only sizes the
		// initial storage.
		PriorityQueue queue = new PriorityQueue<>(5, new InterceptorRegistry.InterceptorComparator(null));
		for (Class<?> type : classes)
		{
			queue.add(InterceptorRegistry.getInterceptor(type));
		}
		QueuedActionRunner.runNext(queue, request, callback);
	}
}
