// Stand-in for XBanner's com.stx.xhb.xbanner.entity.BaseBannerInfo (not served here): one banner item.
package com.stx.xhb.xbanner.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
