/*
 * Checks that ConfigManager.isBlocked blocks a context only when two rules both match: the
 * context's class name against a blocked class pattern, and a method on the current call stack
 * against a method rule. Each config is installed globally with setConfig, and tearDown clears it
 * so later tests start without rules.
 */
package com.kwad.sdk.context;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ConfigManagerTest {
    @After
    public void tearDown() {
        ConfigManager.setConfig(null);
    }

    private static ConfigManager.FilterConfig blocking(String classPattern, String method) {
        ConfigManager.FilterConfig config = new ConfigManager.FilterConfig();
        ConfigManager.FilterConfig.MethodRule rule = new ConfigManager.FilterConfig.MethodRule();
        // The rule's class is this test class, so the frame that can match is the test method
        // itself; the pattern aContext.* matches its name and someOtherMethod does not.
        rule.className = ConfigManagerTest.class.getName();
        rule.methodName = method;
        config.blockedClassNames = Collections.singletonList(classPattern);
        config.blockedMethods = Collections.singletonList(rule);
        return config;
    }

    @Test
    public void aContextIsBlockedWhenItsClassAndACallerOnTheStackMatchTheRules() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        ConfigManager.setConfig(blocking(app.getClass().getName(), "aContext.*"));
        assertTrue(ConfigManager.isBlocked(app));

        ConfigManager.setConfig(blocking(app.getClass().getName(), "someOtherMethod"));
        assertFalse(ConfigManager.isBlocked(app));
        // A class pattern for another package fails the class check, even though the method rule
        // still matches.
        ConfigManager.setConfig(blocking("com\\.other\\..*", "aContext.*"));
        assertFalse(ConfigManager.isBlocked(app));
    }
}
