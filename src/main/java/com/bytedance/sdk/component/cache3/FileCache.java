/*
 * Downloads a URL into a local file and can resume an interrupted download. A finished download
 * lives in cacheFile, and bytes still arriving collect in tempFile, whose length is sent with each
 * request as the resume offset. init must run before loadAsync or loadSync, because both fail when
 * either file is null. Both load paths first return an existing non-empty cacheFile without
 * touching the network. Otherwise they send a GET through callFactory, treat the response as
 * partial or full based on its headers, write the body into tempFile at the right position, and
 * rename tempFile to cacheFile once its length matches the expected total.
 */
package com.bytedance.sdk.component.cache3;

import android.text.TextUtils;

import app.runtime.strings.codec.decode.StringDecoder;
import app.runtime.text.util.StringBuilderUtil;
import com.bytedance.sdk.component.httpclient.core.BaseCallFactory;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import com.bytedance.sdk.component.network.HttpResponse;
import com.bytedance.sdk.component.network.callback.ResultCallback;
import com.bytedance.sdk.component.network.util.DebugLogger;
import com.bytedance.sdk.component.utils.Logger2;
import com.obfuscator.runtime.text.TextDecoder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * Relies on url, callFactory, getTag, addHeader and applyHeaders, none of which are declared here,
 * so they come from BaseRequest; the two file fields below are the only state this class adds.
 */
public class FileCache extends BaseRequest {

    /**
     * Completed download; when it exists with nonzero length, both load methods treat it as a
     * cache hit and skip the network.
     */
    public File cacheFile;

    /**
     * In-progress download in the same directory; its current length is the byte offset a new
     * request resumes from.
     */
    public File tempFile;

    public FileCache(BaseCallFactory factory) {
        super(factory);
    }

    /**
     * Removing both files makes the next load start from offset zero; each delete has its own try
     * so a failure on the first still lets the second run.
     */
    private void deleteFiles() {
        try {
            cacheFile.delete();
        } catch (Throwable th) {
        }
        try {
            tempFile.delete();
        } catch (Throwable th) {
        }
    }

    /**
     * TextUtils.equals accepts nulls, so a missing header yields false. A true result makes the
     * body stream get wrapped in a GZIPInputStream.
     */
    private static boolean isGzipEncoded(Map<String, String> headers) {
        String ce = headers.get(TextDecoder.decode(new byte[]{}, 8));
        return TextUtils.equals(ce, TextDecoder.decode(new byte[]{}, 163));
    }

    /**
     * True if any of three checks matches: two exact header-value comparisons, or a range header
     * that starts with a given prefix. The range header is read under a second name when the first
     * is empty. The result decides whether body bytes append at the resume offset or overwrite
     * tempFile from zero.
     */
    private static boolean isPartialContent(Map<String, String> headers) {
        if (TextUtils.equals(headers.get(TextDecoder.decode(new byte[]{},
                45)), StringDecoder.decodeString(new byte[]{},
                172))) {
            return true;
        }
        if (TextUtils.equals(headers.get(StringDecoder.decodeString(new byte[]{},
                20)), TextDecoder.decode(new byte[]{},
                24))) {
            return true;
        }
        String cr = headers.get(StringDecoder.decodeString(new byte[]{}, 218));
        if (TextUtils.isEmpty(cr)) {
            cr = headers.get(TextDecoder.decode(new byte[]{}, 93));
        }
        return cr != null && cr.startsWith(TextDecoder.decode(new byte[]{},
                108));
    }

