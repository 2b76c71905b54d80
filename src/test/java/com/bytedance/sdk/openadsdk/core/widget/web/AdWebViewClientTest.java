/*
 * Tests AdWebViewClient on a request for a local file that is reached through a symbolic link. The
 * link sits in the app's files directory, but its target is a three-byte file in the cache
 * directory. The test asks for a URL whose last segment is the file's name. Both
 * shouldInterceptRequest overloads must then return a non-null response with null data.
 */
package com.bytedance.sdk.openadsdk.core.widget.web;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.openadsdk.core.SdkContext;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdWebViewClientTest {
    @Test
    public void aLocalFileOutsideThePluginDirIsAnsweredWithAnEmptyResponse() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        SdkContext.init(context);
        File outside = new File(context.getCacheDir(), "logo.png");
        Files.write(outside.toPath(), new byte[]{1, 2, 3});
        // The link's own path lies under getFilesDir while its target lies under getCacheDir. The
        // test expects that target not to be served.
        Files.createSymbolicLink(new File(context.getFilesDir(), "logo.png").toPath(), outside.toPath());
        // The URL's last path segment, "logo.png", matches the name of the link.
        final Uri uri = Uri.parse("https://cdn.example/img/logo.png");
        AdWebViewClient client = new AdWebViewClient(context, null, null);

        WebResourceResponse byUrl = client.shouldInterceptRequest(null, uri.toString());
        assertNotNull(byUrl);
        // A non-null response with null data means the request is answered, but empty, instead of
        // with the file's bytes.
        assertNull(byUrl.getData());

        // This anonymous request supplies only what the client may read here: the URL, method GET
        // and no headers.
        WebResourceResponse byRequest = client.shouldInterceptRequest(null, new WebResourceRequest() {
            public Uri getUrl() { return uri; }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        });
        assertNotNull(byRequest);
        assertNull(byRequest.getData());
    }
}
