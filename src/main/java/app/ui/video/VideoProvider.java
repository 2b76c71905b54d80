/*
 * ARouter IProvider that builds a VideoController from a Context and VideoParams.
 */
package app.ui.video;

import android.content.Context;

import app.ui.VideoParams;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface VideoProvider extends IProvider {

    VideoController createVideoController(Context context, VideoParams videoParams);
}