    /**
     * Fallback used only when the response body reports no length. It returns 0 when neither key
     * is present, when the value is empty, or when Long.valueOf throws, so "abc" gives 0 rather
     * than an exception.
     */
    private static long parseContentLength(Map<String, String> headers) {
        String contentLengthStr = null;
        if (headers.containsKey(StringDecoder.decodeString(new byte[]{}, 97))) {
            contentLengthStr = headers.get(StringDecoder.decodeString(new byte[]{},
                    190));
        } else if (headers.containsKey(TextDecoder.decode(new byte[]{},
                44))) {
            contentLengthStr = headers.get(StringDecoder.decodeString(new byte[]{},
                    50));
        }
        if (TextUtils.isEmpty(contentLengthStr)) {
            return 0;
        }
        long contentLength = 0;
        try {
            // A negative value such as "-5" passes through unchanged; later checks only accept a
            // length greater than 0.
            contentLength = contentLengthStr != null ?
                    Long.valueOf(contentLengthStr) : 0;
        } catch (Throwable th) {
        }
        return contentLength;
    }

    public void setFile(String dir, String name) {
        init(dir, name);
    }

    /**
     * Prepares the directory and both File objects; no network or file content is touched here.
     */
    public void init(String dir, String name) {
        File file = new File(dir);
        // A regular file sitting at the directory path would make mkdirs fail, so it is deleted
        // first.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        cacheFile = new File(dir, name);
        // The temp name is the cache name plus a fixed suffix in the same directory, so the later
        // renameTo never crosses directories.
        String tmpName = StringBuilderUtil.buildString(new byte[]{},
                176, StringBuilderUtil.newBuilder(name));
        tempFile = new File(dir, tmpName);
    }

    public void loadAsync(final ResultCallback callback) {
        if (cacheFile == null || tempFile == null) {
            if (callback != null) {
                callback.onFailure(this, new IOException(StringDecoder.decodeString(new byte[]{},
                        55)));
            }
            return;
        }
        // The cache hit needs a non-null callback; with a null callback the method goes on and
        // downloads anyway. The synthesized 200 response has no headers and uses one timestamp for
        // both send and receive.
        if (cacheFile.exists() && cacheFile.length() != 0 && callback != null) {
            long currentTimeMillis = System.currentTimeMillis();
            HttpResponse httpResponse = new HttpResponse(true, 200,
                    StringDecoder.decodeString(new byte[]{}, 133), null, null,
                    currentTimeMillis, currentTimeMillis);
            httpResponse.setFile(cacheFile);
            callback.onResponse(this, httpResponse);
            return;
        }
        // File.length returns 0 for a missing file, so a fresh download starts at offset 0; the
        // clamp also covers a negative value.
        long fileLength = tempFile.length();
        if (fileLength < 0) {
            fileLength = 0;
        }
        final long offset = fileLength;

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.tag(getTag());
        // The header value embeds the bytes already saved, e.g. 4096 when tempFile holds 4096
        // bytes, so the server can send only the rest. It is added before url is checked, so the
        // header is recorded even when the method returns early below.
        addHeader(StringDecoder.decodeString(new byte[]{}, 56),
                StringDecoder.decodeString(new byte[]{}, 211) + fileLength +
                        StringDecoder.decodeString(new byte[]{}, 161));
        if (TextUtils.isEmpty(url)) {
            if (callback != null) {
                IOException ioe = new IOException(TextDecoder.decode(new byte[]{}, 90));
                callback.onFailure(this, ioe);
            }
            return;
        }
        try {
            // Request.Builder.url throws IllegalArgumentException for a malformed URL; it is
            // turned into an IOException for the callback instead of escaping.
            requestBuilder.url(url);
        } catch (IllegalArgumentException e) {
            if (callback != null) {
                IOException ioe = new IOException(TextDecoder.decode(new byte[]{},
                        238));
                callback.onFailure(this, ioe);
            }
            return;
        }
        applyHeaders(requestBuilder);
        Request request = requestBuilder.get().build();
        Call httpCall = callFactory.newCall(request);
        httpCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onFailure(FileCache.this, e);
                }
                deleteFiles();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // With no callback there is nobody to report to, so the response is left unread.
                if (callback == null) {
                    return;
                }

