/*
 * Model contract for fetching announcements, with results reported to the supplied listener.
 */
package com.cn100.client.model;

import com.cn100.client.model.listener.OnGetAnnouncesListener;

public interface IAnnounceModel {
    void get_announces(OnGetAnnouncesListener listener);
}
