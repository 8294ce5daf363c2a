/*
 * Announcement list result: AnnounceBean array on success, error message otherwise.
 */
package com.cn100.client.view;

import com.cn100.client.bean.AnnounceBean;

public interface IAnnounceListView {
    void getAnnounceFailedError(String message);
    void getAnnounceList(AnnounceBean announceBeans[]);
}
