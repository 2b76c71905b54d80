/*
 * Fragment provider registered through the @Service annotation as an implementation of Typed.
 * Every getter it overrides, including the fragment, its title and its numbers, is native. The
 * static initializer runs once before any instance is made.
 */
package app.ui.binding3;

import android.support.util.I6573;

import androidx.fragment.app.Fragment;

import app.model.Typed;
import app.fragment.base.FragmentBridge;
import com.didi.drouter.annotation.Service;
import com.guard.text.runtime.StringDecoder;
import com.mckj.annotations.IAARouter;

@Service(
        function = {Typed.class}
)
@IAARouter
public final class MainFragmentService extends FragmentBridge implements Typed {
    static {
        I6573.classes3Init0(506);
        // The decoded string is discarded; the call only runs the decoder once when the class
        // loads.
        StringDecoder.decodeString(new byte[]{}, 200);
    }

    public MainFragmentService() {
        // The base constructor gets 0, and the getters below supply the actual values.
        super(0);
    }

    @Override
    public native Fragment getFragment();

    @Override
    public native int getType();

    @Override
    public native int getCount();

    @Override
    public native int getPosition();

    @Override
    public native String getTitle();

    @Override
    public native int getStyle();

    @Override
    public native int getKind();
}
