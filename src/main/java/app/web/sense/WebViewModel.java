/*
 * Androidx ViewModel holding state for observers: loading, progress and title LiveData, each value
 * wrapped in an Option, plus a list of strings, a fixed request code and a stored file-chooser
 * ValueCallback. Its public static methods let other classes reach private members: one stores the
 * file-path callback, and two forward to private native methods. The remaining instance methods,
 * including one with onActivityResult's parameters, are native. Two inner classes extend
 * BaseWebViewClient, and each needs an enclosing WebViewModel instance.
 */
package app.web.sense;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.util.I6573;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.guard.strings.decode.StringDecoder;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.binding.rx.Option;
import app.binding2.UriDownloader;
import app.text.codec.runtime.impl.StringCodec;

public final class WebViewModel extends ViewModel {

    /**
     * Only setFilePathCallback assigns this field in Java, and it replaces any earlier callback;
     * passing null clears it.
     */
    private ValueCallback<Uri[]> filePathCallback;

    /**
     * Final and set once in the constructor, so every instance carries the same code for its whole
     * life.
     */
    private final int requestCode;
    private final MutableLiveData<Option<Boolean>> loadingState;
    private final MutableLiveData<Option<Integer>> progressState;

    /**
     * Its return type matches progressState, whose value can only be reached through native code
     * because the field is private.
     */
    public final native MutableLiveData<Option<Integer>> O000();

    private final MutableLiveData<Option<String>> titleState;

    /**
     * Its return type matches loadingState's LiveData type.
     */
    public final native MutableLiveData<Option<Boolean>> oO0OO();

    private final List<String> urlHistory;

    /**
     * Its return type matches titleState's LiveData type.
     */
    public final native MutableLiveData<Option<String>> ooooo000();

    static {
        I6573.classes3Init0(1774);
    }

    public WebViewModel() {
        super();
        requestCode = 36865;
        // Starting with a present true value means an observer that becomes active receives a
        // value immediately, without waiting for a post.
        loadingState = new MutableLiveData<>(new Option.Present<>(true));
        // Progress and title start as KeyedOption values whose key is a string decoded at runtime
        // and whose payload is null, not as Present values.
        progressState = new MutableLiveData<Option<Integer>>(
                new Option.KeyedOption<>(StringDecoder.decode(new byte[]{}, 233), null));
        titleState = new MutableLiveData<Option<String>>(
                new Option.KeyedOption<>(StringCodec.decode(new byte[]{}, 23), null));
        // Starts as an empty mutable list, so native code can add to it without first creating it.
        urlHistory = CollectionsKt.mutableListOf(new String[]{});
    }

    // Forwards to the native loader.
    public static final void loadUrlInto(WebViewModel viewModel, String url, WebView webView) {
        viewModel.o0o0OO0(url, webView);
    }

    /**
     * Writes the private field directly and accepts a raw ValueCallback, so
     * FileChooserCallback-style callers need no typed reference.
     */
    public static final void setFilePathCallback(WebViewModel viewModel, ValueCallback filePathCallback) {
        viewModel.filePathCallback = filePathCallback;
    }

    /**
     * Static bridge to the private static native method with the same arguments.
     */
    public static void handleUrl(WebViewModel viewModel, String url) {
        oOOoo0OO(viewModel, url);
    }

    private static final native void oOOoo0OO(WebViewModel viewModel, String url);

    public final native void oOoooOO0(String url);

    public final native boolean oO0o0o0o(WebView webView);

    public final native boolean oOooOOOO(Activity activity);

    private final native void o0o0OO0(String url, WebView webView);

    public final native void o000Oooo(WebView webView);

    /**
     * Takes the same three arguments as Activity.onActivityResult: request code, result code and
     * an Intent that may be null.
     */
    public final native void ooOO0Oo(int requestCode, int resultCode, Intent data);

    public final native void ooOo0000(WebView webView, String url, WebEventListener listener, boolean external);

    /**
     * Returns a List of String, the same element type as urlHistory.
     */
    public final native List<String> oo0ooOoo();

    /**
     * Inner, not static, so each instance holds a reference to its WebViewModel and must be
     * created through one, as viewModel.new ExternalLinkWebClient(listener).
     */
    public final class ExternalLinkWebClient extends BaseWebViewClient {

        static {
            I6573.classes3Init0(2133);
        }

        public ExternalLinkWebClient(WebEventListener listener) {
            super(listener);
        }

        /**
         * Replaces the base class's native version. Only the String form of
         * shouldOverrideUrlLoading is overridden here, so the API 24 request form stays the base
         * class's.
         */
        @Override
        public native void oo0ooOoo(WebView view, String url, boolean isReady);

        @Override
        public native boolean shouldOverrideUrlLoading(WebView view, String url);

    }

    /**
     * Also an inner class, so it needs an enclosing WebViewModel. Its two fields are initialized
     * in declaration order: consumer first, then the UriDownloader that is given it. Swapping the
     * two lines would pass null to the UriDownloader constructor.
     */
    public final class FileChooserWebClient extends BaseWebViewClient {

        private final UriConsumer consumer = new UriConsumer();
        private final UriDownloader fileChooserCallback = new UriDownloader(consumer);

        static {
            I6573.classes3Init0(1299);
        }

        /**
         * RxJava Consumer of Uri whose accept is native. Because it is an inner class of an inner
         * class, it holds a reference to both its FileChooserWebClient and the WebViewModel.
         */
        public final class UriConsumer implements Consumer<Uri> {

            /**
             * Private and unset in Java code, so it starts false and changes only through this
             * class's native methods.
             */
            private boolean pending;

            static {
                I6573.classes3Init0(269);
            }

            public final native void oo0ooOoo();

            public final native void O000(boolean value);

            public final native boolean ooOo0oo0();

            @Override
            public native void accept(Uri uri);

        }

        public FileChooserWebClient(WebEventListener listener) {
            super(listener);
        }

        /**
         * Static accessor to the private UriDownloader, which exists from construction and is
         * never reassigned.
         */
        public static final UriDownloader getUriDownloader(FileChooserWebClient client) {
            return client.fileChooserCallback;
        }

        @Override
        public native boolean shouldOverrideUrlLoading(WebView webView,
                                                       String url);
    }

}
