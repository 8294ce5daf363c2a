/*
 * Home screen hooks: a failure message plus show and hide loading signals.
 */
package com.cn100.client.view;

public interface IHomeView {
    void showFailedError(String msg);

    void showLoading();

    void hideLoading();
}
