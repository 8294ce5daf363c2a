package com.cn100.client.model.listener;

/**
 * Success passes only a display name string, no coordinates.
 */
public interface OnLocateListener {
    /**
     * 定位成功
     *
     * @param showedName 定位显示的名字
     */
    void success(String showedName);

    /**
     * 定位失败
     */
    void failed(String message);
}
