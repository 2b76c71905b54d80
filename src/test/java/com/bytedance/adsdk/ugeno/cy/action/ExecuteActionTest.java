/*
 * Checks that ExecuteAction runs without throwing when its params give a target id that matches no
 * view of a lone FrameWidget.
 */
package com.bytedance.adsdk.ugeno.cy.action;

import com.bytedance.adsdk.ugeno.action.ActionConfig;
import com.bytedance.adsdk.ugeno.widget.frame.FrameWidget;
import com.protect.strings.util.StringDecoder;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExecuteActionTest {

    /** An action naming an id that no view of the tree carries does nothing. */
    @Test
    public void idOfNoViewDoesNothing() {
        HashMap<String, String> params = new HashMap<>();
        params.put(StringDecoder.decodeString(new byte[]{}, 155), "absent");
        ActionConfig.ActionConfigItem spec = new ActionConfig.ActionConfigItem();
        spec.setParams(params);

        // There is no assertion; the test passes as long as execute returns normally when the
        // target lookup finds nothing.
        new ExecuteAction(new FrameWidget(RuntimeEnvironment.getApplication()), "run", spec).execute();
    }
}
