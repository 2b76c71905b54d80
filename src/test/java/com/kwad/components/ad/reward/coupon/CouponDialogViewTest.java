/*
 * Builds a CouponDialogView from the application context with null for its last two arguments and
 * attaches a listener that counts action clicks. It then clicks the view found by the action
 * button id in the root layout and expects exactly one onActionClick.
 */
package com.kwad.components.ad.reward.coupon;

import static org.junit.Assert.assertEquals;

import com.kwad.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CouponDialogViewTest {
    @Test
    public void theCouponViewIsBuiltFromItsLayoutAndItsButtonActs() {
        CouponDialogView view = new CouponDialogView(RuntimeEnvironment.getApplication(), null, null);
        int[] clicks = new int[1];
        view.setListener(new CouponDialogView.Listener() {
            @Override
            public void onActionClick() {
                clicks[0]++;
            }

            @Override
            public void onExitAnimationEnd() {
            }
        });

        // If the layout lacks this id, findViewById returns null and the test fails with a
        // NullPointerException rather than a wrong count.
        view.getRootLayout().findViewById(R.id.ksad_coupon_dialog_btn_action).performClick();

        assertEquals(1, clicks[0]);
    }
}
