/*
 * Robolectric tests for MessageDialog and its Builder: the dialog is built against a host context,
 * then its title, message and button views are looked up by id to check text, visibility, color,
 * gravity, click listeners and the window size set by setSize.
 */
package app.base.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.common.util.text.StringDecoder;
import com.lemondate.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class MessageDialogTest {

    /** The dialog asks for the window service under its hidden name; this host answers it. */
    private Context host() {
        // The host wraps a set-up activity; a request for the service under the name from the
        // app's string decoder is answered as WINDOW_SERVICE, and every other name passes through
        // unchanged.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String windowService = StringDecoder.decodeString(new byte[]{}, 228);
        return new ContextWrapper(activity) {
            @Override
            public Object getSystemService(String name) {
                return super.getSystemService(windowService.equals(name) ? Context.WINDOW_SERVICE : name);
            }
        };
    }

    @Test
    public void showsTitleMessageAndButtonsAndCallsTheirListeners() {
        AtomicInteger confirmed = new AtomicInteger();
        AtomicInteger cancelled = new AtomicInteger();
        MessageDialog dialog = (MessageDialog) new MessageDialog.Builder(host())
                .withTitle("Title")
                .withMessage("Message")
                .setConfirmButton("Yes", confirmed::incrementAndGet)
                .setCancelButton("No", cancelled::incrementAndGet)
                .build();

        assertEquals("Title", ((TextView) dialog.findViewById(R.id.message_dialog_title)).getText().toString());
        assertEquals("Message", ((TextView) dialog.findViewById(R.id.message_dialog_message)).getText().toString());
        Button confirm = dialog.findViewById(R.id.message_dialog_confirm);
        Button cancel = dialog.findViewById(R.id.message_dialog_cancel);
        assertEquals("Yes", confirm.getText().toString());
        // Each click runs its listener once, so one click on confirm counts one and two clicks on
        // cancel count two.
        confirm.performClick();
        cancel.performClick();
        cancel.performClick();
        assertEquals(1, confirmed.get());
        assertEquals(2, cancelled.get());
    }

    @Test
    public void hidesWhatTheBuilderLeavesOut() {
        // With only a cancel button set, the title, message and confirm views are gone; with only
        // a confirm button, the cancel view is gone instead.
        MessageDialog dialog = (MessageDialog) new MessageDialog.Builder(host())
                .setCancelButton("Close", () -> { })
                .build();

        assertEquals(View.GONE, dialog.findViewById(R.id.message_dialog_title).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.message_dialog_message).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.message_dialog_confirm).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.message_dialog_cancel).getVisibility());

        MessageDialog confirmOnly = (MessageDialog) new MessageDialog.Builder(host())
                .setConfirmButton("OK", () -> { })
                .build();
        assertEquals(View.GONE, confirmOnly.findViewById(R.id.message_dialog_cancel).getVisibility());
        assertEquals(View.VISIBLE, confirmOnly.findViewById(R.id.message_dialog_confirm).getVisibility());
    }

    @Test
    public void setSizeTakesItsShareOfTheDisplayAndWithoutAHeightThreeQuartersOfTheWidth() {
        Context host = host();
        MessageDialog.Builder builder = new MessageDialog.Builder(host).withMessage("Message").withMessageColor(R.color.mbh);
        builder.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        MessageDialog dialog = (MessageDialog) builder.build();
        TextView message = dialog.findViewById(R.id.message_dialog_message);
        // The color is passed as a resource id and must reach the message text as the resolved
        // color; the gravity reaches the message view as given.
        assertEquals(host.getResources().getColor(R.color.mbh), message.getCurrentTextColor());
        assertEquals(Gravity.END | Gravity.CENTER_VERTICAL, message.getGravity());

        Display display = ((WindowManager) host.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // Width and height are fractions of the display, cast down to int: on a 480 by 800
        // display, 0.5 and 0.4 give 240 and 320.
        dialog.setSize(0.5f, 0.4f);
        assertEquals((int) (display.getWidth() * 0.5f), dialog.getWindow().getAttributes().width);
        assertEquals((int) (display.getHeight() * 0.4f), dialog.getWindow().getAttributes().height);
        // A height of -1 makes the height three quarters of the computed width: on a 480-wide
        // display, 480 × 0.5 × 0.75 gives 180.
        dialog.setSize(0.5f, -1f);
        assertEquals((int) (display.getWidth() * 0.5f * 0.75f), dialog.getWindow().getAttributes().height);
    }
}
