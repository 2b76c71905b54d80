package app.activityresult;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Ref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.core.registry.RefEventBinding;

@RunWith(RobolectricTestRunner.class)
public class ActionListenerTest {
    @Test
    public void aResultCallReachesTheListenersOwnMethod() {
        Ref.ObjectRef<Map<String, Object>> holder = new Ref.ObjectRef<>();
        holder.element = new HashMap<>();
        ActionListener listener = new RefEventBinding("value", "key", holder);
        ClickConfig config = new ClickConfig(Uri.parse("app://plan/a"));

        listener.oO0Ooo(new RequestBuilder(config, Collections.singletonList(config), 0, null));

        assertEquals("value", holder.element.get("key"));
    }
}
