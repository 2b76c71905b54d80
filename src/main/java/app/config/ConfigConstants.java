/*
 * Singleton holding two string constants computed once, during class initialization, through
 * StringDecoder. Static initializers run in textual order: INSTANCE first, then primaryValue, then
 * secondaryValue, then a third StringDecoder call whose result is discarded.
 */
package app.config;

import app.security.strings.codec.internal.StringDecoder;

public final class ConfigConstants {
    public static final ConfigConstants INSTANCE = new ConfigConstants();
    public static final String primaryValue = StringDecoder.decodeString(new byte[]{}, 77);
    public static final String secondaryValue = StringDecoder.decodeString(new byte[]{}, 207);

    static {
        // decoded value is discarded
        StringDecoder.decodeString(new byte[]{}, 195);
    }
}
