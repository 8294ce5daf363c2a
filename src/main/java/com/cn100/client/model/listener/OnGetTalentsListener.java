/*
 * Callback that delivers TalentBean rows together with UserTalentBean entries on success, or a
 * failure message.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.TalentBean;
import com.cn100.client.bean.UserTalentBean;

public interface OnGetTalentsListener {
    void success(TalentBean[] rows, UserTalentBean[] userTalents);
    void failed(String message);
}
