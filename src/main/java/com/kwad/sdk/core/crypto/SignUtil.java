/*
 * Signs a request by building a source string from the URL path, its sorted query and the body,
 * passing it to KWEGIDDFP.doSign with the app context, and putting the result into the headers;
 * RequestCrypto.signParams calls putSign.
 */
package com.kwad.sdk.core.crypto;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.stringshield.runtime.core.StringDecoder;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ConfigService;
import com.yxcorp.kuaishou.addfp.KWEGIDDFP;

import java.util.Arrays;
import java.util.Map;

import stringshield.runtime.builder.util.StringBuilderUtil;
import stringshield.runtime.bytes.table.lookup.ByteStringDecoder;

public final class SignUtil {

  private static String emptyIfNull(String param) {
    return param == null ? "" : param;
  }

  // 将查询参数拆分后排序再拼接
  private static String sortQuery(String rawQuery) {
    // A null or empty query becomes an empty string.
    if (TextUtils.isEmpty(rawQuery)) {
      return emptyIfNull(rawQuery);
    }
    String s = StringDecoder.decodeString(new byte[]{-42}, 254);
    // Sorting the split pieces makes the signature independent of parameter order: pieces c, a, b
    // are joined as a, b, c.
    String[] es = rawQuery.split(s);
    Arrays.sort(es);
    return TextUtils.join(ByteStringDecoder.decodeString(new byte[]{}, 221), es);
  }

  private static String buildSignSource(String url, String body) {
    Uri uri = Uri.parse(url);
    StringBuilder sb = new StringBuilder();
    sb.append(uri.getPath()).append(ByteStringDecoder.decodeString(new byte[]{}, 19)).append(sortQuery(uri.getQuery()));
    return StringBuilderUtil.joinDecoded(new byte[]{-68}, 117, sb, body);
  }

  private static String signWithSdk(String signSource) {
    ConfigService configService = ServiceProvider.get(ConfigService.class);
    Context context = configService.getContext();
    // Returns an empty string when there is no context, no source, a null result or a thrown
    // error; putSign still writes the header with that empty value.
    if (context == null || TextUtils.isEmpty(signSource)) {
      return "";
    }

    try {
      String stamp = KWEGIDDFP.doSign(context, signSource);
      return stamp == null ? "" : stamp;
    } catch (Throwable e) {
      ServiceProvider.reportSdkCaughtException(e);
    }
    return "";
  }

  public static void putSign(String url, Map<String, String> headers, String body) {
    String signSource = buildSignSource(url, body);
    String sign = signWithSdk(signSource);
    headers.put(ByteStringDecoder.decodeString(new byte[]{}, 139), sign);
  }
}
