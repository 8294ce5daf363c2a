/*
 * Task reward outcome: a parameterless success signal, or a failure message.
 */
package com.cn100.client.view;

public interface IRewardTaskView {
    void toMainActivity();
    void showFailedError(String msg);
}
