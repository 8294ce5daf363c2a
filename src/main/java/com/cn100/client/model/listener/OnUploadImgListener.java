package com.cn100.client.model.listener;

/**
 * Only a string comes back on success, with no image object.
 */
public interface OnUploadImgListener {
    /**
     * 上传图片成功
     * @param url 图片路径
     */
    void success(String url);

    /**
     * 上传图片失败
     */
    void failed(String message);
}
