/* Stand-in for the APK channel reader library: V1 reads the channel from the APK's ZIP comment; V2 (signing
   block) is not read here. */
package com.leon.channel.reader;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipFile;

public final class ChannelReader {
    public static String getChannelByV2(File apk) {
        return null;
    }

    public static String getChannelByV1(File apk) {
        try (ZipFile zip = new ZipFile(apk)) {
            String comment = zip.getComment();
            return comment == null || comment.isEmpty() ? null : comment;
        } catch (IOException e) {
            return null;
        }
    }
}
