/*
 * Shake item log callbacks: a log entry array, a deletion success message, and a failure message.
 */
package com.cn100.client.view;

import com.cn100.client.bean.ShakeItemLogBean;

public interface IShakeListView {
    void showFailedError(String msg);

    void getShakeItemLogList(ShakeItemLogBean[] shakeItemLogBeans);

    void deleteSuccess(String msg);
}
