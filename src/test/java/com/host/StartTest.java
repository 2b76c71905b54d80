/*
 * Checks the manifest wiring that StartProgram depends on. The launch intent must resolve to
 * com.raltador.SplashFragment, and that class must be an Activity. The Application that the merged
 * manifest names must be HostApp, a BaseApplication subclass, read through the same
 * manifestApplication method.
 */
package com.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.test.core.app.ApplicationProvider;

import app.base.lifecycle.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void manifestStartsTheProjectsOwnApplicationAndLauncher() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        PackageManager pm = context.getPackageManager();

        Intent launcher = pm.getLaunchIntentForPackage(context.getPackageName());
        ResolveInfo resolved = pm.resolveActivity(launcher, 0);
        assertEquals("com.raltador.SplashFragment", resolved.activityInfo.name);
        // The name ends in Fragment, so this confirms that the class really extends Activity,
        // which StartProgram's asSubclass cast requires.
        assertTrue(Activity.class.isAssignableFrom(Class.forName(resolved.activityInfo.name)));

        String application = StartProgram.manifestApplication();
        assertEquals(HostApp.class.getName(), application);
        assertTrue(BaseApplication.class.isAssignableFrom(Class.forName(application)));
    }
}
