/* Stand-in for the app protector's hidden-string decoder: it decodes nothing and appends text made
   from the hash of its class's full name and its arguments to the caller's builder. */
package protect.strings.builder.support;

import java.util.Arrays;

public final class BuilderDecoder {
    public static String appendAndBuild(byte[] data, int key, StringBuilder builder) {
        return builder.append(BuilderDecoder.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data))
                .toString();
    }

    public static String appendAndBuildWith(byte[] data, int key, StringBuilder builder, Object value) {
        return builder.append(BuilderDecoder.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data))
                .append(value).toString();
    }

    public static String appendLabelAndNumber(byte[] data, int key, StringBuilder builder, Object value) {
        return builder.append(BuilderDecoder.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data))
                .append(value).toString();
    }

    public static String appendLabelAndValue(byte[] data, int key, StringBuilder builder, Object value) {
        return builder.append(BuilderDecoder.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data))
                .append(value).toString();
    }
}
