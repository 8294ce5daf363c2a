/*
 * Used by IArchiveModel.get_archives; success receives two arrays, the BaseArchiveBean entries and
 * the advArchives ArchiveBean entries.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.ArchiveBean;
import com.cn100.client.bean.BaseArchiveBean;

public interface OnGetArchivesListener {
    void success(BaseArchiveBean[] baseArchives,ArchiveBean[] advArchives);
    void failed(String msg);
}
