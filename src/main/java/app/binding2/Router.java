/*
 * Contract for one routing method taking a Context and a String, with static access through a
 * companion. INSTANCE is set by createCompanion, which runs I6573.classes3Init0(188) and then
 * reads Companion.INSTANCE. That read triggers Companion's own static block (824), which creates
 * the companion and decodes ROUTE_TAG. getInstance hands off to the native Companion.oO0Ooo to
 * obtain a Router.
 */
package app.binding2;

import android.content.Context;
import android.support.util.I6573;

import app.text.codec.TextDecoder;

import com.util.strings.codec.StringDecoder;

import kotlin.jvm.JvmStatic;

public interface Router {

    /**
     * Interface fields initialize in textual order, so INSTANCE is set before PATH is decoded.
     */
    Companion INSTANCE = createCompanion();

    // Runs the interface's native bootstrap before the companion is read
    static Companion createCompanion() {
        I6573.classes3Init0(188);
        return Companion.INSTANCE;
    }

    String PATH = TextDecoder.decode(new byte[]{}, 46);

    @JvmStatic
    static Router getInstance() {
        return INSTANCE.oO0Ooo();
    }

    void oO0Ooo(Context context, String str);

    final class Companion {

        public static final Companion INSTANCE;

        public static final String ROUTE_TAG;

        static {
            I6573.classes3Init0(824);
            INSTANCE = new Companion();
            ROUTE_TAG = StringDecoder.decodeString(new byte[]{}, 178);
        }

        private Companion() {}

        @JvmStatic
        public final native Router oO0Ooo();
    }
}
