package com.umeng.socialize.bean;

/**
 * Stand-in for the UMeng share SDK (not rebuilt here): the platforms the share dialog offers.
 */
public enum SHARE_MEDIA {
    /**
     * There are only five platforms here. The UMeng enum has many more, such as SMS and EMAIL.
     */
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA
}
