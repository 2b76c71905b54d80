// Stand-in for the ad SDK's request result (com.bytedance.sdk.component.network.HttpResponse): status, headers and body of one finished request.
package com.bytedance.sdk.component.network;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class HttpResponse {
    private final boolean success;
    private final int code;
    private final String message;
    private final Map<String, String> headers;
    private String body;
    private final long sentAt;
    private final long receivedAt;
    private byte[] bytes;
    private File file;

    public HttpResponse(boolean success, int code, String message, Map<String, String> headers, String body, long sentAt, long receivedAt) {
        this.success = success;
        this.code = code;
        this.message = message;
        this.headers = headers;
        this.body = body;
        this.sentAt = sentAt;
        this.receivedAt = receivedAt;
    }

    private Object responseInfo;

    /** The client's own response, kept for the caller's record. */
    public void setResponseInfo(Object responseInfo) { this.responseInfo = responseInfo; }

    public boolean isSuccess() { return success; }
    public boolean isSuccessful() { return success; }
    public int code() { return code; }
    public String message() { return message; }
    public String getMessage() { return message; }
    public Map<String, String> headers() { return headers; }
    public long sentAt() { return sentAt; }
    public long receivedAt() { return receivedAt; }

    public String body() { return getBody(); }

    public String getBody() {
        if (body == null && bytes != null) {
            body = new String(bytes, StandardCharsets.UTF_8);
        }
        return body;
    }

    public String getBodyString() { return getBody(); }

    public byte[] getBodyBytes() {
        if (bytes == null && body != null) {
            return body.getBytes(StandardCharsets.UTF_8);
        }
        return bytes;
    }

    public void setBytes(byte[] bytes) { this.bytes = bytes; }
    public void setBinaryData(byte[] bytes) { this.bytes = bytes; }

    public String getContentType() {
        if (headers == null) {
            return null;
        }
        for (Map.Entry<String, String> e : headers.entrySet()) {
            if ("content-type".equalsIgnoreCase(e.getKey())) {
                return e.getValue();
            }
        }
        return null;
    }

    /** Size of the body in bytes, or of the downloaded file. */
    public long getSize() {
        if (file != null) {
            return file.length();
        }
        byte[] b = getBodyBytes();
        return b == null ? 0 : b.length;
    }

    public File getFile() { return file; }
    public void setFile(File file) { this.file = file; }

    @Override
    public String toString() {
        return "HttpResponse{code=" + code + ", success=" + success + ", message=" + message + '}';
    }
}
