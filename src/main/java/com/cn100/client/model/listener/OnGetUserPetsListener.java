/*
 * Callback for user pets: success gets UserPetBean rows, and failure gets a message string.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.UserPetBean;

public interface OnGetUserPetsListener {
    void success(UserPetBean[] rows);
    void failed(String message);
}
