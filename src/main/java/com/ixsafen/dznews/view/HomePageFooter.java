/*
 * A plain View that adds only a context constructor and draws nothing itself.
 */
package com.ixsafen.dznews.view;

import android.content.Context;
import android.view.View;

/**
 * 首页列表底部
 */
public class HomePageFooter extends View {

    public HomePageFooter(Context context) {
        super(context);
    }
}
