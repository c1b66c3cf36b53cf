/*
 * Checks that BaseVideoPlayer, once given a url, plays it in its VideoView when the start button
 * is pressed, and that completion both reaches the callback and stops the video.
 */
package com.ixsafen.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.VideoView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.soloader.SoLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseVideoPlayerTest {

    @Test
    public void startPlaysTheUrlAndCompletionCallsBack() {
        // Test mode lets SoLoader run without native libraries, so Fresco can initialize before
        // the player is built.
        SoLoader.setInTestMode();
        Fresco.initialize(RuntimeEnvironment.getApplication());
        BaseVideoPlayer player = new BaseVideoPlayer(RuntimeEnvironment.getApplication(), null);
        // A one-cell array lets the anonymous callback count completions.
        final int[] completed = {0};
        player.setIVideoCallBack(new BaseVideoPlayer.IVideoCallBack() {
            @Override
            public void complete() {
                completed[0]++;
            }
        });
        player.setUp("http://127.0.0.1/a.mp4", "");
        player.mStartButton.performClick();
        ShadowVideoView video = shadowOf((VideoView) player.getChildAt(0));
        assertEquals("http://127.0.0.1/a.mp4", video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // Firing completion with no player must call back exactly once and leave the view in STOP.
        video.getOnCompletionListener().onCompletion(null);
        assertEquals(1, completed[0]);
        assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
    }
}
