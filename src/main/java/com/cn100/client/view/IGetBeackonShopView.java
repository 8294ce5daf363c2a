/*
 * Beacon shop lookup result: shop id string on success, message on failure.
 */
package com.cn100.client.view;

public interface IGetBeackonShopView {
    void beackonShopSuccess(String shopId);

    void beackonShopFailed(String msg);
}
