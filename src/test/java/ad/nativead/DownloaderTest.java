/*
 * Tests the downloader's video and APK paths against a loopback HTTP server that serves a fixed
 * body at /v.mp4; some tests add their own APK contexts. Video downloads run a VideoDownloadTask
 * on the test thread with a listener attached to its DownloadInfo. APK downloads go through
 * Downloader.downLod, and their result is picked up by polling while the main looper is idled.
 * Results land in a one-element array: the saved path on success, "fail" on failure. The download
 * state is checked as 2 after success and -1 after failure.
 */
package ad.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.sun.net.httpserver.HttpServer;

import app.ad.api.common.Md5Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DownloaderTest {
    private HttpServer server;
    private Application app;
    private String base;

    @Before
    public void startServer() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v.mp4", exchange -> {
            byte[] body = "video-bytes".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Builds a listener that writes the saved path or "fail" into got[0] and ignores progress. It
     * is static, so each test supplies its own array.
     */
    private static Downloader.DownloadListener2 listener(String[] got) {
        return new Downloader.DownloadListener2() {
            @Override
            public void onDownloading(int percent) {
            }

            @Override
            public void onDownloadSuccess(String path, Downloader.DownloadListener2 listener) {
                got[0] = path;
            }

            @Override
            public void onDownloadFail(String errorMsg) {
                got[0] = "fail";
            }
        };
    }

    private static String download(DownloadInfo info, File target) throws InterruptedException {
        String[] got = new String[1];
        info.getList().add(listener(got));
        // run() is called directly, so the download happens on this thread. await still idles the
        // main looper in case the callback is posted there.
        new VideoDownloadTask(Downloader.getInstance(), info, target).run();
        return await(got);
    }

    /**
     * Returns null if neither callback fires within 30 seconds.
     */
    private static String await(String[] got) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (got[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return got[0];
    }

    @Test
    public void videoIsSavedToItsFileOrTheFailureIsReported() throws Exception {
        DownloadInfo info = new DownloadInfo();
        info.setDownloadUrl(base + "/v.mp4");
        File target = new File(app.getCacheDir(), "v.mp4");
        assertEquals(target.getAbsolutePath(), download(info, target));
        assertEquals(2, info.getDownloadState());
        assertEquals("video-bytes", new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));

        DownloadInfo missing = new DownloadInfo();
        missing.setDownloadUrl(base + "/none.mp4");
        // No context serves /none.mp4, so the server answers 404 and the task reports failure.
        assertEquals("fail", download(missing, new File(app.getCacheDir(), "none.mp4")));
        assertEquals(-1, missing.getDownloadState());
    }

    @Test
    public void apkIsDownloadedUnderItsUrlsMd5AndHandedToTheInstaller() throws Exception {
        server.createContext("/a.apk", exchange -> {
            // The declared length 9 matches the nine bytes of "apk-bytes" written next.
            exchange.sendResponseHeaders(200, 9);
            exchange.getResponseBody().write("apk-bytes".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        String url = base + "/a.apk";
        String[] got = new String[1];
        Downloader.getInstance().downLod(app, url, Downloader.TYPE_Apk, listener(got));
        // Expected location: an apk folder under the app's external Downloads directory, with the
        // file named by the MD5 of the URL plus ".apk".
        File apk = new File(new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "apk"), Md5Utils.md5(url) + ".apk");
        assertEquals(apk.getAbsolutePath(), await(got));
        assertEquals("apk-bytes", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        // Downloader.tasks is keyed by URL and still holds the DownloadInfo after the download
        // finishes.
        assertEquals(2, Downloader.tasks.get(url).getDownloadState());
        // After a successful download an ACTION_VIEW activity is started to install the file.
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void anApkThatTheServerRefusedIsFetchedAgainOnTheNextRequest() throws Exception {
        int[] status = {500};
        server.createContext("/b.apk", exchange -> {
            exchange.sendResponseHeaders(status[0], 9);
            exchange.getResponseBody().write("apk-bytes".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        String url = base + "/b.apk";
        String[] got = new String[1];
        Downloader.getInstance().downLod(app, url, Downloader.TYPE_Apk, listener(got));
        // The first request is refused with 500, so the listener reports failure.
        assertEquals("fail", await(got));
        status[0] = 200;
        got[0] = null;
        // This call passes a null listener, yet got[0] receives the path. That shows the URL's
        // earlier listener is still attached and that the failed download is fetched again instead
        // of being reused.
        Downloader.getInstance().downLod(app, url, Downloader.TYPE_Apk, null);
        File apk = new File(new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "apk"), Md5Utils.md5(url) + ".apk");
        assertEquals(apk.getAbsolutePath(), await(got));
    }

    @Test
    public void apkIsOpenedThroughTheFileProviderUnlessItWasDeleted() throws Exception {
        File dir = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "apk");
        dir.mkdirs();
        File apk = new File(dir, "lemon.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(1);
        }
        // installApk on an existing file starts ACTION_VIEW on a content URI from the app's file
        // provider, with the APK MIME type.
        Downloader.getInstance().installApk(app, new DownloadInfo(), apk);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.lemondate.android.fileprovider", install.getData().getAuthority());

        DownloadInfo gone = new DownloadInfo();
        // For a file that does not exist, installApk sets the state to -1 and starts no activity.
        Downloader.getInstance().installApk(app, gone, new File(dir, "gone.apk"));
        assertEquals(-1, gone.getDownloadState());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
