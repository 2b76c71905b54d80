/*
 * Drives plug-in installation through a scheduler built from a real installer and updater, a path
 * resolver that sends every lookup to one file, and a listener that stores the outcome in two
 * fields. Each case dispatches a request with action 16, then reads those fields and the request's
 * state. The cases cover a request without a spec, a downloaded version that replaces the base
 * file, a Wi-Fi-only fetch that ends without an updater installer, and checksum checks done
 * directly in the file manager.
 */
package com.kwad.library.solder.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.kwad.library.solder.lib.core.PathResolver;
import com.kwad.library.solder.lib.core.PluginInfo;
import com.kwad.library.solder.lib.core.PluginRequest;
import com.kwad.library.solder.lib.ext.PluginConfig;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.ext.PluginListener;
import com.kwad.library.solder.lib.model.PluginSpec;
import com.kwad.library.solder.lib.model.PluginVersion;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class PluginInstallerTest {
    /**
     * Written only by the listener; JUnit makes a new instance for each test method, so both start
     * null, and the null assertions depend on that.
     */
    private PluginError error;
    private PluginInfo loaded;

    /**
     * Every path query answers with installed, and isCached always answers false, so this resolver
     * never reports a version as cached; deleteVersion does nothing, so the base file's removal
     * checked later does not happen through it.
     */
    private PluginScheduler scheduler(final File installed) {
        PathResolver paths = new PathResolver() {
            public void deleteVersion(String name, String version) {
            }
            public String getCachedPath(String name, String version) {
                return installed.getAbsolutePath();
            }
            public boolean isCached(String name, String version, Object extras) {
                return false;
            }
            public String resolvePath(PluginInfo info) {
                return installed.getAbsolutePath();
            }
        };
        PluginListener listener = new PluginListener() {
            @Override
            public void onError(PluginRequest request, PluginError e) {
                error = e;
            }
            @Override
            public void onLoaded(PluginRequest request, PluginInfo info) {
                loaded = info;
            }
        };
        return new PluginScheduler(new PluginInstaller(RuntimeEnvironment.getApplication()),
                new PluginUpdater(RuntimeEnvironment.getApplication()), paths, new PluginConfig(), listener);
    }

    /**
     * The assertions read the listener fields as soon as dispatch returns, so the whole install
     * path must finish inside this call.
     */
    private static void install(PluginScheduler scheduler, PluginRequest request) {
        scheduler.dispatch(request, PluginScheduler.PluginAction.create(scheduler, 16));
    }

    @Test
    public void requestWithoutSpecFailsWithLoadErrorThroughTheListener() throws Exception {
        File file = File.createTempFile("plugin", ".apk");
        // The spec argument is null; the scheduler reports this through the listener as a
        // LoadError with code 2006 and leaves the request at state 6, with the same error object
        // stored on it.
        PluginRequest request = new PluginRequest("p", null, spec -> new FilePluginLoader("p").setPath(file.getAbsolutePath()));
        install(scheduler(file), request);

        assertTrue(error instanceof PluginError.LoadError);
        assertEquals(2006, error.getCode());
        assertEquals(6, request.getState());
        assertSame(error, request.getError());
        assertNull(loaded);
    }

    @Test
    public void downloadedVersionIsInstalledAndTheBaseFileDropped() throws Exception {
        File base = File.createTempFile("base", ".apk");
        File installed = File.createTempFile("installed", ".bin");
        Files.write(installed.toPath(), new byte[]{1});
        PluginVersion version = new PluginVersion();
        version.pluginName = "p";
        version.version = "2";
        PluginRequest request = new PluginRequest("p", new PluginSpec(), spec -> new FilePluginLoader("p").setPath(base.getAbsolutePath()));
        // The request names version 2 and lists a matching PluginVersion; after install, both the
        // request's install path and the loaded file path are the resolver's file, not base.
        request.setVersion("2");
        request.setVersions(Collections.singletonList(version));
        PluginScheduler scheduler = scheduler(installed);
        install(scheduler, request);

        assertNull(error);
        assertEquals(5, request.getState());
        assertEquals(installed.getAbsolutePath(), request.getInstallPath());
        assertEquals(installed.getAbsolutePath(), loaded.getFilePath());
        assertFalse("the base version is deleted once installed", base.exists());

        // A second request for the same name on the same scheduler is answered with the very same
        // PluginInfo object and no error, so nothing is installed a second time.
        PluginInfo first = loaded;
        PluginRequest again = new PluginRequest("p", new PluginSpec(), spec -> new FilePluginLoader("p").setPath(base.getAbsolutePath()));
        install(scheduler, again);
        assertNull("a repeat install is served by the loaded plug-in", error);
        assertSame(first, loaded);
    }

    @Test
    public void wifiOnlyPluginIsFetchedOnWifiAndTheUpdatesFailureReachesTheListener() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The connectivity shadow is set to a connected Wi-Fi network, so the wifiOnly spec lets
        // the fetch go ahead.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        PluginSpec spec = new PluginSpec();
        spec.wifiOnly = true;
        File file = File.createTempFile("plugin", ".apk");
        PluginRequest request = new PluginRequest("p", spec, s -> new FilePluginLoader("p").setPath(file.getAbsolutePath()));
        request.setDownloadUrl("http://127.0.0.1/p.apk");
        install(scheduler(file), request);

        // The fetch goes ahead but ends in an UpdateError with code 2008, and the request stays at
        // state 1.
        assertTrue(error instanceof PluginError.UpdateError);
        assertEquals("fetched, but no updater installer is set", 2008, error.getCode());
        assertEquals(1, request.getState());
    }

    @Test
    public void pluginFileWhoseChecksumMatchesIsInstalledAndAMismatchIsRefused() throws Exception {
        // Here the file manager is used without the scheduler; install succeeds when the source's
        // content matches the given checksum and returns the version file path for that name and
        // version.
        PluginFileManager files = new PluginFileManager(RuntimeEnvironment.getApplication(), new PluginConfig());
        File source = File.createTempFile("src", ".apk");
        Files.write(source.toPath(), "abc".getBytes("UTF-8"));
        String path = files.install(new com.kwad.library.solder.lib.plugin.PluginInfo("p", "1", source.getAbsolutePath(),
                "900150983cd24fb0d6963f7d28e17f72"));
        assertEquals(files.getVersionFilePath("p", "1"), path);
        assertTrue(new File(path).exists());

        // The second file differs from the first by one byte but gives the same checksum, so
        // install throws InstallError with code 3003; the AssertionError is not caught by that
        // catch and fails the test only if no exception is thrown.
        File other = File.createTempFile("src", ".apk");
        Files.write(other.toPath(), "abd".getBytes("UTF-8"));
        try {
            files.install(new com.kwad.library.solder.lib.plugin.PluginInfo("q", "1", other.getAbsolutePath(), "900150983cd24fb0d6963f7d28e17f72"));
            throw new AssertionError("a wrong checksum is refused");
        } catch (PluginError.InstallError e) {
            assertEquals(3003, e.getCode());
        }
    }
}
