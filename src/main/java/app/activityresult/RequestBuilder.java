package app.activityresult;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.Collection;

public class RequestBuilder extends BaseRequest<RequestBuilder> {
    public RequestManager helper;
    public Fragment fragment;
    public int timeout = 200;
    public int statusCode;
    public View view;

    public RequestBuilder(@NonNull ClickConfig starterConfig, @NonNull Collection<ClickConfig> clickConfigs, int threadMode, FallbackHandler fallbackHandler) {
        helper = new RequestManager(starterConfig, clickConfigs, this, fallbackHandler);
    }

    /** The fragment that this request made, as the caller's type; null when it made none. */
    @SuppressWarnings("unchecked")
    public <T> T get() {
        return (T) fragment;
    }
}
