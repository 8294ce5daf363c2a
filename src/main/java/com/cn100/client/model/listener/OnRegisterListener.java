package com.cn100.client.model.listener;

/**
 * registerSuccess takes no arguments, so no user object comes back.
 */
public interface OnRegisterListener {
    /**
     * 《注册完成》
     */
    void registerSuccess();
    /**
     * 《注册失败》
     * @param errorMsg 失败信息
     */
    void registerFailed(String errorMsg);
}
