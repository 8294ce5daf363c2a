/*
 * Item comment result: an ItemCommentBean array, or a failure message.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.ItemCommentBean;

public interface OnGetItemCommentsListener {
    void success(ItemCommentBean[] itemComments);

    void failed(String msg);
}
