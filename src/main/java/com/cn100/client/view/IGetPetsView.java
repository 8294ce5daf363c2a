/*
 * Pet list result: PetBean array on success, message on failure.
 */
package com.cn100.client.view;

import com.cn100.client.bean.PetBean;

public interface IGetPetsView {
    void getPets(PetBean[] petBeans);

    void showFailedError(String msg);
}
