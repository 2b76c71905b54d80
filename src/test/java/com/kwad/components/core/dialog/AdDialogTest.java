/*
 * Checks that AdDialog.showDialog carries the host activity's full-screen window flag over to its
 * dialog. The helper sets up a fresh Activity and optionally adds FLAG_FULLSCREEN. It shows a
 * dialog for an empty AdTemplate and a URL, then reads the latest dialog's window flags. It
 * dismisses the dialog before returning the masked bit.
 */
package com.kwad.components.core.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.WindowManager;

import com.kwad.sdk.core.response.model.AdTemplate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdDialogTest {
    /**
     * Each call builds its own activity, so the two cases share no window state.
     */
    private static int fullScreenFlagOfDialogOver(boolean fullScreenActivity) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        if (fullScreenActivity) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        AdDialog.DialogParams params = new AdDialog.AdDialogBuilder().setAdTemplate(new AdTemplate()).setUrl("https://example.test/ad").build();
        assertTrue(AdDialog.showDialog(activity, params));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Masking keeps only the full-screen bit, so other window flags do not affect the
        // comparison.
        int flag = dialog.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN;
        dialog.dismiss();
        return flag;
    }

    @Test
    public void theDialogIsFullScreenOverAFullScreenActivityOnly() {
        assertEquals(WindowManager.LayoutParams.FLAG_FULLSCREEN, fullScreenFlagOfDialogOver(true));
        assertEquals(0, fullScreenFlagOfDialogOver(false));
    }
}
