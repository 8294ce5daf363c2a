/*
 * Callback for a pet list: success delivers a PetBean array, and failure delivers a message
 * string.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.PetBean;

public interface OnGetPetsListener {
    /**
     * 获取宠物列表成功
     */
    void success(PetBean[] rows);

    /**
     * 获取宠物列表失败
     */
    void failed(String message);
}
