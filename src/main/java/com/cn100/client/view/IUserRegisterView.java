/*
 * Register screen contract: reads the user name and both password fields, clears inputs, toggles
 * loading, and reports success or failure.
 */
package com.cn100.client.view;

public interface IUserRegisterView {
    void toMainActivity();

    void showFailedError(String key);

    void showLoading();

    void hideLoading();

    String getUserName();

    String getPassword();

    String getPassword2();

    void clearUserName();

    void clearPassword();
}
