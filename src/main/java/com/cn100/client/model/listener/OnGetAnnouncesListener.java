/*
 * Announcement list result: an AnnounceBean array, or a failure message.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.AnnounceBean;

public interface OnGetAnnouncesListener {
    void success(AnnounceBean[] announces);
    void failed(String msg);
}
