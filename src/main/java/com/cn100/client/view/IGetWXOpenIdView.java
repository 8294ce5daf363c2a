/*
 * A single failure callback taking a message, with no success callback declared.
 */
package com.cn100.client.view;

public interface IGetWXOpenIdView {
    void showFailedError(String msg);
}
