/*
 * Talent contract: list talents and activate one identified by a String id, each through its own
 * listener.
 */
package com.cn100.client.model;

import com.cn100.client.model.listener.OnActiveTalentListener;
import com.cn100.client.model.listener.OnGetTalentsListener;

public interface ITalentModel {
    void get_talents(OnGetTalentsListener listener);

    void active_talent(String id, OnActiveTalentListener listener);
}
