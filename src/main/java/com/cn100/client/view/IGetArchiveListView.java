/*
 * Archive list result: base archive definitions and archive entries delivered together in one
 * callback, or a failure message.
 */
package com.cn100.client.view;

import com.cn100.client.bean.ArchiveBean;
import com.cn100.client.bean.BaseArchiveBean;

public interface IGetArchiveListView {
    void showFailedError(String msg);
    void getArchiveList(BaseArchiveBean[] baseArchiveBeans, ArchiveBean[] archiveBeans);
}
