package app.databinding.mapper;

public final class BindingVersion {
    public static final int VERSION = 0;

    // Decoded once at class load; the value is not kept.
    static {
        app.util.strings.codec.decode.StringDecoder.decodeString(new byte[]{},20);
    }
}
