/*
 * Set-not-beginner outcome: a parameterless success signal, or a failure message.
 */
package com.cn100.client.view;

public interface ISetNotBeginnerView {
    void set_not_success();

    void set_not_failed(String msg);
}
