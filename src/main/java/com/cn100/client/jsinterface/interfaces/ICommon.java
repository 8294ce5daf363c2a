/*
 * Page callbacks shared across screens, covering title and loading, warning and toast display,
 * login with a return URL, and navigation to products, albums, coupons and grab pages. Several
 * navigation calls pair a numeric id with a string extra.
 */
package com.cn100.client.jsinterface.interfaces;

/**
 * 通用页面调用方法接口
 */

public interface ICommon {
    void onSetTitle(String title);

    void onLogin(String returnUrl);

    void onShowLoading();

    void onHideLoading();

    void onShowWarning(String message);

    void onShowToast(String message);

    void onCommodityInfo(long id, String extra);

    void onAlbum(long id, String extra);

    void onReceiveCoupon();

    void onSecKill();

    void onSnatch();

    void onWeekGrab(long id);

    void onDayGrab(long id);

    /**
     * Takes a grab id as well as the item id, unlike onCommodityInfo, which takes only the item id
     * and extra.
     */
    void onGrabCommodityInfo(long grabId, long id, String extra);

    void onXiaoZiLife(long id);
}
