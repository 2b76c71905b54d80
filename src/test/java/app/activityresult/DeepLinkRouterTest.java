package app.activityresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.router.core.action.ActionConfig;
import app.router.core.action.ActionRegistry;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkRouterTest {
    private final List<ClickConfig> handled = new ArrayList<>();

    private ActionConfig handlerRoute(String path, int priority) {
        ActionConfig route = new ActionConfig(4);
        route.schemePattern = "app";
        route.hostPattern = "plan";
        route.pathPattern = path;
        route.priority = priority;
        route.factory = context -> (LinkHandler) (request, result) -> handled.add(request);
        ActionRegistry.actions.add(route);
        return route;
    }

    private ClickConfig route(String link) {
        ClickConfig request = new ClickConfig(Uri.parse(link));
        request.context = ApplicationProvider.getApplicationContext();
        new DeepLinkRouter(new LinkSession(request, null)).onComplete();
        return request;
    }

    @After
    public void clear() {
        ActionRegistry.actions.clear();
    }

    @Test
    public void handsTheLinkToItsHandlerWithQueryAndPathValues() {
        handlerRoute("/detail/<id>", 0);
        handlerRoute("/list", 0);

        ClickConfig request = route("app://plan/detail/42?from=push");

        assertEquals(1, handled.size());
        assertEquals("42", handled.get(0).bundle.getString("id"));
        assertEquals("push", handled.get(0).bundle.getString("from"));
        assertFalse(RequestManager.pending.containsKey(request.id));
    }

    @Test
    public void unknownLinkReachesNoHandler() {
        handlerRoute("/detail/<id>", 0);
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

        Intent started = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(Activity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals("7", started.getStringExtra("id"));
        assertFalse(RequestManager.pending.containsKey(request.id));
    }

    @Test
    public void activityCopyOfAMultiRouteLinkKeepsTheLinkValues() {
        handlerRoute("/edit/<id>", 0);
        ActionConfig route = new ActionConfig(1);
        route.schemePattern = "app";
        route.hostPattern = "plan";
        route.pathPattern = "/edit/<id>";
        route.targetClass = Activity.class;
        ActionRegistry.actions.add(route);

        route("app://plan/edit/9");

        Intent started = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(1, handled.size());
        assertEquals("9", started.getStringExtra("id"));
    }
}
