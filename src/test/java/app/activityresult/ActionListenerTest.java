/*
 * Calls ActionListener implementations directly through oO0Ooo with a RequestBuilder and checks
 * the side effect each one has on the Kotlin Ref holders it was built with. The first test checks
 * that RefEventBinding writes its value under its key into the held map. The second checks that
 * RefObserver and LogAndStoreAction both pick up the fragment the request carries.
 */
package app.activityresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.net.Uri;

import java.util.Collections;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Ref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.mapper.LogAndStoreAction;
import app.ui.bridge.NativeFragment;
import app.ui.bridge.RefObserver;
import app.ui.core.registry.RefEventBinding;

@RunWith(RobolectricTestRunner.class)
public class ActionListenerTest {
    @Test
    public void aResultCallReachesTheListenersOwnMethod() {
        Ref.ObjectRef<Map<String, Object>> holder = new Ref.ObjectRef<>();
        // The holder starts with an empty map so the assert can read the entry the listener puts
        // there.
        holder.element = new HashMap<>();
        ActionListener listener = new RefEventBinding("value", "key", holder);
        ClickConfig config = new ClickConfig(Uri.parse("app://plan/a"));

        listener.oO0Ooo(new RequestBuilder(config, Collections.singletonList(config), 0, null));

        assertEquals("value", holder.element.get("key"));
    }

    @Test
    public void theFragmentThatARequestMadeReachesItsCollectors() {
        ClickConfig config = new ClickConfig(Uri.parse("app://plan/b"));
        RequestBuilder request = new RequestBuilder(config, Collections.singletonList(config), 0, null);
        NativeFragment<Object> page = new NativeFragment<>();
        // The fragment is set on the public field after construction, as the page this request
        // produced.
        request.fragment = page;
        Ref.ObjectRef<List<NativeFragment<?>>> pages = new Ref.ObjectRef<>();
        // RefObserver appends to this list, so the list must already exist; the assert expects
        // exactly the one page.
        pages.element = new ArrayList<>();
        Ref.ObjectRef<Object> result = new Ref.ObjectRef<>();

        new RefObserver(pages).oO0Ooo(request);
        new LogAndStoreAction(this, "app://plan/b", result).oO0Ooo(request);

        assertEquals(Collections.singletonList(page), pages.element);
        // assertSame rather than assertEquals shows that LogAndStoreAction stores this very
        // fragment object.
        assertSame(page, result.element);
    }
}
