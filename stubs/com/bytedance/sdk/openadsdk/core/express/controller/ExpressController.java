// Stand-in for the ad SDK's ExpressController: the contract of the controller of an express (template) ad on a reward page: it renders
// the ad, follows the page's life, and tells its play events and actions to the listeners it is given. The renderer is not here.
package com.bytedance.sdk.openadsdk.core.express.controller;

import android.view.View;

import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.express.download.helper.ActionListener;
import com.bytedance.sdk.openadsdk.core.multipro.model.ProcessState;

import org.json.JSONObject;

import java.util.Map;

public interface ExpressController {
    void bindActivity(TTBaseVideoActivity activity);

    void onPause();

    void onResume();

    void render(JSONObject adJson, boolean preload);

    void setClickType(int clickType);

    void setStateSource(ProcessState.StateSource source);

    void setTrackListener(TrackEvent listener);

    void addActionListener(int scene, ActionListener listener);

    View getExpressView();

    Map<String, Object> getExtraParams();
}
