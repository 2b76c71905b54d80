/*
 * Declares one logging callback that takes a numeric level, a tag, a message and a throwable, and
 * re-exports the Level holder's constants so implementers can name levels directly.
 */
package app.log;

public interface LogSink {
    Level defaultLevel = Level.INSTANCE;
    int DEBUG = Level.DEBUG;
    int ERROR = Level.ERROR;
    int INFO = Level.INFO;
    int VERBOSE = Level.VERBOSE;
    int WARN = Level.WARN;

    void o0O00O0O(int level, String tag, String message, Throwable log);

    final class Level {
        public static final int DEBUG = 3;
        public static final int INFO = 4;
        public static final Level INSTANCE = new Level();
        public static final int VERBOSE = 2;
        public static final int WARN = 5;
        public static final int ERROR = 6;

        /**
         * The private constructor leaves INSTANCE as the only Level object.
         */
        private Level() {
        }
    }
}
