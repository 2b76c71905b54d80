/*
 * Extends Logger2 with a single INSTANCE whose two overridden native methods store and return an
 * OAID string. sOaid starts as a value decoded by StringDecoder when the class loads.
 */
package app.util;

import android.support.util.I6573;

import app.log.Logger2;
import app.protect.text.codec.impl.StringDecoder;

public final class DeviceIdProvider extends Logger2 {
    public static final DeviceIdProvider INSTANCE;
    private DeviceIdProvider() {
    }
    private static String sOaid;

    static {
        I6573.classes3Init0(2160);
        INSTANCE = new DeviceIdProvider();
        sOaid = StringDecoder.decode(new byte[]{}, 172);
    }

    @Override
    public native void oOooOOOO(String oaid);

    @Override
    public native String oO0OO();
}
