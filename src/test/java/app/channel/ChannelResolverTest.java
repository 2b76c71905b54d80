/*
 * Writes a throwaway zip carrying a chosen archive comment, points the application's sourceDir at
 * it and asks ChannelResolver for the channel. This shows that the resolver reads the channel from
 * that comment. Each result is compared with the comment it came from.
 */
package app.channel;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelResolverTest {
    private static String channelOf(ChannelResolver resolver, String comment) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File apk = File.createTempFile("app", ".apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            // One empty entry makes the file a valid zip; the comment is written into the
            // end-of-central-directory record when the stream closes.
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.closeEntry();
            zip.setComment(comment);
        }
        // The resolver finds the package file through sourceDir, so this has to be set before
        // getChannel runs.
        context.getApplicationInfo().sourceDir = apk.getPath();
        String channel = resolver.getChannel(context);
        apk.delete();
        return channel;
    }

    @Test
    public void readsTheApkChannelAndDropsItsNumberSuffix() throws Exception {
        // The shared instance keeps the unmodified comment in rawChannel, while getChannel returns
        // the shortened form.
        ChannelResolver resolver = ChannelResolver.getSharedInstance();
        // "store_12" loses its underscore and two-digit suffix, giving "store".
        assertEquals("store", channelOf(resolver, "store_12"));
        assertEquals("store_12", resolver.rawChannel);
    }

    @Test
    public void aMissingTooLongOrNullChannelIsEmptyAndOneWithoutANumberSuffixStaysWhole() throws Exception {
        // A fresh instance for each case, so no value kept from an earlier read can hide the
        // result.
        assertEquals("", channelOf(new ChannelResolver(), null));
        // A four-digit suffix gives an empty channel, as do a missing comment and the literal text
        // "null"; a suffix of letters, as in "shop_abc", is kept whole.
        assertEquals("", channelOf(new ChannelResolver(), "store_1234"));
        assertEquals("", channelOf(new ChannelResolver(), "null"));
        assertEquals("shop_abc", channelOf(new ChannelResolver(), "shop_abc"));
    }
}
