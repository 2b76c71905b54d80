/*
 * Runs one Request over HttpURLConnection, either synchronously through execute or asynchronously
 * through enqueue, where Dispatcher2 runs an AsyncCall and reports to a Callback. Both paths share
 * the executed flag, so a call starts at most once. getResponseWithInterceptors passes the request
 * through the client's interceptors to getResponse, which sends it and wraps the connection in an
 * HttpResponse. Failure and cancellation both surface as a null response.
 */
package com.bytedance.sdk.component.network.impl.internal;

import android.text.TextUtils;

import com.bytedance.sdk.component.http.client.EventListener;
import com.bytedance.sdk.component.network.core.Call;
import com.bytedance.sdk.component.network.core.Callback;
import com.bytedance.sdk.component.network.core.Interceptor;
import com.bytedance.sdk.component.network.core.Request;
import com.bytedance.sdk.component.network.core.RequestBody;
import com.bytedance.sdk.component.network.core.Response;
import com.bytedance.sdk.component.network.core.util.NamedRunnable;
import com.bytedance.sdk.component.network.core.util.TextBytes;
import com.bytedance.sdk.component.utils.Logger2;
import com.encoded.text.decoder.TextDecoder;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import strings.runtime.decode.codec.core.StringDecoder;
import strings.runtime.text.builder.StringBuilderUtil;

/**
 * Working flow of the http client.
 */
public class RealCall implements Call {
    public Request request;
    public Dispatcher2 dispatcher;
    public EventListener eventListener;
    private AtomicBoolean canceled = new AtomicBoolean(false);
    /**
     * Set under this object's lock by execute or enqueue; a second start throws
     * IllegalStateException.
     */
    private volatile boolean executed;

    /**
     * Random per call, so each call and each clone has its own boundary in the header set by
     * configureConnection and in the text written by writeMultipartPart.
     */
    public final String boundary = TextBytes.of(UUID.randomUUID().toString()).text();


    public RealCall(Request request, Dispatcher2 dispatcher) {
        this.request = request;
        this.dispatcher = dispatcher;
        eventListener = new EventListener();
    }

    /**
     * True only for a STRING body with non-empty content when the method of the request field
     * matches a decoded name. The method checked is that of the request field, not of a request an
     * interceptor may pass to getResponse.
     */
    private boolean hasStringBody(RequestBody request) {
        if (request == null || this.request == null || !StringDecoder.decodeString(new byte[]{}, 41).equalsIgnoreCase(this.request.method())
        ) {
            return false;
        }
        if (request.type != RequestBody.Type.STRING) {
            return false;
        }
        return !TextUtils.isEmpty(request.content);
    }

    private boolean hasBytesBody(RequestBody request) {
        if (request == null || this.request == null || !StringDecoder.decodeString(new byte[]{}, 91).equalsIgnoreCase(this.request.method())
        ) {
            return false;
        }
        if (request.type != RequestBody.Type.BYTES) {
            return false;
        }

        if (request == null || request.bytes == null || request.bytes.length <= 0) {
            return false;
        }
        return true;
    }

    /**
     * getResponse adds the body's media type only when the request headers lack this decoded key.
     */
    private boolean hasPresetHeader() {
        if (this.request.headers() == null) {
            return false;
        }
        return this.request.headers().containsKey(TextDecoder.decode(new byte[]{}, 54));
    }


    @Override
    public Object clone() throws CloneNotSupportedException {
        return cloneCall();
    }

    /**
     * The clone shares the request and dispatcher but has its own flags, listener and boundary, so
     * it can run after this call has.
     */
    public Call cloneCall() {
        return new RealCall(request, dispatcher);
    }


    public Response getResponseWithInterceptors() {
        if (canceled.get()) {
            return null;
        }

        try {
            if (request.client != null && request.client.interceptors != null && request.client.interceptors.size() > 0) {
                // Copied so the terminal interceptor is appended without changing the client's
                // list. With interceptors A and B, the list becomes A, B, terminal, and A is
                // invoked first with a chain over the original request.
                List<Interceptor> interceptors = new ArrayList<>(request.client.interceptors);
                interceptors.add(new Interceptor() {
                    @Override
                    public Response intercept(Interceptor.Chain chain) throws IOException {
                        return getResponse(chain.request());
                    }
                });

                return interceptors.get(0).intercept(new InterceptorChain(interceptors, request));
            } else {
                return getResponse(request);
            }
        } catch (Throwable e) {
            // Every Throwable, IOExceptions from getResponse included, becomes null here.
            return null;
        }


    }

