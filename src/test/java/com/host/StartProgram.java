/*
 * Reads the merged manifest to name the Application class and asks the package manager which
 * activity the launch intent resolves to. It then builds and creates that Application by hand and
 * sets up the launcher activity with the same intent. Each step prints a tagged line, so the
 * output shows how far the start got. StartTest reuses manifestApplication.
 */
package com.host;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.test.core.app.ApplicationProvider;

import java.io.InputStream;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: does the host's part under Robolectric. It creates the manifest's
 * Application and launches the launcher activity; where the run reaches a sealed native body it
 * says which, and stops. Not a test: surefire runs it only when named with -Dtest=StartProgram.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {
    @Test
    public void start() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        PackageManager pm = context.getPackageManager();
        String applicationClass = manifestApplication();
        Intent launcher = pm.getLaunchIntentForPackage(context.getPackageName());
        // With no launcher activity in the manifest, the launch intent or its resolution is null
        // and this line throws before anything is started.
        String launcherClass = pm.resolveActivity(launcher, 0).activityInfo.name;
        try {
            say("creating the manifest's Application " + applicationClass);
            // The Application is created and its onCreate run before the activity is built, so
            // whatever it sets up is already in place when the activity starts.
            Application application = Instrumentation.newApplication(Class.forName(applicationClass), context);
            application.onCreate();
            say("launching the launcher activity " + launcherClass);
            // setup() takes the activity through create, start, resume and visible, and it gets
            // the same launch intent that the package manager resolved.
            Robolectric.buildActivity(Class.forName(launcherClass).asSubclass(Activity.class), launcher).setup();
            say("the launcher activity is resumed");
        } catch (UnsatisfiedLinkError sealed) {
            say("reached a sealed native body: " + sealed.getMessage() + "; its code is not part of this project, so the run stops here");
        }
    }

    /** The Application that the manifest names (Robolectric runs the tests with a plain one). */
    static String manifestApplication() throws Exception {
        Properties config = new Properties();
        // The Android Gradle plugin's unit-test support writes this resource; if it is missing,
        // the stream is null and load throws.
        try (InputStream in = StartProgram.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
            config.load(in);
        }
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Namespace awareness is required for getNamedItemNS to find android:name by its namespace
        // URI; without it, the lookup returns null.
        factory.setNamespaceAware(true);
        // Takes the first application element and returns its name exactly as the merged manifest
        // writes it, which StartTest compares with a fully qualified class name.
        return factory.newDocumentBuilder().parse(config.getProperty("android_merged_manifest"))
                .getElementsByTagName("application").item(0).getAttributes()
                .getNamedItemNS("http://schemas.android.com/apk/res/android", "name").getNodeValue();
    }

    private static void say(String text) {
        // The prefix lets these steps be picked out of the test output.
        System.out.println("[start] " + text);
    }
}
