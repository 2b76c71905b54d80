/*
 * Checks the order of calls a ViewTreeBuilder makes on its LifecycleHandler during refresh, using
 * a dynamic proxy that records the name of each method invoked.
 */
package com.bytedance.adsdk.ugeno.animation;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewTreeBuilderTest {

    /** The state handler set on a builder follows its refresh: it is bound, then told the event. */
    @Test
    public void stateHandlerFollowsARefresh() {
        List<String> calls = new ArrayList<>();
        ViewTreeBuilder builder = new ViewTreeBuilder(RuntimeEnvironment.getApplication());
        // A JDK proxy stands in for the handler, so every method the builder calls is recorded
        // without a full implementation; returning null fits methods that return void.
        builder.setStateHandler((LifecycleHandler) Proxy.newProxyInstance(LifecycleHandler.class.getClassLoader(),
                new Class<?>[]{LifecycleHandler.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                }));

        builder.refresh(new JSONObject());

        assertEquals(Arrays.asList("onBind", "dispatchEvent"), calls);
    }
}
