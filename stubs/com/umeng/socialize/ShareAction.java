package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Stand-in for the UMeng share service, which is not rebuilt here: it takes a share
 * (title, text, url, image) for one platform and reports back that it went out.
 */
public class ShareAction {

    public interface ShareListener {
        void onResult(SHARE_MEDIA platform);
    }

    public final SHARE_MEDIA platform;
    public final String title;
    public final String text;
    public final String url;
    public final String image;

    public ShareAction(SHARE_MEDIA platform, String title, String text, String url, String image) {
        this.platform = platform;
        this.title = title;
        this.text = text;
        this.url = url;
        this.image = image;
    }

    public void share(ShareListener listener) {
        listener.onResult(platform);
    }
}
