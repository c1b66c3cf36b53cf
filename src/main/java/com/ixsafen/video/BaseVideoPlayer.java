/*
 * Builds its three children in code in stacking order and moves them between two states. Pressing
 * the start button hides the cover and the button and plays mUrl. release shows them again and
 * stops playback, and it runs on completion, from setUp and through releaseAllVideos. The static
 * sPlaying field, shared by all instances, is how starting one player stops another. Nothing plays
 * until setUp has supplied a url.
 */
package com.ixsafen.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A VideoView under a cover image and a start button. Only one player plays at a time.
 */
public class BaseVideoPlayer extends FrameLayout {
    /**
     * Player started most recently and not released since, or null; shared by every instance.
     */
    private static BaseVideoPlayer sPlaying;

    public ImageView mStartButton;
    private final VideoView mVideoView;
    private final SimpleDraweeView mCover;
    private String mUrl;
    private IVideoCallBack mCallBack;

    public BaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new VideoView(context);
        // Added first so it lies beneath the cover and the button, which later addView calls stack
        // above it.
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mCover = new SimpleDraweeView(context);
        addView(mCover, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mStartButton = new ImageView(context);
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
        addView(mStartButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mStartButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a non-empty url from setUp the click does nothing.
                if (TextUtils.isEmpty(mUrl)) {
                    return;
                }
                // Stops whichever player holds sPlaying, possibly this one, before this player
                // claims the slot.
                releaseAllVideos();
                sPlaying = BaseVideoPlayer.this;
                mVideoView.setVideoPath(mUrl);
                mVideoView.start();
                // Cover and button are hidden once playback is requested; release makes both
                // visible again.
                mCover.setVisibility(GONE);
                mStartButton.setVisibility(GONE);
            }
        });
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Resets this player to its cover before notifying, so the callback sees an idle
                // player.
                release();
                if (mCallBack != null) {
                    mCallBack.complete();
                }
            }
        });
    }

    /**
     * Stops this player and shows the cover and start button; the start button plays url.
     */
    public void setUp(String url, String title) {
        // Stops current playback first, so an old video never keeps playing under a new url.
        release();
        mUrl = url;
    }

    public void setVideoImgStub(String imgUrl, float aspect) {
        mCover.setImageURI(imgUrl);
    }

    public void setIVideoCallBack(IVideoCallBack callBack) {
        mCallBack = callBack;
    }

    public void backFullscreen() {
    }

    public void release() {
        mVideoView.stopPlayback();
        mCover.setVisibility(VISIBLE);
        mStartButton.setVisibility(VISIBLE);
        // Clears the shared slot only if this player owns it; releasing an idle player leaves
        // another's playback tracked.
        if (sPlaying == this) {
            sPlaying = null;
        }
    }

    /**
     * Stops the player that started last, if any; does nothing when sPlaying is null.
     */
    public static void releaseAllVideos() {
        if (sPlaying != null) {
            sPlaying.release();
        }
    }

    public interface IVideoCallBack {
        void complete();
    }
}
