/*
 * Robolectric tests for DeepLinkRouter: each test registers routes straight into the static
 * ActionRegistry list, routes a link through a LinkSession, and checks which handler, fragment,
 * view or activity it reached and whether the request stays in RequestManager's pending map. A
 * route matches on scheme, host and a path pattern whose <name> parts, like the link's query
 * parameters, end up in the bundle given to the target. As these tests use them, route type 1
 * starts an activity, 2 makes a fragment, 3 makes a view and 4 runs a LinkHandler.
 */
package app.activityresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.router.core.action.ActionConfig;
import app.router.core.action.ActionRegistry;
import app.router.core.registry.ObjectFactory;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkRouterTest {
    /**
     * Every request a test handler receives, in arrival order; JUnit builds a new test instance
     * per test, so each test starts with an empty list.
     */
    private final List<ClickConfig> handled = new ArrayList<>();

    /**
     * Registers a route for links with scheme app and host plan plus the given path pattern, and
     * returns it so a test can still set fields such as async or targetClass.
     */
    private ActionConfig add(int type, String path, int priority, ObjectFactory factory) {
        ActionConfig route = new ActionConfig(type);
        route.schemePattern = "app";
        route.hostPattern = "plan";
        route.pathPattern = path;
        route.priority = priority;
        route.factory = factory;
        ActionRegistry.actions.add(route);
        return route;
    }

    private ActionConfig handlerRoute(String path, int priority) {
        // The factory's LinkHandler records the request it is handed and does nothing with the
        // result object.
        return add(4, path, priority, context -> (LinkHandler) (request, result) -> handled.add(request));
    }

    private ClickConfig route(String link) {
        ClickConfig request = new ClickConfig(Uri.parse(link));
        request.context = ApplicationProvider.getApplicationContext();
        // Calling onComplete starts routing for the request at once; this session has no fallback
        // handler.
        new DeepLinkRouter(new LinkSession(request, null)).onComplete();
        return request;
    }

    @After
    public void clear() {
        // Both collections are static and outlive a test, so they are emptied after each one.
        ActionRegistry.actions.clear();
        RequestManager.pending.clear();
    }

    @Test
    public void handsTheLinkToItsHandlerWithQueryAndPathValues() {
        handlerRoute("/detail/<id>", 0);
        handlerRoute("/list", 0);

        // The link matches /detail/<id> and not /list, so one handler runs; its bundle holds id 42
        // from the path and from=push from the query, and the request is gone from the pending map
        // once routing ends.
        ClickConfig request = route("app://plan/detail/42?from=push");

        assertEquals(1, handled.size());
        assertEquals("42", handled.get(0).bundle.getString("id"));
        assertEquals("push", handled.get(0).bundle.getString("from"));
        assertFalse(RequestManager.pending.containsKey(request.id));
    }

    @Test
    public void unknownLinkReachesNoHandler() {
        handlerRoute("/detail/<id>", 0);
        // The host weather does not match plan, so no route applies and nothing is left pending.
        ClickConfig request = route("app://weather/today");
        assertEquals(0, handled.size());
        assertNull(RequestManager.pending.get(request.id));
    }

    @Test
    public void activityLinkStartsItsActivityInANewTaskWithTheLinkValues() {
        ActionConfig route = new ActionConfig(1);
        route.schemePattern = "app";
        route.hostPattern = "plan";
        route.pathPattern = "/edit/<id>";
        route.targetClass = Activity.class;
        ActionRegistry.actions.add(route);

        ClickConfig request = route("app://plan/edit/7");

        // Started from the application context, the activity gets FLAG_ACTIVITY_NEW_TASK, and the
        // path value reaches it as a string extra.
        Intent started = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(Activity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals("7", started.getStringExtra("id"));
        assertFalse(RequestManager.pending.containsKey(request.id));
    }

    @Test
    public void aLinkWithAHandlerAndAnActivityRouteRunsTheHandlerAndFinishesTheActivityCopy() {
        handlerRoute("/edit/<id>", 0);
        ActionConfig route = new ActionConfig(1);
        route.schemePattern = "app";
        route.hostPattern = "plan";
        route.pathPattern = "/edit/<id>";
        route.targetClass = Activity.class;
        ActionRegistry.actions.add(route);

        // When a handler route and an activity route both match, the handler takes the link and no
        // activity is started.
        route("app://plan/edit/9");

        assertNull(shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity());
        assertEquals(1, handled.size());
        assertEquals("9", handled.get(0).bundle.getString("id"));
        assertTrue(RequestManager.pending.isEmpty());
    }

    @Test
    public void theHighestFragmentRouteBeatsTheOthersAndAViewRouteRunsWhenAlone() {
        List<Object> made = new ArrayList<>();
        add(2, "/day/<id>", 1, context -> {
            made.add("low fragment");
            return new Fragment();
        });
        add(2, "/day/<id>", 5, context -> {
            Fragment page = new Fragment();
            made.add(page);
            return page;
        });
        add(3, "/day/<id>", 9, context -> {
            made.add("view");
            return new View((Context) context);
        });
        // The view route has the highest priority, yet the fragment of priority 5 is the only
        // object built: it beats the fragment of priority 1, and no view is made while a fragment
        // matches. That fragment gets the path value as its arguments.
        route("app://plan/day/3");
        assertEquals(1, made.size());
        assertEquals("3", ((Fragment) made.get(0)).getArguments().getString("id"));

        ActionRegistry.actions.clear();
        made.clear();
        add(3, "/day/<id>", 0, context -> {
            View view = new View((Context) context);
            made.add(view);
            return view;
        });
        // Alone, the view route runs and the bundle holding id 4 is set as the view's tag.
        ClickConfig request = route("app://plan/day/4");
        assertEquals("4", ((Bundle) ((View) made.get(0)).getTag()).getString("id"));
        assertFalse(RequestManager.pending.containsKey(request.id));
    }

    @Test
    public void onlyTheHighestMatchingHandlerRunsOnItsOwnCopyAndTheOtherCopyIsFinished() {
        List<Integer> order = new ArrayList<>();
        for (int priority : new int[]{1, 9}) {
            add(4, "/day/<id>", priority, context -> (LinkHandler) (request, result) -> {
                order.add(priority);
                handled.add(request);
            });
        }
        // Of the two handlers only the one with priority 9 runs, and it receives a copy of the
        // request set to route type 4, while the original keeps -1.
        ClickConfig request = route("app://plan/day/5");
        assertEquals(Arrays.asList(9), order);
        assertNotSame(request, handled.get(0));
        assertEquals("5", handled.get(0).bundle.getString("id"));
        assertEquals(4, handled.get(0).routeType);
        assertEquals(-1, request.routeType);
        assertTrue(RequestManager.pending.isEmpty());
    }

    @Test
    public void aRouteWithoutHandlerIsFinishedAndAnAsyncHandlerWithAFallbackWaitsOutItsDelay() {
        // A handler route whose factory returns null still finishes the request, leaving nothing
        // pending.
        add(4, "/day/<id>", 0, context -> null);
        assertFalse(RequestManager.pending.containsKey(route("app://plan/day/6").id));

        ActionRegistry.actions.clear();
        handlerRoute("/day/<id>", 0).async = true;
        ClickConfig request = new ClickConfig(Uri.parse("app://plan/day/7"));
        request.context = ApplicationProvider.getApplicationContext();
        // With async set, a fallback and a delay of 1000 ms, the request stays pending after the
        // handler runs, until DelayedExecutor's looper has moved on one second.
        request.delay = 1000;
        new DeepLinkRouter(new LinkSession(request, new FallbackHandler() { })).onComplete();
        assertEquals(1, handled.size());
        assertTrue(RequestManager.pending.containsKey(request.id));
        shadowOf(DelayedExecutor.handler.getLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(RequestManager.pending.containsKey(request.id));
    }

    @Test
    public void fromAnActivityTheResultReachesItsCallbackAndATrackedRouteWaitsForIt() {
        ActionConfig route = add(1, "/pick", 0, null);
        route.targetClass = Activity.class;
        route.trackResult = true;
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ClickConfig request = new ClickConfig(Uri.parse("app://plan/pick"));
        request.context = activity;
        request.delay = 1000;
        int[] got = new int[1];
        // Started from an activity, the launch has no new-task flag, and the tracked route keeps
        // the request pending; a fragment added to the activity receives the result for request
        // code 1024 and hands its result code to the callback.
        new DeepLinkRouter(new LinkSession(request, (FallbackHandler.ResultCallback) (code, data) -> got[0] = code)).onComplete();
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(0, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertTrue(RequestManager.pending.containsKey(request.id));
        activity.getSupportFragmentManager().getFragments().get(0).onActivityResult(1024, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, got[0]);
    }
}
