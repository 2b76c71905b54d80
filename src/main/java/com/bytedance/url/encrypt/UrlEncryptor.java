/*
 * Rewrites a request URL so that a fixed set of query parameters travel in Base64 form. encryptUrl
 * parses the query into an ordered map, moves the selected keys out with moveParam and joins them
 * with buildQuery. It passes the bytes to TTEncryptUtils.a and Base64-encodes the result.
 * Depending on Options, that text is added to the query, returned through headerParams, or both.
 * The remaining parameters are rebuilt into a new URI by buildQuery and buildUri. Any failure
 * along the way yields the original URL unchanged.
 */
package com.bytedance.url.encrypt;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.bytedance.embedapplog.util.TTEncryptUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.cipher.strings.decode.StringCipher;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.strings.decode.table.impl.StringDecoder;
import app.strings.text.util.StringBuilderUtil;

public class UrlEncryptor {

    /**
     * When true, encryptUrl returns every URL untouched.
     */
    private static boolean disabled = false;
    /**
     * Null makes encryptUrl a pass-through; moveParam also reads it, but only after encryptUrl's
     * null check has passed.
     */
    private static Options options;

    /**
     * 加密参数
     * @param headerParams 头中加密的字符串，通过此参数返回给业务方
     * @return 加密后的urlWithParams,发生异常或加密失败则返回原值
     */
    public static String encryptUrl(String urlWithParams, List<Pair<String, String>> headerParams) {
        if (TextUtils.isEmpty(urlWithParams)) {
            return urlWithParams;
        }

        if (options == null) {
            return urlWithParams;
        }

        if (disabled) { //已下线
            return urlWithParams;
        }

        // A LinkedHashMap keeps the parameters in their original query order, which carries
        // through to the rebuilt query.
        LinkedHashMap<String, List<String>> randomParams = new LinkedHashMap<String, List<String>>();
        try {
            Uri uri = Uri.parse(urlWithParams);

            //从 url 中将键值对读取到 LinkedHashMap
            //注：parseQuery解析出来的键值对，会自动解码(urldecode)，所以encode的时候可以省略
            parseQuery(uri, randomParams);

            //将需要 SERVER 解密的参数放到 LinkedList
            final LinkedList<Pair<String, List<String>>> secPairs = new LinkedList<Pair<String, List<String>>>();

            //依次将指定的参数移入 secPairs
            moveParam(randomParams, secPairs, StringDecoder.decode(new byte[]{}, 106));
            // The keys are moved in a fixed order, which sets their order in the joined string;
            // keys absent from the URL are simply skipped.
            moveParam(randomParams, secPairs, StringCipher.decode(new byte[]{}, 147));
            moveParam(randomParams, secPairs, StringCipher.decode(new byte[]{}, 154));
            moveParam(randomParams, secPairs, StringCipher.decode(new byte[]{}, 24));
            moveParam(randomParams, secPairs, StringCipher.decode(new byte[]{}, 110));

            //将需要加密的参数拼接成字符串
            final String secKeyAndValue = buildQuery(secPairs, false, StringDecoder.decode(new byte[]{}, 226));
            // When none of the selected keys is present there is nothing to protect, so the URL is
            // returned as is.
            if (TextUtils.isEmpty(secKeyAndValue)) {
                return urlWithParams;
            }

            //将拼接后的字符串加密，得到加密后的字节
            byte[] bfOut = secKeyAndValue.getBytes();
            // getBytes uses the platform default charset; a null result from TTEncryptUtils.a
            // falls back to the original URL.
            byte[] encryptBytes = TTEncryptUtils.a(bfOut, bfOut.length);
            if (encryptBytes==null) {
                return urlWithParams;
            }

            //对加密结果用 base64 编码
            final String base64 = Base64.encodeToString(encryptBytes, Base64.NO_WRAP);

            // allParams becomes the new query; any signature pair is added first, so it comes
            // before the remaining parameters.
            LinkedList<Pair<String, List<String>>> allParams = new LinkedList<Pair<String, List<String>>>();
            //如果签名开关打开，在allParams中添加签名键值对
            if (options.isSignEnabled()) {
                LinkedList<String> vl = new LinkedList<String>();
                vl.add(base64);
                allParams.add(new Pair<String, List<String>>(StringDecoder.decode(new byte[]{}, 58), vl));
            }

            //如果加密开关打开，在headerParams中添加加密键值对
            if (options.isEncryptEnabled() && headerParams != null) {
                // The header value is URL-encoded because standard Base64 text can contain plus,
                // slash and equals characters that are not query-safe.
                headerParams.add(new Pair<String, String>(StringCipher.decode(new byte[]{}, 201),
                        urlEncode(base64, StringCipher.decode(new byte[]{}, 161))));
            }

            //如果 randomParams 中还有未处理的键值对，则放入 allParams
            if (!randomParams.isEmpty()) {
                // With keepParams on, the moved keys are still in randomParams, so their plain
                // values also appear in the new query.
                for (Map.Entry<String, List<String>> entry : randomParams.entrySet()) {
                    if (entry != null) {
                        allParams.add(new Pair<String, List<String>>(entry.getKey(), entry.getValue()));
                    }
                }
            }

            //构建新的 URI
            //1. 构建新的query
            String query = buildQuery(allParams, true, StringCipher.decode(new byte[]{}, 210));
            //2. 用 scheme、host、port、path、query、fragment 构建新的Uri
            Uri newUri = buildUri(uri.getScheme(), uri.getHost(), uri.getPort(),
                    uri.getPath(), query, uri.getFragment());
            return newUri.toString();
        } catch (Throwable throwable) {
            // Any Throwable, including IOException from parseQuery and IllegalArgumentException
            // from urlEncode, is logged and the caller gets the original URL.
            Logger2.log(throwable);
        }

        return urlWithParams;
    }


