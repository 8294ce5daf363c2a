/*
 * Task callbacks: id strings on success and on match success, messages on failures.
 */
package com.cn100.client.view;

public interface ITaskView {
    void toMainActivity(String id);

    void showFailedError(String msg);

    void match_success(String id);

    void match_failed(String msg);
}
