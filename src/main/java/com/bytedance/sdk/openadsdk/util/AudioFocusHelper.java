/*
 * Requests and releases transient audio focus for media playback, but only when the SDK settings
 * enable it at construction time. The constructor sets up a listener that does nothing and looks
 * up the audio manager once. On API 26 and later, requestFocus stores a focus request object that
 * abandonFocus later releases, so requestFocus is meant to run before abandonFocus.
 */
package com.bytedance.sdk.openadsdk.util;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import com.protect.strings.codec.StringDecoder;
import com.bytedance.sdk.openadsdk.core.SdkContext;

public class AudioFocusHelper {

    /**
     * 音频焦点监听
     */
    private AudioManager.OnAudioFocusChangeListener focusListener;
    /**
     * Rebuilt on each requestFocus call, marking the audio as media usage with music content.
     */
    private AudioAttributes audioAttributes;
    /**
     * Read once in the constructor; when false, every method returns early and the other fields
     * stay null.
     */
    private boolean focusSupported = false;
    private AudioManager audioManager;
    private AudioFocusRequest focusRequest;


    public AudioFocusHelper() {
        focusSupported = SdkContext.getSettings().isAudioFocusEnabled();
        if (focusSupported) {
            //音频焦点监听
            focusListener = new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                }
            };
            // If the lookup gives null, both request and abandon skip the audio manager and
            // requestFocus returns -1.
            audioManager = (AudioManager) SdkContext.getContext().getSystemService(StringDecoder.decode(new byte[]{}, 39));
        }
    }

    public void abandonFocus() {
        if (!focusSupported) {
            return;
        }
        // API 26 and later release the request object kept by the last requestFocus; older
        // versions release by listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (audioManager != null)
                audioManager.abandonAudioFocusRequest(focusRequest);
        } else {
            if (audioManager != null)
                audioManager.abandonAudioFocus(focusListener);
        }
    }

    public int requestFocus() {
        if (!focusSupported) {
            // -1 means focus handling is off or no audio manager is available; otherwise the audio
            // manager's result code is returned.
            return -1;
        }
        int api = Build.VERSION.SDK_INT;
        audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
        int requestRes = -1;
        if (api >= 26) {
            // Delayed gain is accepted, so the result can be a delayed grant rather than an
            // immediate one. The request is kept in a field so abandonFocus releases the same
            // object.
            focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                    .setWillPauseWhenDucked(true)
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener(focusListener)
                    .setAudioAttributes(audioAttributes)
                    .build();
            if (audioManager != null)
                requestRes = audioManager.requestAudioFocus(focusRequest);
        } else {
            // Before API 26 the listener-based call is used, so abandoning on those versions is
            // keyed by the same listener.
            if (audioManager != null)
                requestRes = audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
        return requestRes;
    }
}
