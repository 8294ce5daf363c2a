/*
 * Talent callbacks: a fetch yields talents and user talents together, activation yields an id
 * string, and each has its own failure callback.
 */
package com.cn100.client.view;

import com.cn100.client.bean.TalentBean;
import com.cn100.client.bean.UserTalentBean;

public interface ITalentView {
    void get_success(TalentBean[] beans, UserTalentBean[] userTalentBeans);

    void active_success(String id);

    void get_failed(String msg);

    void active_failed(String msg);
}
