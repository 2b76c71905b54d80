package com.selradex.focusui.weight;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.guard.strings.core.StringDecoder;
import com.lemondate.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CountDownTimerViewTest {
    @Test
    public void bindsItsLayoutThroughTheLayout3MapperAndShowsTheTime() {
        Context app = ApplicationProvider.getApplicationContext();
        LayoutInflater inflater = LayoutInflater.from(app).cloneInContext(app);
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context ctx, AttributeSet attrs) {
                if (!name.equals("LinearLayout")) return null;
                View root = new LinearLayout(ctx, attrs);
                root.setTag(StringDecoder.decodeString(new byte[]{}, 129)); // the hidden layout tag of lsb
                return root;
            }

            @Override
            public View onCreateView(String name, Context ctx, AttributeSet attrs) {
                return onCreateView(null, name, ctx, attrs);
            }
        });
        Context context = new ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                return LAYOUT_INFLATER_SERVICE.equals(name) ? inflater : super.getSystemService(name);
            }
        };

        CountDownTimerView view = new CountDownTimerView(context);
        view.setTimeList(Arrays.asList('0', '9', ':', '4', '5'));
        assertEquals("0", text(view, R.id.lsb_digit1));
        assertEquals(":", text(view, R.id.lsb_separator));
        assertEquals("5", text(view, R.id.lsb_digit4));
        assertEquals(36, view.findViewById(R.id.lsb_digit3).getLayoutParams().width);
        view.setTimeList(Arrays.asList('1', '2'));
        assertEquals("0", text(view, R.id.lsb_digit1));
    }

    private static String text(CountDownTimerView view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
