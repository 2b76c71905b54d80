/*
 * Calls BaseBindingDialogFragment's view lifecycle directly. onCreateView inflates layout a54
 * through the binder mappers into a LinearRowBindingImpl, and onDestroyView tells the registered
 * Callback. The inflater is a clone fitted with a Factory2 that tags each LinearLayout root, so
 * the row's mapper finds the tag it expects.
 */
package app.base.ui;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.test.core.app.ApplicationProvider;

import app.ui.binding.layouts.LinearRowBindingImpl;
import app.util.strings.codec.internal.StringCodec;

import com.lemondate.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseBindingDialogFragmentTest {

    @Test
    public void inflatesItsLayoutThroughTheBinderMappersAndTellsItsCallbackOnDestroy() {
        Context context = ApplicationProvider.getApplicationContext();
        // Cloning puts the factory on a private inflater and leaves the context's shared one
        // unchanged; an inflater accepts a factory only once.
        LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context ctx, AttributeSet attrs) {
                // Returning null leaves every other view to normal inflation.
                if (!name.equals("LinearLayout")) return null;
                View root = new LinearLayout(ctx, attrs);
                root.setTag(StringCodec.decode(new byte[]{}, 12)); // the layout tag the row's mapper expects
                return root;
            }

            @Override
            public View onCreateView(String name, Context ctx, AttributeSet attrs) {
                // The form without a parent goes to the same code with a null parent.
                return onCreateView(null, name, ctx, attrs);
            }
        });
        BaseBindingDialogFragment<LinearRowBindingImpl> fragment = new BaseBindingDialogFragment<LinearRowBindingImpl>() {
            @Override
            public int getContentLayoutId() {
                return R.layout.a54;
            }
        };
        boolean[] destroyed = {false};
        fragment.setCallback(new BaseBindingDialogFragment.Callback() {
            @Override
            public void onDestroy() {
                destroyed[0] = true;
            }
        });

        // The container and saved state are null and the fragment is never attached, so only view
        // building and binding run.
        View view = fragment.onCreateView(inflater, null, null);
        // The binding exists straight after onCreateView; its root is the returned view, and lc3
        // is bound as primaryText.
        assertTrue(fragment.isBindingReady());
        assertSame(view, fragment.getBinding().getRoot());
        assertSame(view.findViewById(R.id.lc3), fragment.getBinding().primaryText);
        // The fragment sets itself as the binding's lifecycle owner.
        assertSame(fragment, fragment.getBinding().getLifecycleOwner());
        // onDestroyView calls the callback's onDestroy.
        fragment.onDestroyView();
        assertTrue(destroyed[0]);
    }
}
