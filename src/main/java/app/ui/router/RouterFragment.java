/*
 * Fragment service registered with DRouter under the Typed interface and marked with IAARouter, so
 * callers can obtain it through Typed rather than by naming this class. The Typed getters and
 * getFragment are all native.
 */
package app.ui.router;

import android.support.util.I6573;

import androidx.fragment.app.Fragment;

import app.fragment.base.FragmentBridge;
import app.model.Typed;
import app.util.text.codec.core.StringDecoder;

import com.didi.drouter.annotation.Service;
import com.mckj.annotations.IAARouter;

@IAARouter
@Service(function = Typed.class)
public final class RouterFragment extends FragmentBridge implements Typed {

    static {
        // Runs once when the class loads, before the constructor can be called.
        I6573.classesInit0(188);
        // Decoded value is not used.
        StringDecoder.decode(new byte[]{}, 146);
    }

    public RouterFragment() {
        super(0);
    }

    @Override
    public native int getPosition();

    @Override
    public native int getKind();

    @Override
    public native int getCount();

    @Override
    public native int getStyle();

    @Override
    public native String getTitle();

    @Override
    public native int getType();

    @Override
    public native Fragment getFragment();
}
