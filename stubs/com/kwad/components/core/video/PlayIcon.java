// stand-in for the ad SDK's PlayIcon: the play button over an ad video
package com.kwad.components.core.video;

public class PlayIcon extends android.widget.ImageView {
    public PlayIcon(android.content.Context context) {
        super(context);
        setImageResource(android.R.drawable.ic_media_play);
    }
}
