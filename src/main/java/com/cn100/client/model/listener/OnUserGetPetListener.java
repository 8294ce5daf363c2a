/*
 * Callback for getting a pet: success gets a UserPetBean, and failure gets a message string.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.UserPetBean;

public interface OnUserGetPetListener {
    void success(UserPetBean pet);
    void failed(String message);
}
