/*
 * Address callbacks: the address list, an added or modified AddressBean, parameterless delete and
 * set-default successes, and one shared failure callback taking a message.
 */
package com.cn100.client.view;

import com.cn100.client.bean.AddressBean;

public interface IUserAddressView {
    void getAddressBeanList(AddressBean[] addressBeans);

    void showFailedError(String msg);

    void addAddressSuccess(AddressBean addressBean);

    void deleteSuccess();

    void setDefaultSuccess();

    void modifyAddressSuccess(AddressBean bean);
}