                // 应答header
                Map<String, String> headers = new HashMap();
                if (response == null) {
                    return;
                }
                Headers header = response.headers();
                if (header != null) {
                    // Flattens the headers into a map; when a name repeats, put keeps only the
                    // last value.
                    for (int i = 0; i < header.size(); i++) {
                        headers.put(header.name(i), header.value(i));
                    }
                }

                // One HttpResponse is built up front and reused; success paths attach cacheFile to
                // it, and the non-success branch at the end passes it on as-is.
                HttpResponse httpResponse = new HttpResponse(response.isSuccessful(),
                        response.code(), response.message(), headers, null, response.sentRequestAtMillis(), response.receivedResponseAtMillis());

                if (response.isSuccessful()) {
                    // OkHttp reports -1 when the body length is unknown, which triggers the header
                    // fallback.
                    long contentLength = response.body().contentLength();
                    if (contentLength <= 0) {
                        contentLength = parseContentLength(headers);
                    }
                    boolean isPartial = isPartialContent(headers);

                    // For a partial response the expected size becomes the whole file: with offset
                    // 4096 and a 1000-byte body, contentLength turns into 5096 and the expected
                    // range ends at 5095.
                    if (isPartial) {
                        contentLength += offset;
                        String contentRange = headers.get(TextDecoder.decode(new byte[]{},
                                63));
                        if (!TextUtils.isEmpty(contentRange)) {
                            // If the server's range header does not contain the span built from
                            // offset and contentLength - 1, the saved bytes cannot be trusted.
                            // Both files are deleted and a failure is reported, so the next call
                            // restarts at offset 0.
                            String checkRange = StringDecoder.decodeString(new byte[]{}, 7) + offset + TextDecoder.decode(new byte[]{}, 235) + (contentLength - 1);
                            if (TextUtils.indexOf(contentRange, checkRange) == -1) {
                                deleteFiles();
                                StringBuilder builder = new StringBuilder(TextDecoder.decode(new byte[]{},
                                        60));
                                builder.append(checkRange);
                                StringBuilderUtil.appendTo(new byte[]{}, 165, builder, contentRange);
                                StringBuilder builder2 = builder.append(TextDecoder.decode(new byte[]{},
                                        71)).append(tempFile);
                                IOException ioe = new IOException(StringBuilderUtil.buildString(new byte[]{},
                                        58, builder2));
                                callback.onFailure(FileCache.this, ioe);
                                return;
                            }
                        }
                    }

                    // If tempFile already has the full expected size, for example because an
                    // earlier run wrote everything but never renamed, it is renamed right away
                    // without reading the body.
                    if (contentLength > 0 &&
                            tempFile.exists() && tempFile.length() == contentLength) {
                        // 临时文件和服务器大小一致，则直接改名即可
                        if (tempFile.renameTo(cacheFile)) {
                            // 去文件成功
                            httpResponse.setFile(cacheFile);
                            callback.onResponse(FileCache.this, httpResponse);
                            return;
                        } else {
                            IOException ioe = new IOException(StringDecoder.decodeString(new byte[]{},
                                    185));
                            callback.onFailure(FileCache.this, ioe);
                            return;
                        }
                    }

                    RandomAccessFile raf = null;
                    long pos = 0L;
                    try {
                        // A partial response writes from the resume offset; a full response
                        // truncates tempFile to 0 so stale bytes from an earlier attempt cannot
                        // survive. If opening fails, pos falls back to 0 and the write below
                        // throws into the catch.
                        raf = new RandomAccessFile(tempFile, StringDecoder.decodeString(new byte[]{},
                                196));
                        if (isPartial) {
                            raf.seek(offset);
                            pos = offset;
                        } else {
                            raf.setLength(0);
                        }
                    } catch (Throwable th) {
                        pos = 0L;
                    }
                    InputStream is = null;
                    try {
                        is = response.body().byteStream();

                        // The GZIP wrapper is added only when the header says so and the stream is
                        // not one already, so data is never inflated twice.
                        if (isGzipEncoded(headers)) {
                            if (!(is instanceof GZIPInputStream)) {
                                is = new GZIPInputStream(is);
                            }
                        }

                        // Reads fill the 16 KiB buffer across several calls and flush it when the
                        // running total reaches a multiple of 16384 or the expected remainder.
                        // Example: reads of 10000 and then 6384 bytes bring total to 16384 and
                        // write 16384 bytes at pos.
                        byte[] buffer = new byte[16 * 1024];
                        int read = -1;
                        int bufferSize = 0;
                        long total = 0;
                        // Each read asks only for the free space left, buffer.length - bufferSize,
                        // so the buffer never overruns.
                        while ((read = is.read(buffer, bufferSize, buffer.length - bufferSize)) != -1) {
                            bufferSize += read;
                            total += read;

                            // contentLength - offset is the number of body bytes expected in this
                            // response, so the last chunk is flushed as soon as it arrives instead
                            // of waiting for end of stream.
                            if (total % (16 * 1024) == 0 || total == contentLength - offset) {
                                raf.seek(pos);
                                raf.write(buffer, 0, bufferSize);
                                pos += bufferSize;
                                bufferSize = 0;
                            }
                        }

                        // Writes whatever arrived after the last flush once the stream ends.
                        if (bufferSize > 0) {
                            // 写入缓冲区中剩余的数据
                            raf.seek(pos);
                            raf.write(buffer, 0, bufferSize);
                        }

                        // A full download takes its expected size from the file itself, so the
                        // check passes whenever something was written. A partial download must
                        // match the combined size computed earlier.
                        if (!isPartial) {
                            contentLength = tempFile.length();
                        }

                        if (contentLength > 0 &&
                                tempFile.exists() && tempFile.length() == contentLength) {
                            // 写文件完毕
                            if (tempFile.renameTo(cacheFile)) {
                                // 去文件成功
                                httpResponse.setFile(cacheFile);
                                callback.onResponse(FileCache.this, httpResponse);
                            } else {
                                IOException ioe = new IOException(TextDecoder.decode(new byte[]{},
                                        154));
                                callback.onFailure(FileCache.this, ioe);
                            }
                        } else {
                            // The failure message ends with the result of comparing the file
                            // length with the expected length.
                            IOException ioe = new IOException(StringDecoder.decodeString(new byte[]{},
                                    103) +
                                    (tempFile.length() == contentLength));
                            callback.onFailure(FileCache.this, ioe);
                        }
                    } catch (Throwable th) {
                        Logger2.logException(th);
                        IOException ioe = new IOException(th.getMessage());
                        callback.onFailure(FileCache.this, ioe);
                        if (!isPartial) {
                            deleteFiles();
                        }
                    } finally {
                        // Each close sits in its own guarded block so a failing stream close still
                        // lets the file close.
                        if (is != null) {
                            try {
                                is.close();
                            } catch (Throwable th) {
                            }
                        }
                        try {
                            raf.close();
                        } catch (Throwable th) {
                        }
                    }
                } else {
                    // 非成功
                    callback.onResponse(FileCache.this, httpResponse);
                }
            }
        });
    }

    /**
     * Blocking form of the same flow. It returns null when the files are unset or url is empty.
     * Negative codes mark local failures: -8 bad URL, -2 null response, -7 range mismatch, -6 or
     * -5 rename failure, -4 length mismatch, -3 write failure, -1 request IOException. A
     * non-successful HTTP status comes back with its own code but no headers.
     */
    @Override
    public HttpResponse loadSync() {
        if (cacheFile == null || tempFile == null) {
            return null;
        }

        // 有缓存而且缓存的大小非0
        if (cacheFile.exists() && cacheFile.length() != 0) {
            long currentTimeMillis = System.currentTimeMillis();
            // Same cache-hit shortcut as the async path, but without the callback condition.
            HttpResponse httpResponse = new HttpResponse(true, 200,
                    TextDecoder.decode(new byte[]{}, 67), null, null,
                    currentTimeMillis, currentTimeMillis);
            httpResponse.setFile(cacheFile);
            return httpResponse;
        }

        long fileLength = tempFile.length();
        if (fileLength < 0) {
            fileLength = 0;
        }
        final long offset = fileLength;

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.tag(getTag());
        // Sends the saved length as the resume offset, as in loadAsync; with an empty tempFile the
        // request starts from 0.
        addHeader(TextDecoder.decode(new byte[]{}, 67),
                TextDecoder.decode(new byte[]{}, 135) + fileLength +
                        TextDecoder.decode(new byte[]{}, 234));
        if (TextUtils.isEmpty(url)) {
            Logger2.log(StringDecoder.decodeString(new byte[]{}, 58),
                    StringDecoder.decodeString(new byte[]{}, 242));
            return null;
        }
        try {
            requestBuilder.url(url);
        } catch (IllegalArgumentException e) {
            String msg = TextDecoder.decode(new byte[]{}, 46);
            Logger2.log(TextDecoder.decode(new byte[]{}, 93),
                    msg);
            // Unlike the empty-URL case, which returns null, a malformed URL returns a failed
            // response with code -8.
            return new HttpResponse(false, -8, msg, null, null, 0, 0);
        }
        applyHeaders(requestBuilder);
        Request request = requestBuilder.get().build();
        try {
            // Blocks the calling thread until the response headers arrive; the body is streamed
            // further down.
            Response response = callFactory.newCall(request).execute();
            if (response == null) {
                return new HttpResponse(false, -2, StringDecoder.decodeString(new byte[]{}, 19), null, null, 0, 0);
            }
            if (!response.isSuccessful()) {
                // The server's status code and message pass through, but headers and timestamps
                // are left out.
                return new HttpResponse(false, response.code(), response.message(), null, null, 0, 0);
            }

            // 应答header
            Map<String, String> headers = new HashMap();
            Headers header = response.headers();
            if (header != null) {
                for (int i = 0; i < header.size(); i++) {
                    headers.put(header.name(i), header.value(i));
                }
            }

            HttpResponse httpResponse = new HttpResponse(response.isSuccessful(),
                    response.code(), response.message(), headers, null, response.sentRequestAtMillis(), response.receivedResponseAtMillis());

            long contentLength = response.body().contentLength();
            if (contentLength <= 0) {
                contentLength = parseContentLength(headers);
            }
            // tempFile is measured again after the request; this value sets the expected total and
            // the range check for a partial response.
            long fileLength2 = tempFile.length();
            boolean isPartial = isPartialContent(headers);

            if (isPartial) {
                contentLength += fileLength2;
                String contentRange = headers.get(StringDecoder.decodeString(new byte[]{},
                        53));
                if (!TextUtils.isEmpty(contentRange)) {
                    // Same span check as loadAsync: e.g. 4096 saved bytes and a 1000-byte body
                    // expect a range from 4096 to 5095. A mismatch deletes both files and returns
                    // -7.
                    String cr = StringDecoder.decodeString(new byte[]{}, 139) + fileLength2 + TextDecoder.decode(new byte[]{}, 74) + (contentLength - 1);
                    if (TextUtils.indexOf(contentRange, cr) == -1) {
                        DebugLogger.log(StringDecoder.decodeString(new byte[]{},
                                44), StringDecoder.decodeString(new byte[]{}, 160) +
                                cr + TextDecoder.decode(new byte[]{}, 114) +
                                contentRange + TextDecoder.decode(new byte[]{},
                                164) +
                                tempFile + StringDecoder.decodeString(new byte[]{},
                                47));
                        deleteFiles();
                        return new HttpResponse(false, -7, TextDecoder.decode(new byte[]{}, 149), null, null, 0, 0);
                    }
                }
            }

            // The temp file already has the full size, so it is renamed without reading the body.
            if (contentLength > 0 &&
                    tempFile.exists() && tempFile.length() == contentLength) {
                // 临时文件和服务器大小一致，则直接改名即可
                if (tempFile.renameTo(cacheFile)) {
                    // 去文件成功
                    httpResponse.setFile(cacheFile);
                    return httpResponse;
                } else {
                    DebugLogger.log(TextDecoder.decode(new byte[]{},
                            227), TextDecoder.decode(new byte[]{},
                            111));
                    return new HttpResponse(false, -6, TextDecoder.decode(new byte[]{}, 168), null, null, 0, 0);
                }
            }

            InputStream is = null;
            RandomAccessFile raf = null;
            long pos = 0L;
            try {
                // Opening the file has its own try so a failure there leaves pos at 0 rather than
                // skipping the stream setup; a null raf then throws at the first write and reaches
                // the outer catch.
                try {
                    raf = new RandomAccessFile(tempFile, TextDecoder.decode(new byte[]{},
                            50));
                    if (isPartial) {
                        raf.seek(offset);
                        pos = offset;
                    } else {
                        raf.setLength(0);
                    }
                } catch (Throwable th) {
                    pos = 0L;
                }
                is = response.body().byteStream();

                if (isGzipEncoded(headers)) {
                    if (!(is instanceof GZIPInputStream)) {
                        is = new GZIPInputStream(is);
                    }
                }

                byte[] buffer = new byte[16 * 1024];
                int read = -1;
                int bufferSize = 0;
                long total = 0;
                while ((read = is.read(buffer, bufferSize, buffer.length - bufferSize)) != -1) {
                    bufferSize += read;
                    total += read;

                    // Same flush rule as loadAsync: a multiple of 16384 bytes or exactly the
                    // expected remainder.
                    if (total % (16 * 1024) == 0 || total == contentLength - offset) {
                        raf.seek(pos);
                        raf.write(buffer, 0, bufferSize);
                        pos += bufferSize;
                        bufferSize = 0;
                    }
                }

                if (read != 0) {
                    // 写入缓冲区中剩余的数据
                    raf.seek(pos);
                    raf.write(buffer, 0, bufferSize);
                }

                // A full download, or a partial one that started at offset 0, takes its expected
                // size from the file on disk.
                if (!isPartial || offset == 0) {
                    contentLength = tempFile.length();
                }

                if (contentLength > 0 &&
                        tempFile.exists() && tempFile.length() == contentLength) {
                    // 写文件完毕
                    if (tempFile.renameTo(cacheFile)) {
                        // 去文件成功
                        httpResponse.setFile(cacheFile);
                        return httpResponse;
                    } else {
                        return new HttpResponse(false, -5, StringDecoder.decodeString(new byte[]{}, 39), null, null, 0, 0);
                    }
                } else {
                    String msg = StringDecoder.decodeString(new byte[]{},
                            141) +
                            (tempFile.length() == contentLength);
                    DebugLogger.log(StringDecoder.decodeString(new byte[]{}, 89),
                            msg);
                    // The message ends with whether the lengths matched; the response carries code
                    // -4 and no file.
                    return new HttpResponse(false, -4, msg, null, null, 0, 0);
                }
            } catch (Throwable th) {
                String msg = TextDecoder.decode(new byte[]{}, 78);
                Logger2.logException(th);
                if (!isPartial) {
                    deleteFiles();
                }
                return new HttpResponse(false, -3, msg, null, null, 0, 0);
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (Throwable th) {
                    }
                }
                // raf.close is guarded because raf may never have been opened.
                try {
                    raf.close();
                } catch (Throwable th) {
                }
            }
        } catch (IOException e) {
            Logger2.logException(e);
            deleteFiles();
            return new HttpResponse(false, -1, e.getMessage(), null, null, 0, 0);
        }
    }
}
