/*
 * Starts an activity for a result from any Activity by routing the launch through a hidden helper
 * fragment, then hands the result to a callback kept in a static table under a generated id.
 * startActivityForResult registers the callback, creates the fragment that suits the activity type
 * and commits it. The fragment's onCreate calls restoreState, which launches the stored intent.
 * When onActivityResult arrives, deliverResult looks up the id, runs the callback, drops the entry
 * and removes the fragment. The id is saved with the fragment state so that a recreated fragment
 * can still find its entry.
 */
package app.sdk.support.activityresult;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.fragment.app.FragmentActivity;

import app.activityresult.FallbackHandler;
import app.support.util.Logger2;
import com.guard.strings.runtime.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 本类的实现原理是加入一个没有界面的Fragment，通过Fragment的startActivityForResult来拦截
 * ActivityResult回调，从而让回调不必再依赖传入的那个Activity。
 * 对FragmentActivity使用androidx的Fragment，其余Activity使用原生Fragment。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class AdOwner {
    /**
     * Source of keys for pendingResults. incrementAndGet makes the first id 1, and each later call
     * in the process gets the next higher id.
     */
    public static final AtomicInteger requestCounter = new AtomicInteger(0);
    /**
     * Callbacks waiting for a result, keyed by generated id. The activity is held weakly so that a
     * pending entry does not keep a finished activity alive. Entries are added in
     * startActivityForResult and removed in deliverResult.
     */
    public static final SparseArray<Pair<WeakReference<Activity>, FallbackHandler.ResultCallback>> pendingResults = new SparseArray<>();

    /**
     * Fragment that owns this helper. deliverResult uses it to detach the fragment once the result
     * is handled.
     */
    public final ResultHost host;

    /**
     * Key into pendingResults. It is set before the fragment is committed and is read back from
     * saved state after recreation.
     */
    public int requestId;

    static {
        StringDecoder.decodeString(new byte[]{}, 212);
        StringDecoder.decodeString(new byte[]{}, 189);
    }

    public AdOwner(ResultHost host) {
        this.host = host;
    }


    /**
     * Operations shared by both fragment kinds, so the static code can drive either one without
     * knowing which fragment manager it uses.
     */
    public interface ResultHost {
        AdOwner getHelper();

        void launchIntent(Activity activity, Intent intent, int requestCode);

        void remove();

        void startActivity();
    }

    public static class SupportResultFragment extends androidx.fragment.app.Fragment implements ResultHost {

        public final AdOwner helper = new AdOwner(this);
        public Intent intent;

        public int requestCode;

        public SupportResultFragment() {
        }

        @Override
        public AdOwner getHelper() {
            return helper;
        }

        @Override
        public void launchIntent(Activity activity, Intent intent, int requestCode) {
            // Kept in fields because the actual launch happens later, in onCreate, after the
            // fragment is attached.
            this.intent = intent;
            this.requestCode = requestCode;

            androidx.fragment.app.FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Only attaches the fragment and starts no activity. The commit runs asynchronously,
            // and startActivity is reached when the manager creates the fragment.
            transaction.add(this, StringDecoder.decodeString(new byte[]{},
                    184));
            transaction.commit();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);

            // The incoming request code is not used for the lookup. The result is matched through
            // the helper's requestId.
            deliverResult(helper, getActivity(), resultCode, data);
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // onCreate is the first point where this fragment can call startActivityForResult, so
            // restoring the id and launching happen here.
            helper.restoreState(savedInstanceState);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
        }

        @Override
        public void onSaveInstanceState(@NonNull Bundle outState) {
            super.onSaveInstanceState(outState);

            saveState(helper, outState);
        }

        @Override
        public void remove() {
            androidx.fragment.app.FragmentManager fragmentManager = getFragmentManager();
            // The manager is null once the fragment is detached, and then nothing is removed.
            if (fragmentManager != null) {
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(this);
                transaction.commit();
            }
        }

        @Override
        public void startActivity() {
            // A fragment rebuilt by the system through the empty constructor has no intent. This
            // return keeps a recreated fragment from launching the activity a second time while
            // the earlier result is still pending.
            if (intent == null) {
                return;
            }

            // An optional Bundle extra of the intent is passed as launch options. When the extra
            // is absent, the value is null.
            Bundle bundle = intent.getBundleExtra(app.util.strings.codec.runtime.StringDecoder.decodeString(new byte[]{}, 203));
            startActivityForResult(intent, requestCode, bundle);
        }
    }

    /**
     * Same flow as SupportResultFragment, but it uses the platform fragment manager for activities
     * that are not a FragmentActivity.
     */
    public static class FrameworkResultFragment extends android.app.Fragment implements ResultHost {
        public final AdOwner helper = new AdOwner(this);
        public Intent intent;

        public int requestCode;

        @Override
        public AdOwner getHelper() {
            return helper;
        }

        @Override
        public void launchIntent(Activity activity, Intent intent, int requestCode) {
            this.intent = intent;
            this.requestCode = requestCode;

            android.app.FragmentManager fragmentManager = activity.getFragmentManager();
            android.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(this, app.util.strings.codec.runtime.StringDecoder.decodeString(new byte[]{}, 96));
            transaction.commit();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);

            deliverResult(helper, getActivity(), resultCode, data);
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            helper.restoreState(savedInstanceState);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);

            saveState(helper, outState);
        }

        @Override
        public void remove() {
            android.app.FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager != null) {
                android.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(this);
                transaction.commit();
            }
        }

        @Override
        public void startActivity() {
            if (intent == null) {
                return;
            }

            Bundle bundle = intent.getBundleExtra(StringDecoder.decodeString(new byte[]{}, 20));
            startActivityForResult(intent, requestCode, bundle);
        }
    }


    

    /**
     * The callback runs whenever an entry with a callback exists, even if the stored activity
     * differs from the current one. The mismatch is only logged. For example, after the activity
     * is recreated, the weak reference holds the old instance or null, so an error is logged but
     * the result is still delivered.
     */
    public static void deliverResult(AdOwner helper, Activity activity, int resultCode,
                                                Intent data) {
        Pair<WeakReference<Activity>, FallbackHandler.ResultCallback> receiverPair = pendingResults.get(helper.requestId);
        if (receiverPair != null && receiverPair.second != null) {
            Logger2.DebugLog.debug(StringDecoder.decodeString(new byte[]{}, 157));
            receiverPair.second.onResult(resultCode, data);
        }

        // 回调所属的Activity已不是当前Activity时记录错误
        if (receiverPair == null || receiverPair.first == null || receiverPair.first.get() != activity) {
            Logger2.DebugLog.error(StringDecoder.decodeString(new byte[]{}, 140));
        }

        Logger2.DebugLog.debug(app.util.strings.codec.runtime.StringDecoder.decodeString(new byte[]{}, 80), helper.requestId);
        // The entry and the fragment are dropped after every result, so each id serves exactly one
        // launch.
        pendingResults.remove(helper.requestId);
        helper.host.remove();
    }

    /**
     * Works with restoreState so that requestId survives fragment recreation.
     */
    public static void saveState(AdOwner helper, Bundle outState) {
        outState.putInt(StringDecoder.decodeString(new byte[]{}, 147), helper.requestId);
    }

    /**
     * The caller's requestCode is passed through to the fragment's own launch, but the callback is
     * found by the generated id, not by this code.
     */
    public static void startActivityForResult(@NonNull Activity activity, @NonNull Intent intent,
                                         int requestCode, FallbackHandler.ResultCallback callback) {
        int rc = requestCounter.incrementAndGet();
        pendingResults.put(rc, new Pair<>(new WeakReference<>(activity), callback));

        ResultHost resultHost;
        if (activity instanceof FragmentActivity) {
            resultHost = new SupportResultFragment();
        } else {
            resultHost = new FrameworkResultFragment();
        }

        Logger2.DebugLog.debug(StringDecoder.decodeString(new byte[]{}, 209), rc,
                resultHost instanceof SupportResultFragment);
        // This must be set before launchIntent, because the launch and any saved state depend on
        // this id.
        resultHost.getHelper().requestId = rc;

        resultHost.launchIntent(activity, intent, requestCode);
    }

    /**
     * Must run from the fragment's onCreate, because it also performs the launch. The bundle is
     * null on first creation, and requestId then keeps the value set by startActivityForResult.
     */
    public void restoreState(@Nullable Bundle bundle) {
        if (bundle != null) {
            requestId = bundle.getInt(StringDecoder.decodeString(new byte[]{}, 115));
        }

        host.startActivity();
    }

}
