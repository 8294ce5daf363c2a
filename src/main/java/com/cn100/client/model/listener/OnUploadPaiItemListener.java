package com.cn100.client.model.listener;

/**
 * 《用户上传拍拍物品》
 *
 */
public interface OnUploadPaiItemListener {
    /**
     * 上传拍拍物品成功
     */
    void success(String result);

    /**
     * 上传拍拍物品失败
     */
    void failed(String message);
}
