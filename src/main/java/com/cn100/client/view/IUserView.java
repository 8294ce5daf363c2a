/*
 * User action callbacks: success and failure carry a command string plus a message, and item
 * comments arrive as an array.
 */
package com.cn100.client.view;

import com.cn100.client.bean.ItemCommentBean;

public interface IUserView {
    void showSuccess(String cmd, String msg);

    void showFailedError(String cmd, String msg);

    void itemCommentsSucess(ItemCommentBean[] itemCommentBeans);

}
