package app.core.data.live;

import android.support.util.I6573;

import app.binding.mapper.config.keys.KeyProvider;

public final class StateRegistry {
    public static final StateRegistry INSTANCE;
    private static final String keyPrimary;
    private static final String keySecondary;

    static  {
        I6573.classes3Init0(696);
        INSTANCE = new StateRegistry();
        KeyProvider provider = KeyProvider.INSTANCE;
        keyPrimary = provider.getPrimaryKey();
        keySecondary = provider.getSecondaryKey();
    }

    private StateRegistry() {}
    public final native StateRegistry.Snapshot oO0Ooo();
    public final native void ooOo0oo0();

    public static final class Snapshot {
        private final int code;
        private final long timestamp;

        static  {
            I6573.classes3Init0(1539);
        }

        public Snapshot(int code, long timestamp) {
            this.code = code;
            this.timestamp = timestamp;
        }

        // Each set bit of mask keeps the snapshot's own value in place of the argument.
        public static StateRegistry.Snapshot copy$default(StateRegistry.Snapshot snapshot, int code, long timestamp, int mask, Object ignored) {
            if ((mask & 1) != 0) code = snapshot.code;
            if ((mask & 2) != 0) timestamp = snapshot.timestamp;
            return snapshot.oo0ooOoo(code, timestamp);
        }

        @Override
        public native boolean equals(Object other);
        public final native boolean o0o0OO0();
        public final native int oO0OO();
        public final native int oO0Ooo();
        public final native boolean oOOoo0OO();
        public final native StateRegistry.Snapshot oo0ooOoo(int code, long timestamp);
        public final native boolean ooOo0000();
        @Override
        public native int hashCode();
        public final native long ooOo0oo0();
        public final native long ooooo000();
        @Override
        public native String toString();
    }
}
