/*
 * Checks that a Gson built with ConfigFieldNamer fills PermissionGroup from its short JSON keys
 * rather than from the plain field names.
 */
package ads.settings.model.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigFieldNamerTest {
    @Test
    public void settingsAreReadUnderTheirShortKeys() {
        Gson gson = new GsonBuilder().setFieldNamingStrategy(new ConfigFieldNamer()).create();
        // The JSON holds both r1 and a literal groupTag key, and the assert expects storage, so
        // only the short key fills the tag and the long name is skipped; q1 carries a one-element
        // list.
        PermissionGroup group = gson.fromJson("{\"q1\":[{}],\"r1\":\"storage\",\"groupTag\":\"ignored\"}", PermissionGroup.class);
        assertEquals("storage", group.getGroupTag());
        assertEquals(1, group.getPermissionList().size());
        assertFalse(group.isGroupTagEmpty());
        // An empty object leaves the tag unset, which isGroupTagEmpty must report as empty.
        assertTrue(gson.fromJson("{}", PermissionGroup.class).isGroupTagEmpty());
    }
}
