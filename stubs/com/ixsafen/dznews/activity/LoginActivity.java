package com.ixsafen.dznews.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the maker's sign-in service, which is not part of this build:
 * a screen that says so. Whether a user is signed in is the news server's answer to user/login.
 */
public class LoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Sign-in is the maker's service and is not part of this build.");
        setContentView(text);
    }
}
