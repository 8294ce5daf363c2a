/*
 * User pet callbacks: getPet and usePet each deliver one UserPetBean, and failure carries a
 * message.
 */
package com.cn100.client.view;

import com.cn100.client.bean.UserPetBean;

public interface IUserGetPetView {
    void getPet(UserPetBean petBeans);

    void showFailedError(String msg);

    void usePet(UserPetBean petBeans);
}
