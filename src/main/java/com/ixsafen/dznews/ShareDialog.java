/*
 * Shows a row of tappable labels, one per SHARE_MEDIA value, and shares the content set by
 * initData to the tapped platform. A tap builds a ShareAction from the stored title, content, link
 * and image, starts it, and closes the dialog without waiting for it. A result the listener
 * reports is passed on to the callback.
 */
package com.ixsafen.dznews;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ixsafen.dznews.share.BaseShareUtil;

/**
 * 分享对话框: a button for each platform; choosing one hands the share to that platform
 */
public class ShareDialog extends Dialog {

    /**
     * Looked up by each platform's ordinal, so there must be one label per SHARE_MEDIA value, in
     * the enum's order.
     */
    private static final String[] NAMES = {"微信", "朋友圈", "QQ", "QQ空间", "微博"};

    private BaseShareUtil.IShareCallBack mCallBack;
    private String mTitle;
    private String mContent;
    private String mShareUrl;
    private String mImgUrl;

    public ShareDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        for (final SHARE_MEDIA platform : SHARE_MEDIA.values()) {
            TextView button = new TextView(context);
            button.setText(NAMES[platform.ordinal()]);
            button.setPadding(20, 20, 20, 20);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    share(platform);
                }
            });
            layout.addView(button);
        }
        setContentView(layout);
    }

    /**
     * Must run before any label is tapped, because share reads these fields and the result calls
     * the callback.
     */
    public void initData(BaseShareUtil.IShareCallBack callBack, String title, String content, String shareUrl, String imgUrl) {
        mCallBack = callBack;
        mTitle = title;
        mContent = content;
        mShareUrl = shareUrl;
        mImgUrl = imgUrl;
    }

    private void share(SHARE_MEDIA platform) {
        new ShareAction(platform, mTitle, mContent, mShareUrl, mImgUrl).share(new ShareAction.ShareListener() {
            @Override
            public void onResult(SHARE_MEDIA platform) {
                mCallBack.shareSuccess(platform);
            }
        });
        // The dialog closes right after the share starts; the callback still runs whenever the
        // listener reports.
        dismiss();
    }
}
