/*
 * Loads the app's ARouter root table, instantiates the "open" group through its no-argument
 * constructor and checks that each route path maps to its destination class and route type. The
 * provider table is then checked to map the PipeProvider interface name to its implementing class.
 */
package app.navigation;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.raltador.SplashFragment;

import java.util.HashMap;
import java.util.Map;

import app.download.core.AdInitListener;
import app.ui.click.consumer.news.NewsTab;
import app.web.sense.PipeProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouteTableTest {
    @Test
    public void routeTablesLeadEachPathToItsPageAndEachProviderToItsClass() throws Exception {
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        // The root table maps group names to group classes only; routes are filled in only after a
        // group class is instantiated and asked to load them.
        new ARouter$$Root$$app().loadInto(groups);
        Map<String, RouteMeta> routes = new HashMap<>();
        groups.get("open").getConstructor().newInstance().loadInto(routes);
        assertEquals(SplashFragment.class, routes.get("/open/fragment/splash").getDestination());
        // Although its path says fragment, SplashFragment is registered with the ACTIVITY type,
        // and the test pins that down.
        assertEquals(RouteType.ACTIVITY, routes.get("/open/fragment/splash").getType());
        assertEquals(NewsTab.class, routes.get("/open/tab/news").getDestination());
        assertEquals(RouteType.FRAGMENT, routes.get("/open/tab/news").getType());

        Map<String, RouteMeta> providers = new HashMap<>();
        new ARouter$$Providers$$app().loadInto(providers);
        // Providers are keyed by the full name of their interface, not by a path.
        assertEquals(AdInitListener.class, providers.get(PipeProvider.class.getName()).getDestination());
    }
}
