/*
 * A BaseVideoPlayer that adds a code-only constructor, which passes null attributes to the parent.
 */
package com.ixsafen.dznews.view;

import android.content.Context;
import android.util.AttributeSet;

import com.ixsafen.video.BaseVideoPlayer;

public class VideoPlayerView extends BaseVideoPlayer {

    public VideoPlayerView(Context context) {
        super(context, null);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