    /**
     * 解析URL中的参数
     */
    public static void parseQuery(Uri uri, Map<String, List<String>> urlParams) throws IOException {
        // A null Uri is reported as IOException; a null map makes the call do nothing.
        if (uri == null) {
            throw new IOException(StringDecoder.decode(new byte[]{}, 147));
        }

        if (urlParams != null) {
            try {
                final String query = uri.getQuery();

                //解析URL中的查询参数
                if (query != null) {
                    final String[] paramSegments = query.split(StringCipher.decode(new byte[]{}, 53));
                    for (final String segment : paramSegments) {
                        // Each segment is split at the first delimiter: if it is found at index 3,
                        // characters 0 to 2 become the key and everything from index 4 the value,
                        // both URL-decoded.
                        final int index = segment.indexOf(StringDecoder.decode(new byte[]{}, 204));
                        String key = null;
                        String val = null;
                        if (index >= 0) {
                            key = URLDecoder.decode(segment.substring(0, index), StringCipher.decode(new byte[]{}, 40));
                            List<String> vl = urlParams.get(key);
                            // Repeated keys append to the same list, so two segments with one key
                            // give a two-element list in query order.
                            if(vl==null){
                                vl = new LinkedList<String>();
                            }
                            val = URLDecoder.decode(segment.substring(index + 1), StringCipher.decode(new byte[]{}, 67));
                            vl.add(val);
                            urlParams.put(key, vl);
                        } else {
                            key = URLDecoder.decode(segment, StringDecoder.decode(new byte[]{}, 171));
                            List<String> vl = urlParams.get(key);
                            if(vl==null){
                                vl = new LinkedList<String>();
                            }
                            // A segment without the delimiter is kept as a key with an
                            // empty-string value.
                            vl.add("");
                            urlParams.put(key, vl);
                        }
                    }
                }
            } catch (Throwable throwable) {
                // Decoding failures and any other Throwable are logged and rethrown as
                // IOException, so callers see a single checked exception type.
                Logger2.log(throwable);
                throw new IOException(StringCipher.decode(new byte[]{}, 74));
            }
        }
    }