    @Override
    public void enqueue(final Callback responseCallback) {
        try {
            synchronized (this) {
                // A repeat enqueue, or an enqueue after execute, throws here and is reported
                // below.
                if (executed) throw new IllegalStateException(StringDecoder.decodeString(new byte[]{}, 48));
                executed = true;
            }
            dispatcher.enqueue(new AsyncCall(responseCallback, this));
        } catch (Throwable e) {
            // The callback receives an IOException carrying only the original message; with a null
            // callback the error is dropped.
            if (responseCallback != null) {
                responseCallback.onFailure(this, new IOException(e.getMessage()));
            }
        }
    }

    @Override
    public boolean isCanceled() {
        return canceled.get();
    }

    /**
     * Executes this call synchronously.
     */
    @Override
    public Response execute() throws IOException {
        synchronized (this) {
            if (executed) throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 112));
            executed = true;
        }
        try {
            // The finally block removes the call from the dispatcher even if this throws. Because
            // getResponseWithInterceptors catches everything, execute returns null on failure or
            // cancellation instead of throwing.
            dispatcher.executed(this);
            return getResponseWithInterceptors();
        } finally {
            dispatcher.finished(this);
        }
    }

    @Override
    public void cancel() {
        // Only sets the flag and does not interrupt a connection in progress. It is checked before
        // sending and after the status code arrives.
        canceled.set(true);
    }


    /**
     * Sends the request over an HttpURLConnection and wraps the result.
     *
     * @param request the request to send
     * @return the response, or null if the call was canceled
     * @throws IOException if the request fails
     */
    public Response getResponse(Request request) throws IOException {

        try {
            long sendAt = 0;
            long receiveAt = 0;

            if (eventListener != null) {
                eventListener.onRequestStart();
            }

            HttpURLConnection connection = (HttpURLConnection) new URL(request.httpUrl().url().toString()).openConnection();
            if (request.headers() != null && request.headers().size() > 0) {
                for (Map.Entry<String, List<String>> entry : request.headers().entrySet()) {
                    for (String val : entry.getValue()) {
                        connection.addRequestProperty(entry.getKey(), val);
                    }
                }
            }

            if (request.client != null) {
                if (request.client.connectTimeoutUnit != null) {
                    // Converted to milliseconds, so 10 SECONDS becomes 10000; a null unit leaves
                    // the connection's default.
                    connection.setConnectTimeout((int) request.client.connectTimeoutUnit.toMillis(request.client.connectTimeout));
                }
                if (request.client.readTimeoutUnit != null) {
                    connection.setReadTimeout((int) request.client.readTimeoutUnit.toMillis(request.client.readTimeout));
                }
            }
            if (request.body() == null) {
                // Without a body, the method is a fixed decoded name and request.method() is not
                // used.
                connection.setRequestMethod(StringDecoder.decodeString(new byte[]{}, 134));
            } else {
                if (!hasPresetHeader() && request.body().mediaType != null) {
                    connection.addRequestProperty(StringDecoder.decodeString(new byte[]{}, 235), request.body().mediaType.toString());
                }
                connection.setRequestMethod(request.method());
                // A FILE body gets output enabled and a header carrying this call's boundary
                // before any bytes are written.
                if (hasFileBody(request.body())) {
                    configureConnection(connection);
                }
                // A body is written only when the method matches this decoded name; otherwise it
                // only affects the headers and method set above.
                if (TextDecoder.decode(new byte[]{}, 24).equalsIgnoreCase(request.method())) {
                    connection.setDoOutput(true);
                    OutputStream os = connection.getOutputStream();

                    // Body types are exclusive, so at most one branch writes. getBytes with no
                    // argument encodes the string content in the platform default charset.
                    if (hasStringBody(request.body())) {
                        os.write(request.body().content.getBytes());
                    } else if (hasFileBody(request.body())) {
                        writeMultipartPart(request.body().bytes, os, request.body().fieldData(), request.body().fileName());
                    } else if (hasBytesBody(request.body())) {
                        os.write(request.body().bytes);
                    }
                    os.flush();
                    os.close();
                }
            }

            connection.connect();
            sendAt = System.currentTimeMillis();

            if (eventListener != null) {
                eventListener.onConnected();
                eventListener.setSendTime(sendAt);
            }
            // Blocks until the status line is read, so receiveAt minus sendAt spans sending the
            // request and waiting for the reply.
            connection.getResponseCode();
            receiveAt = System.currentTimeMillis();
            if (canceled.get()) {
                connection.disconnect();
                return null;
            }
            HttpResponse response = new HttpResponse(connection, request);
            response.sentAtMillis = sendAt;
            response.receivedAtMillis = receiveAt;
            if (eventListener != null) {
                eventListener.setReceiveTime(receiveAt);
            }
            response.eventListener = this.eventListener;

            return response;
        } catch (Exception e) {
            // The original exception becomes the cause of the new IOException.
            throw new IOException(e);
        }

    }

    /**
     * True for a FILE body with a non-empty byte array when the method of the request field
     * matches a decoded name. It controls both the multipart header setup and the multipart write.
     */
    private boolean hasFileBody(RequestBody request) {

        if (request == null || this.request == null || !StringDecoder.decodeString(new byte[]{}, 144).equalsIgnoreCase(this.request.method())
        ) {
            return false;
        }
        if (request.type != RequestBody.Type.FILE) {
            return false;
        }

        if (request == null || request.bytes == null || request.bytes.length <= 0) {
            return false;
        }
        return true;
    }

    public final class AsyncCall extends NamedRunnable {
        private final RealCall call;

        private final Callback responseCallback;

        public AsyncCall(Callback responseCallback, RealCall call) {
            super(TextDecoder.decode(new byte[]{}, 25));
            this.responseCallback = responseCallback;
            this.call = call;
        }

        /**
         * Dispatcher2 calls this when the call enters the running set, which comes after enqueue
         * for a call that had to wait.
         */
        public void callStart() {
            if (call != null && call.eventListener != null) {
                call.eventListener.onEnqueued();
            }
        }

        @Override
        public void execute() {
            try {
                if (call != null && call.eventListener != null) {
                    call.eventListener.onExecuteStart();
                }
                // A null response is reported through onFailure. Exceptions thrown by the
                // callbacks themselves are caught below too, so an exception from onResponse leads
                // to onFailure for the same call.
                Response response = getResponseWithInterceptors();
                if (response == null) {
                    responseCallback.onFailure(RealCall.this, new IOException(StringDecoder.decodeString(new byte[]{}, 73)));
                } else {
                    responseCallback.onResponse(RealCall.this, response);
                }
            } catch (Throwable e) {
                if (e instanceof IOException) {
                    responseCallback.onFailure(RealCall.this, (IOException) e);
                } else {
                    responseCallback.onFailure(RealCall.this, new IOException(e));
                }
            } finally {
                try {

                    // Runs on every outcome to free this call's running slot so a waiting call can
                    // start; a failure here is only logged.
                    call.dispatcher.finished(this);
                } catch (Throwable e2) {
                    Logger2.log(e2);
                }
            }
        }
    }


    private void configureConnection(HttpURLConnection connection) {
        if (connection == null) {
            return;
        }
        connection.setDoOutput(true);

        connection.setDoInput(true);

        connection.setRequestProperty(StringDecoder.decodeString(new byte[]{}, 158), StringDecoder.decodeString(new byte[]{}, 238) + boundary);

    }

    /**
     * Writes one part in this order: text holding the boundary, disposition text from fieldData
     * and fileName, header text including data.length, the raw bytes, then closing text with the
     * boundary. Null data or a null stream writes nothing.
     */
    private void writeMultipartPart(byte[] data, OutputStream outputStream, String fieldData, String fileName) throws IOException {
        if (data == null) {
            return;
        }
        if (outputStream == null) {
            return;
        }

        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, TextDecoder.decode(new byte[]{}, 246)),
                true);

        writer.append(TextDecoder.decode(new byte[]{}, 20) + boundary).append(
                TextDecoder.decode(new byte[]{}, 51));

        StringBuilder disposition = new StringBuilder(TextDecoder.decode(new byte[]{}, 253));
        disposition.append(fieldData);
        StringBuilderUtil.appendDecoded(new byte[]{}, 127, disposition, fileName);
        writer.append(disposition.append(TextDecoder.decode(new byte[]{}, 120)).toString())
                .append(StringDecoder.decodeString(new byte[]{}, 106));


        writer.append(TextDecoder.decode(new byte[]{}, 194)).append(StringDecoder.decodeString(new byte[]{}, 35));

        writer.append(StringDecoder.decodeString(new byte[]{}, 198) + data.length).append(TextDecoder.decode(new byte[]{}, 191));
        writer.append(StringDecoder.decodeString(new byte[]{}, 104));
        // The writer buffers text, so flushing here makes the header text reach the stream before
        // the raw bytes.
        writer.flush();

        outputStream.write(data);

        writer.append(StringDecoder.decodeString(new byte[]{}, 219));
        writer.append(TextDecoder.decode(new byte[]{}, 220) + boundary + TextDecoder.decode(new byte[]{}, 177)).append(TextDecoder.decode(new byte[]{}, 118));
        writer.flush();
        writer.close();
    }

}
