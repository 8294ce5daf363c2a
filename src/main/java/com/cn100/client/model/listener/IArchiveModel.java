/*
 * Contract for loading archives and claiming one archive's reward asynchronously.
 */
package com.cn100.client.model.listener;

public interface IArchiveModel {
    void get_archives(OnGetArchivesListener listener);
    void reward_archive(int arcticeId,OnArchiveRewardListener listener);
}
