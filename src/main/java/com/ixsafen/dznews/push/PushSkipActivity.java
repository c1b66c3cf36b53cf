/*
 * Routes the starting intent by its serialized "node" extra, then closes itself at once, leaving
 * only the screen it started.
 */
package com.ixsafen.dznews.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixsafen.dznews.UITemplateMatcher;
import com.ixsafen.dznews.activity.HomeActivity;
import com.ixsafen.dznews.model.news.BaseNewsNode;

/**
 * 推送跳转: a notification's news opens its screen, any other the home screen
 */
public class PushSkipActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra yields null here, and that sends the user to the home branch.
        BaseNewsNode node = (BaseNewsNode) getIntent().getSerializableExtra("node");
        if (node != null) {
            UITemplateMatcher.getInstance().handleItemOnclick(this, node, true);
        } else {
            startActivity(new Intent(this, HomeActivity.class));
        }
        // finish runs after either branch, so this activity shows nothing and is not returned to
        // on back.
        finish();
    }
}
