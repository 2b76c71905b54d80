/*
 * Performs one blocking HTTP request to the FetchRequest's URL with 5-second connect and read
 * timeouts. It reads the whole body into memory in 1 KB chunks and returns a FetchResult holding
 * the status code, the body, a message and, when requested, the response headers. On a malformed
 * URL or an I/O error, the exception is logged and its message becomes the result message. The
 * code, body and headers then keep their defaults. Both streams are closed in a finally block.
 */
package com.bytedance.sdk.component.x.http;

import com.guard.strings.runtime.StringDecoder;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.load.FetchRequest;
import com.bytedance.sdk.component.load.Fetcher;
import com.bytedance.sdk.component.load.core.util.IoUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.guard.text.runtime.codec.TextDecoder;

public class HttpFetcher implements Fetcher<FetchResult> {

    /**
     * Keeps only the first value of each header and skips names whose value list is null or empty.
     * HttpURLConnection lists the status line under a null key, and HashMap accepts that key.
     */
    private Map<String, String> parseHeaders(HttpURLConnection httpURLConnection) {
        HashMap hashMap = new HashMap();
        Map<String, List<String>> headerFields = httpURLConnection.getHeaderFields();
        for (String next : headerFields.keySet()) {
            List<String> list = headerFields.get(next);
            if (list != null && list.size() > 0) {
                hashMap.put(next, list.get(0));
            }
        }
        return hashMap;
    }

    @Override
    public FetchResult<byte[]> call(FetchRequest request) {
        ByteArrayOutputStream byteArrayOutputStream = null;
        InputStream inputStream = null;
        // These defaults reach the result whenever an exception interrupts the try block: code 0,
        // a null body and null headers.
        int code = 0;
        byte[] body = null;
        String message = TextDecoder.decode(new byte[]{}, 8);
        Map<String, String> map = null;
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            httpURLConnection.setRequestMethod(StringDecoder.decodeString(new byte[]{}, 158));
            httpURLConnection.setConnectTimeout(5000);
            httpURLConnection.setReadTimeout(5000);
            httpURLConnection.connect();
            // HttpURLConnection throws IOException here for error statuses such as 404, so those
            // responses come back as code 0 with the exception message rather than the real code.
            inputStream = httpURLConnection.getInputStream();
            byte[] buffer = new byte[1024];
            byteArrayOutputStream = new ByteArrayOutputStream();
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            // The code is read only after the body has been fully read into the buffer stream.
            code = httpURLConnection.getResponseCode();
            body = byteArrayOutputStream.toByteArray();
            // Header parsing runs only on request; otherwise the map stays null in the result.
            if (request.needsHeaders()) {
                map = parseHeaders(httpURLConnection);
            }
        } catch (MalformedURLException e) {
            Logger2.log(StringDecoder.decodeString(new byte[]{}, 217), StringDecoder.decodeString(new byte[]{}, 122) + e.getMessage());
            message = e.getMessage();
        } catch (IOException e) {
            Logger2.log(StringDecoder.decodeString(new byte[]{}, 233), TextDecoder.decode(new byte[]{}, 241) + e.getMessage());
            message = e.getMessage();
        } finally {
            // Runs on both success and failure, possibly with streams that were never opened and
            // are still null.
            IoUtils.closeQuietly(inputStream);
            IoUtils.closeQuietly(byteArrayOutputStream);
        }
        return new FetchResult<>(code, body, message, map);
    }
}