    /**
     * 将指定 key 的参数从 randomParams 放到 secPairs 中，未开启保留时从 randomParams 中移除
     * @param secPairs 需要 SERVER 解密的参数
     * @return 是否找到该 key
     */
    private static boolean moveParam(Map<String, List<String>> randomParams , List<Pair<String, List<String>>> secPairs, String key)
            throws UnsupportedEncodingException {
        // Empty keys and a null target list report not-found without touching the map.
        if (TextUtils.isEmpty(key)) {
            return false;
        }

        if (secPairs == null) {
            return false;
        }

        if (randomParams.containsKey(key)) {
            // The pair shares the map's list object rather than a copy; with keepParams off the
            // key is then removed so it does not reach the plain query.
            secPairs.add(new Pair<String, List<String>>(key, randomParams.get(key)));
            if (!options.isKeepParams()) {
                randomParams.remove(key);
            }
            return true;
        }

        return false;
    }

    /**
     * 构建URI
     */
    private static Uri buildUri(String scheme, String host, int port, String path,
                                String query, String fragment) {
        StringBuilder sb = new StringBuilder();
        // Scheme, separator and port are written only when there is a host; a port of -1, which
        // Uri.getPort returns when none is given, fails the positive check and is skipped.
        if(host!=null){
            if (scheme != null) {
                sb.append(scheme);
                sb.append(StringCipher.decode(new byte[]{}, 159));
            }
            sb.append(host);

            if (port > 0) {
                sb.append(':');
                sb.append(port);
            }
        }

        // A null path, or one not starting with the decoded prefix, gets a '/' written before it.
        if (path == null || !path.startsWith(StringCipher.decode(new byte[]{}, 27))) {
            sb.append('/');
        }

                                                    if(path!=null){
                                                    sb.append(path);
                                                    }

        // buildQuery never returns null, so a '?' is written even when the rebuilt query is empty.
        if (query != null) {
            sb.append('?');
            sb.append(query);
        }

        if (fragment != null) {
            sb.append('#');
            sb.append(fragment);
        }

        return Uri.parse(sb.toString());
    }


    /**
     * 将参数对列表构建成字符串，enc 为 true 时进行 UrlEncode
     */
    private static String buildQuery(List<Pair<String, List<String>>> pairs,
                                     boolean enc, String encoding) {
        StringBuilder sb = new StringBuilder();

        // Example: pairs (k, [x, y]) and (m, []) give two entries for k and none for m, because
        // keys with a null or empty value list are dropped.
        for (Pair<String, List<String>> pair : pairs) {
            String key = pair.first;
            if (enc) {
                key = urlEncode(key, encoding);
            }
            List<String> vl = pair.second;
            if (vl == null || vl.size() <= 0) {
                continue;
            }
            for (String v : vl) {
                //value 可能是 null
                if (enc) {
                    // With encoding on, null values become empty strings; without it they reach
                    // appendDecoded as null.
                    if (v != null){
                        v = urlEncode(v, encoding);
                    }else {
                        v = "";
                    }
                }
                // The separator is written only once the builder holds something, so it falls
                // between entries and never at the start.
                if (sb.length() > 0) {
                    sb.append(StringDecoder.decode(new byte[]{}, 74));
                }
                sb.append(key);
                StringBuilderUtil.appendDecoded(new byte[]{}, 241, sb, v);
            }
        }

        return sb.toString();
    }

    /**
     * UrlEncode 对字符串
     * @param value 源字符串
     * @param encoding 编码
     */
    private static String urlEncode(String value, String encoding) {
        // A null encoding falls back to a decoded default charset name.
        if (encoding == null) {
            encoding = StringDecoder.decode(new byte[]{}, 155);
        }
        try {
            return URLEncoder.encode(value, encoding);
        } catch (UnsupportedEncodingException e) {
            // The checked exception is rethrown unchecked, so buildQuery needs no throws clause
            // and encryptUrl's catch still returns the original URL.
            throw new IllegalArgumentException(e);
        }
    }


    /**
     * Read on each encryptUrl call: isEncryptEnabled controls the header pair, isSignEnabled the
     * query pair, and isKeepParams whether moved keys also stay in the query.
     */
    public interface Options {

        /**
         * 是否在 headerParams 中返回加密数据
         *
         * @return 布尔
         */
        boolean isEncryptEnabled();

        /**
         * 是否在 query 中添加加密数据
         *
         * @return 布尔
         */
        boolean isSignEnabled();

        /**
         * 是否在 query 中保留被加密的参数
         *
         * @return 布尔
         */
        boolean isKeepParams();
    }
}
