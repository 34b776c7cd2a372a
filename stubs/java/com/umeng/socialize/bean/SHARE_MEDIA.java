// Stand-in for Umeng share's com.umeng.socialize.bean.SHARE_MEDIA (not served here): the share targets.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
}
