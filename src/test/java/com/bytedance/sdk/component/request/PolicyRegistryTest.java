/*
 * Checks that PolicyRegistry, built with a Fetcher and the set of allowed names, gives a policy
 * for a listed name and returns that same instance on later calls.
 */
package com.bytedance.sdk.component.request;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PolicyRegistryTest {
    @Test
    public void aValidNameGetsOnePolicyThatIsKept() {
        // Runnable::run executes submitted work on the calling thread.
        PolicyRegistry registry = new PolicyRegistry(new Fetcher(4, null, Runnable::run), Collections.singleton("ads"));

        UrlPolicyCache policy = registry.getPolicy("ads");

        assertNotNull(policy);
        assertSame(policy, registry.getPolicy("ads"));
    }
}
