/* Stand-in for the ad SDK network component's request body: text, bytes or a file part, with its media type. */
package com.bytedance.sdk.component.network.request;

public class NetRequestBody {
    public enum Type { TEXT, BINARY, FILE }

    public final Type type;
    public final String mediaType;
    public final String text;
    public final byte[] bytes;
    private final String formName;
    private final String fileName;

    public NetRequestBody(Type type, String mediaType, String text, byte[] bytes, String formName, String fileName) {
        this.type = type;
        this.mediaType = mediaType;
        this.text = text;
        this.bytes = bytes;
        this.formName = formName;
        this.fileName = fileName;
    }

    public String getFormName() { return formName; }

    public String getFileName() { return fileName; }
}
