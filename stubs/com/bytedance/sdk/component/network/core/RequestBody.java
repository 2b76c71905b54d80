// Stand-in for the ad SDK's own HTTP client layer: a request body of text, bytes, or a file's bytes sent as a multipart form field.
package com.bytedance.sdk.component.network.core;

public class RequestBody {
    public enum Type {
        STRING, BYTES, FILE
    }

    public Type type;
    public String content;
    public byte[] bytes;
    public MediaType mediaType;
    private String fieldData;
    private String fileName;

    public String fieldData() {
        return fieldData;
    }

    public String fileName() {
        return fileName;
    }
}
