/*
 * Shared share types: a callback for share results and a mapping from share platform to a numeric
 * forward target.
 */
package com.ixsafen.dznews.share;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class BaseShareUtil {

    public interface IShareCallBack {
        void shareSuccess(SHARE_MEDIA platform);

        String getDownloadUrl();
    }

    /**
     * 分享平台转换为服务器的转发目标
     */
    public static int changePlatform(SHARE_MEDIA platform) {
        // WEIXIN gives 1, WEIXIN_CIRCLE 2, QQ 3, QZONE 4, and every other platform 5; a null
        // platform throws in the switch.
        switch (platform) {
            case WEIXIN:
                return 1;
            case WEIXIN_CIRCLE:
                return 2;
            case QQ:
                return 3;
            case QZONE:
                return 4;
            default:
                return 5;
        }
    }
}
