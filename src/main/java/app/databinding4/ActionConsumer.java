/*
 * RxJava Consumer holding a FeatureFragment reference; RxJava calls the native accept once per
 * emitted value, and the fragment stays reachable as long as the subscription holds this consumer.
 */
package app.databinding4;

import android.support.util.I6573;

import io.reactivex.rxjava3.functions.Consumer;

public final class ActionConsumer implements Consumer {
    public final FeatureFragment function;

    static {
        I6573.classes3Init0(382);
    }

    public ActionConsumer(FeatureFragment featureFragment) {
        this.function = featureFragment;
    }

    @Override
    public final native void accept(Object value);
}
