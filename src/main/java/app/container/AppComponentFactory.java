/*
 * Builds AppComponent objects: the static oO0Ooo is typed to return an AppComponentBuilder, whose
 * oO0Ooo takes an AppContainer and whose ooOo0oo0 returns the AppComponent. AppComponentImpl is
 * the implementation declared here; it holds one oO0Ooo<T> provider per type the interface hands
 * out, and its constructor passes the container to o0o0OO0. Both the builder and the
 * implementation have private constructors, so code outside AppComponentFactory cannot create them
 * with new.
 */
package app.container;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.util.I6573;

import app.base.lifecycle.AppLifecycleTracker;
import app.base.lifecycle.ForegroundAware;
import app.binding.request.ImageRequestManager;

import com.google.gson.Gson;

import o0o0OO0.oO0Ooo.oO0Ooo;

public final class AppComponentFactory {

    static {
        I6573.classes2Init0(208);
    }

    private AppComponentFactory() {
    }

    public static native AppComponentFactory.AppComponentBuilder oO0Ooo();

    public static final class AppComponentBuilder {
        /**
         * Null until assigned, since the private constructor leaves it unset.
         */
        private AppContainer component;

        static {
            I6573.classes2Init0(199);
        }

        private AppComponentBuilder() {
        }

        public native AppComponentBuilder oO0Ooo(AppContainer component);

        public native AppComponent ooOo0oo0();
    }

    public static final class AppComponentImpl implements AppComponent {
        private final AppComponentImpl self;
        /**
         * None of these provider fields is final or set in Java code here, so each is null unless
         * a native method assigns it.
         */
        private oO0Ooo<Context> contextProvider;
        private oO0Ooo<Handler> handlerProvider;
        private oO0Ooo<Application> applicationProvider;
        private oO0Ooo<HandlerThread> handlerThreadProvider;
        private oO0Ooo<ForegroundAware> appStatusProvider;
        private oO0Ooo<Gson> gsonProvider;
        private oO0Ooo<AppLifecycleTracker> appLifecycleTrackerProvider;
        private oO0Ooo<ImageRequestManager> repositoryProvider;

        static {
            I6573.classes2Init0(17);
        }

        /**
         * self is set before o0o0OO0 runs, so it already refers to this object during that call.
         */
        private AppComponentImpl(AppContainer component) {
            this.self = this;
            this.o0o0OO0(component);
        }

        private native void o0o0OO0(final AppContainer component);

        @Override
        public native Context getContext();

        @Override
        public native Gson oO0OO();

        @Override
        public native Handler oO0Ooo();

        @Override
        public native Application ooOo0oo0();

        @Override
        public native HandlerThread ooOo0000();

        @Override
        public native ForegroundAware getAppStatus();

        @Override
        public native AppLifecycleTracker ooooo000();

        @Override
        public native ImageRequestManager oo0ooOoo();

        @Override
        public native void O000(AppLifecycleTracker subscriber);
    }
}
