/*
 * Builds a live-broadcast detail screen with a video player on top and two tabs below, a program
 * list and comments. Each tab is a fragment that receives the same newsId. initView adds both
 * fragments hidden into one container and then shows the program tab. onClick swaps the visible
 * fragment and recolors the tab labels and underlines. The public handlers and playVideo forward
 * to the program fragment, the comment fragment or the player, and onStop releases every player.
 */
package com.ixsafen.dznews.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsafen.dznews.R;
import com.ixsafen.dznews.fragment.DianBoCommentFragment;
import com.ixsafen.dznews.fragment.JieMuFragment;
import com.ixsafen.dznews.view.VideoPlayerView;

import java.util.ArrayList;
import java.util.List;

import mobile.xinhuamm.common.util.UiUtils;

/**
 * @Description:电台直播或电视直播详细界面
 */

public class LiveDetialActivity extends BaseActivity implements View.OnClickListener{


    private VideoPlayerView playerView;
    private RelativeLayout relativeLayout;
    /**
     * Index 0 is the program fragment and index 1 the comments fragment; onClick addresses them by
     * these positions.
     */
    private List<Fragment> fragments;
    private JieMuFragment jieMuFragment;
    private Long mNewsId;
    private TextView programBtn;
    private TextView commentBtn;
    private DianBoCommentFragment commentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dianbodetial);

        initView();

    }


    private void initView() {
        programBtn = (TextView) findViewById(R.id.dianbo_jiemudan);
        commentBtn = (TextView) findViewById(R.id.dianbo_comment);
        playerView = (VideoPlayerView) findViewById(R.id.dianbo_videoTop);
        relativeLayout = (RelativeLayout) findViewById(R.id.dianbo_rlBottomIcon);
        Intent intent = getIntent();
        if (intent != null) {
            // Falls back to 0 when the extra is absent.
            mNewsId = intent.getLongExtra("newsId", 0);
        }
        // One Bundle serves as arguments for both fragments, so both see the same newsId.
        Bundle bundle = new Bundle();
        bundle.putLong("newsId", mNewsId);
        jieMuFragment = new JieMuFragment();
        jieMuFragment.setArguments(bundle);
        commentFragment = new DianBoCommentFragment();
        commentFragment.setArguments(bundle);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        fragments = new ArrayList<Fragment>();
        fragments.add(jieMuFragment);
        fragments.add(commentFragment);
        programBtn.setOnClickListener(this);
        commentBtn.setOnClickListener(this);
        // Each fragment is added and then hidden in its own transaction. Transactions run in
        // commit order, so after the loop both are attached and hidden, and the show below leaves
        // only the program tab visible.
        for (int i = 0; i < fragments.size(); i++) {
            getSupportFragmentManager().beginTransaction().add(R.id.dianbo_FrameLayout, fragments.get(i)).commit();
            getSupportFragmentManager().beginTransaction().hide(fragments.get(i)).commit();
        }
        // An empty appColor uses the app_color resource. Otherwise appColor is parsed with
        // Color.parseColor, which throws IllegalArgumentException on a malformed string, and the
        // same color is applied to the program label and both underlines.
        if (TextUtils.isEmpty(appColor)) {
            programBtn.setTextColor(getResources().getColor(R.color.app_color));
        } else {
            programBtn.setTextColor(Color.parseColor(appColor));
            findViewById(R.id.vCommentLine).setBackgroundColor(Color.parseColor(appColor));
            findViewById(R.id.vJieMuLine).setBackgroundColor(Color.parseColor(appColor));
        }
        // The comments tab starts unselected in a fixed gray.
        commentBtn.setTextColor(Color.parseColor("#363434"));
        getSupportFragmentManager().beginTransaction().show(fragments.get(0)).commit();

        // The player fills the screen width at a 16:9 height, for example 1080 × 0.5625 = 607.5,
        // which is truncated to 607.
        playerView.getLayoutParams().width = UiUtils.getWidth(this);
        playerView.getLayoutParams().height = (int) (UiUtils.getWidth(this) * 0.5625);
        playerView.requestLayout();
        playerView.backFullscreen();
    }


    /**
     * Sets up the URL with an empty title and a 16:9 placeholder image, then simulates a tap on
     * the start button so playback begins at once.
     */
    public void playVideo(String videoUrl, String videoImg, String title) {
        playerView.setUp(videoUrl, "");
        playerView.setVideoImgStub(videoImg, 16 / 9f);
        playerView.mStartButton.performClick();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dianbo_jiemudan) {
            if (TextUtils.isEmpty(appColor)) {
                programBtn.setTextColor(getResources().getColor(R.color.app_color));
            } else {
                programBtn.setTextColor(Color.parseColor(appColor));
            }
            commentBtn.setTextColor(Color.parseColor("#363434"));
            findViewById(R.id.vJieMuLine).setVisibility(View.VISIBLE);
            findViewById(R.id.vCommentLine).setVisibility(View.GONE);
            getSupportFragmentManager().beginTransaction().show(fragments.get(0)).commit();
            getSupportFragmentManager().beginTransaction().hide(fragments.get(1)).commit();
        } else if (v.getId() == R.id.dianbo_comment) {
            findViewById(R.id.vJieMuLine).setVisibility(View.VISIBLE);
            findViewById(R.id.vCommentLine).setVisibility(View.GONE);
            if (TextUtils.isEmpty(appColor)) {
                commentBtn.setTextColor(getResources().getColor(R.color.app_color));
            } else {
                commentBtn.setTextColor(Color.parseColor(appColor));
            }
            programBtn.setTextColor(Color.parseColor("#363434"));
            findViewById(R.id.vJieMuLine).setVisibility(View.GONE);
            findViewById(R.id.vCommentLine).setVisibility(View.VISIBLE);
            getSupportFragmentManager().beginTransaction().show(fragments.get(1)).commit();
            getSupportFragmentManager().beginTransaction().hide(fragments.get(0)).commit();
        }
    }

    /**
     * This handler and the down, up and collection handlers always forward to the program
     * fragment, even while the comments tab is showing.
     */
    public void onShareBtnClick(View v) {
        jieMuFragment.share();
    }


    @Override
    protected void onStop() {
        super.onStop();
        // A static call, so it releases every VideoPlayerView and not just this screen's player.
        VideoPlayerView.releaseAllVideos();
    }


    public void onDownBtnClick(View v) {
        jieMuFragment.downClick();
    }


    public void onUpBtnClick(View v) {
        jieMuFragment.upClick();
    }

    /**
     * Forwards to the comments fragment, which must already exist, so this only works after
     * initView has run.
     */
    public void setCommentEnable(boolean enable) {
        commentFragment.setCommentEnable(enable);
    }

    public void onCollectionBtnClick(View view) {
        jieMuFragment.collectionClick();
    }
}
