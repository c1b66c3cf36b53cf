/*
 * Hosts a DianBoCommentFragment in a container built in code and passes the intent's newsId on to
 * it.
 */
package com.ixsafen.dznews.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.ixsafen.dznews.fragment.DianBoCommentFragment;

/**
 * 评论列表界面: the comments of "newsId"
 */
public class CommentListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The container needs an id because the fragment transaction attaches the fragment by view
        // id.
        container.setId(View.generateViewId());
        setContentView(container);
        Bundle bundle = new Bundle();
        // If the extra is missing, the fragment gets 0.
        bundle.putLong("newsId", getIntent().getLongExtra("newsId", 0));
        DianBoCommentFragment fragment = new DianBoCommentFragment();
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
    }
}
