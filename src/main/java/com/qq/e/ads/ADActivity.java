/*
 * Hosts a delegate supplied by a POFactory inside a standard Activity. onCreate reads two string
 * extras from the launching Intent. When both are non-empty and a.b().d() holds, it asks the
 * factory for an ACTD delegate and keeps it in a_5. Each lifecycle callback forwards to a_5 when
 * it is set. Every setContentView call rebuilds a vertical layout and puts the content into
 * ooOo0oo0. Without a delegate, the activity finishes itself during onCreate.
 */
package com.qq.e.ads;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.guard.text.codec.StringDecoder;
import com.qq.e.comm.managers.a;
import com.qq.e.comm.pi.ACTD;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;

import app.text.decode.impl.core.TextDecoder;
import app.text.format.impl.MessageFormatter;

public class ADActivity extends Activity {
    /**
     * Decoded once in the static initializer, before any instance exists.
     */
    public static final String NOTCH_CONTAINER_TAG;
    /**
     * Delegate that receives lifecycle calls; it stays null when the lookup failed or the extras
     * did not qualify, and every forwarding method then skips it.
     */
    public ACTD a_5;
    /**
     * Container that setContentView fills; oO0Ooo recreates it on each such call.
     */
    public FrameLayout ooOo0oo0;

    static {
        NOTCH_CONTAINER_TAG = TextDecoder.decode(new byte[0], 142);
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        Bundle extras;
        String fullServiceName = null;
        try {
            // Any Throwable from this lookup, including one from a null link in the chain, is
            // caught below and only logged, which leaves a_5 null.
            POFactory pOFactory = a.b().c().getPOFactory();
            if (pOFactory != null) {
                Intent intent = getIntent();
                // Extras are unparceled with the factory's class loader, so values whose classes
                // come from that loader can be read.
                intent.setExtrasClassLoader(pOFactory.getClass().getClassLoader());
                if ((extras = intent.getExtras()) != null) {
                    fullServiceName = extras.getString(StringDecoder.decodeString(new byte[0], 149));
                    String string = extras.getString(StringDecoder.decodeString(new byte[0], 16));
                    if (!TextUtils.isEmpty(fullServiceName) && !TextUtils.isEmpty(string) && a.b().d()) {
                        this.a_5 = pOFactory.getActivityDelegate(fullServiceName, this);
                        if (this.a_5 == null) {
                            GDTLogger.e(TextDecoder.decode(new byte[0], 237) + fullServiceName + StringDecoder.decodeString(new byte[0], 203));
                        }
                    }
                }
            }
        } catch (Throwable th) {
            StringBuilder builder = new StringBuilder();
            MessageFormatter.appendDecoded(new byte[0], 93, builder, fullServiceName);
            GDTLogger.e(builder.append(StringDecoder.decodeString(new byte[0], 239)).toString(), th);
        }
        // onBeforeCreate runs before super.onCreate and onAfterCreate runs after it, so the
        // delegate brackets the framework's creation step.
        ACTD actd = this.a_5;
        if (actd != null) {
            actd.onBeforeCreate(savedInstanceState);
        } else {
            try {
                // Finishing still falls through to super.onCreate, which an Activity must call
                // even when it is about to close.
                finish();
            } catch (Throwable th2) {
                GDTLogger.e(StringDecoder.decodeString(new byte[0], 111), th2);
            }
        }
        try {
            // A failure here is reported and logged but not rethrown, so onAfterCreate below still
            // runs.
            super.onCreate(savedInstanceState);
        } catch (Throwable th3) {
            com.qq.e.comm.managers.plugin.PluginErrorReporter.report(th3, StringDecoder.decodeString(new byte[0], 173));
            GDTLogger.e(StringDecoder.decodeString(new byte[0], 168), th3);
        }
        ACTD actd2 = this.a_5;
        if (actd2 != null) {
            actd2.onAfterCreate(savedInstanceState);
        }
    }

    @Override // android.app.Activity
    public void setContentView(int i) {
        // Each call replaces the whole window content, so an earlier view is discarded rather than
        // stacked.
        oO0Ooo();
        LayoutInflater.from(this).inflate(i, this.ooOo0oo0, true);
    }

    @Override // android.app.Activity
    public void setContentView(View view) {
        oO0Ooo();
        this.ooOo0oo0.addView(view);
    }

    @Override // android.app.Activity
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        oO0Ooo();
        this.ooOo0oo0.addView(view, layoutParams);
    }

    // Builds a vertical layout with a tagged top container and a content container below it.
    public final void oO0Ooo() {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // The root goes through super.setContentView because this class's own overrides would call
        // back into oO0Ooo.
        super.setContentView(linearLayout);
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setTag(StringDecoder.decodeString(new byte[0], 12));
        frameLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        linearLayout.addView(frameLayout);
        // A fresh content container is built on each call, so ooOo0oo0 always points to the one in
        // the current layout.
        this.ooOo0oo0 = new FrameLayout(this);
        this.ooOo0oo0.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        linearLayout.addView(this.ooOo0oo0);
    }

    @Override // android.app.Activity
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ACTD actd = this.a_5;
        if (actd != null) {
            actd.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // super.onBackPressed is never called, so the default back handling does not finish the
        // activity; with no delegate, back does nothing.
        ACTD actd = this.a_5;
        if (actd != null) {
            actd.onBackPressed();
        }
    }

    @Override // android.app.Activity, android.content.ComponentCallbacks
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        ACTD actd = this.a_5;
        if (actd != null) {
            actd.onConfigurationChanged(configuration);
        }
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        ACTD actd = this.a_5;
        if (actd != null) {
            actd.onDestroy();
        }
    }

    @Override // android.app.Activity
    public void onPause() {
        // In onPause and onStop the delegate is told before super; in onResume, onDestroy,
        // onConfigurationChanged and onActivityResult it is told after super.
        ACTD actd = this.a_5;
        if (actd != null) {
            actd.onPause();
        }
        super.onPause();
    }

    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
        ACTD actd = this.a_5;
        if (actd != null) {
            actd.onResume();
        }
    }

    @Override // android.app.Activity
    public void onStop() {
        ACTD actd = this.a_5;
        if (actd != null) {
            actd.onStop();
        }
        super.onStop();
    }
}
