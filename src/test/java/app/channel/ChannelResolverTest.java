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
    @Test
    public void readsTheApkChannelAndDropsItsNumberSuffix() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File apk = File.createTempFile("app", ".apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.closeEntry();
            zip.setComment("store_12");
        }
        context.getApplicationInfo().sourceDir = apk.getPath();

        ChannelResolver resolver = (ChannelResolver) ChannelResolver.getSharedInstance();
        assertEquals("store", resolver.getChannel(context));
        assertEquals("store_12", resolver.rawChannel);
        apk.delete();
    }
}
