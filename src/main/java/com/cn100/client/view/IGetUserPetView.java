/*
 * User pet list: UserPetBean array on success, message on failure.
 */
package com.cn100.client.view;

import com.cn100.client.bean.UserPetBean;

public interface IGetUserPetView {
    void getUserPets(UserPetBean[] petBeans);

    void showFailedError(String msg);
}
