/*
 * Works out the app's distribution channel once per instance, then returns the cached value.
 * getChannel asks up to three sources in a fixed order: the Hume SDK, then TurboHelper, then the
 * channel stored in the installed APK. Each later source runs only while the result is still
 * empty. Each value is length-checked and may lose a numeric "_N" suffix, and getSharedInstance
 * returns the ServiceRegistry-held instance so that callers share one cache.
 */
package app.channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.bytedance.ads.convert.hume.readapk.HumeSDK;
import com.kwai.monitor.payload.TurboHelper;
import com.leon.channel.reader.ChannelReader;

import java.io.File;

import app.core.media.jni.Logger2;
import oo0ooOoo.oO0O0oo0.ooOo0oo0.oO0Ooo.oOOoo0OO.registry.ServiceRegistry;
import app.util.text.base.StringBuilders;

public class ChannelResolver extends ServiceRegistry {
    /**
     * Null means not yet resolved. After the first getChannel call it is never null, and an empty
     * result is cached as "", so the sources are not asked again.
     */
    public String cachedChannel = null;
    /**
     * Holds the unmodified value from the last source whose value passed its length check, before
     * any suffix is stripped.
     */
    public String rawChannel = null;

    // Tries the Hume SDK, then TurboHelper, then the channel stored in the APK; the result is cached.
    public String getChannel(Context context) {
        String channel;
        String code;
        if (cachedChannel == null) {
            if (context != null) {
                code = "";
                try {
                    // Any exception from the SDK falls into the catch below and leaves code as "".
                    channel = HumeSDK.getChannel(context);
                    if (TextUtils.isEmpty(channel)) {
                        code = "";
                    } else {
                        if (channel.length() <= 0) {
                            code = "";
                        } else {
                            // An over-long value becomes a non-empty error marker, which stops the
                            // later sources from being tried.
                            if (channel.length() > 30) {
                                code = "error_csj";
                            } else {
                                this.rawChannel = channel;
                                code = channel;
                                // Strips a numeric suffix. "abc_123" gives "abc", while "abc_x"
                                // (parseInt fails), "a_b_1" (three parts) and "abc_" (split drops
                                // the trailing empty part) stay unchanged. "_5" gives "", so the
                                // next source is tried.
                                if (channel.contains("_")) {
                                    if (channel.split("_").length == 2) {
                                        try {
                                            //noinspection ResultOfMethodCallIgnored
                                            Integer.parseInt(channel.split("_")[1]);
                                            code = channel.split("_")[0];
                                        } catch (Exception e) {
                                            //ignore
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } else {
                code = "";
            }
            cachedChannel = code;
            Logger2.logWarn("", StringBuilders.newBuilder("csj_channel: ").append(cachedChannel).toString());
            if (TextUtils.isEmpty(cachedChannel)) {
                if (context != null) {
                    code = "";
                    try {
                        channel = TurboHelper.getChannel(context);
                        if (TextUtils.isEmpty(channel)) {
                            code = "";
                        } else {
                            if (channel.length() <= 0) {
                                code = "";
                            } else {
                                if (channel.length() > 30) {
                                    code = "error_kuaishou";
                                } else {
                                    this.rawChannel = channel;
                                    code = channel;
                                    if (channel.contains("_")) {
                                        if (channel.split("_").length == 2) {
                                            try {
                                                //noinspection ResultOfMethodCallIgnored
                                                Integer.parseInt(channel.split("_")[1]);
                                                code = channel.split("_")[0];
                                            } catch (Throwable e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                } else {
                    code = "";
                }
                cachedChannel = code;
            }
            Logger2.logWarn("", StringBuilders.newBuilder("kuaishou_channel: ").append(cachedChannel).toString());
            if (TextUtils.isEmpty(cachedChannel)) {
                String apk_path = null;
                try {
                    // With a null context this throws NullPointerException, which the catch
                    // absorbs, leaving apk_path null and the result "".
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                    if (null != applicationInfo) {
                        apk_path = applicationInfo.sourceDir;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                if (apk_path != null) {
                    File apk = new File(apk_path);
                    code = "";
                    try {
                        // V1 is read only when V2 returns null; an empty string from V2 is kept.
                        code = ChannelReader.getChannelByV2(apk);
                        if (null == code) {
                            code = ChannelReader.getChannelByV1(apk);
                        }
                        channel = code;
                        if (TextUtils.isEmpty(channel)) {
                            code = "";
                        } else {
                            // This source allows at most 9 characters. A longer value drops to ""
                            // instead of becoming an error marker, so the result ends up empty.
                            if (channel.length() >= 10) {
                                code = "";
                            } else {
                                this.rawChannel = channel;
                                if (channel.contains("_")) {
                                    if (channel.split("_").length == 2) {
                                        try {
                                            //noinspection ResultOfMethodCallIgnored
                                            Integer.parseInt(channel.split("_")[1]);
                                            code = channel.split("_")[0];
                                        } catch (Throwable e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                } else {
                    code = "";
                }
                // If V1 throws after V2 returned null, code is still null here, and so is
                // cachedChannel until the checks below.
                cachedChannel = code;
            }
            Logger2.logWarn("", StringBuilders.newBuilder("gdt_channel: ").append(cachedChannel).toString());
            // A literal "null" string from any source counts as no channel.
            if (!TextUtils.isEmpty(cachedChannel) && "null".equals(cachedChannel)) {
                cachedChannel = "";
            }

            // Turns a null left by the APK branch into "", keeping cachedChannel non-null.
            if (TextUtils.isEmpty(cachedChannel)) {
                cachedChannel = "";
            }
        }


        // Logged on every call, including calls that return the cached value.
        Logger2.logWarn("", StringBuilders.newBuilder("channel: ").append(cachedChannel).toString());
        return cachedChannel;
    }

    public static ChannelResolver getSharedInstance() {
        // The cast throws ClassCastException if the registry holds another type under this key.
        return (ChannelResolver) ServiceRegistry.getInstance(ChannelResolver.class);
    }
}
