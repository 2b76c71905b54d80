/*
 * Abstract activity base whose subclasses must supply initData, while onCreate, onPause, onDestroy
 * and the helper methods are native. Each instance carries its own state: an initialized flag, a
 * fullScreen flag that starts true, a sharedState AtomicReference that starts empty, and an
 * id-to-View cache map.
 */
package app.base.lifecycle;

import android.os.Bundle;
import android.support.util.I6573;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.qq.e.base.IBase;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.CoroutineScope;

public abstract class BaseActivity extends AppCompatActivity implements IBase {

    private boolean initialized;
    private boolean fullScreen = true;

    private AtomicReference<Object> sharedState = new AtomicReference<>();

    static {
        I6573.classes2Init0(0);
    }

    public final native CoroutineScope ooOo0000();

    public final native boolean o0o0OO0();

    public final native AtomicReference<Object> oO0OO();

    public final native void oO0o0o0o(AtomicReference<Object> state);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    public native void oOooOOOO(Bundle savedInstanceState);

    @Override
    public native void onPause();

    @Override
    public native void onDestroy();

    private native void oOoooOO0();

    public native void o000Oooo();

    /**
     * LinkedHashMap keeps entries in insertion order, and each activity instance starts with its
     * own empty map.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public native View oo0ooOoo(int id);

    public native boolean O000();

    public native void oOOoo0OO();

    public native void ooOO0Oo();

    public native String ooooo000();

    public native void ooOo0oo0();

    public abstract void initData();
}
