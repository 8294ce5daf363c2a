/*
 * Shake operations: shaking by itself or with beacon uuid, location, major and minor; fetching
 * results; pai and abort; reading and deleting shake logs.
 */
package com.cn100.client.model.listener;

public interface IShakeModel {
    void shake(OnShakeGetListener getListener);

    void get(OnShakeGetResultListener resultListener);

    void pai(int talentId, int timeType, OnShakeResultListener resultListener);

    void abort(OnShakeResultListener resultListener);

    void get_shake_logs(OnGetShakeLogsListener getShakeLogsListener);

    void delete_shakeitemlog(long id, OnGetShakeDeleteLogsListener getShakeDeleteLogsListener);

    void shakeByBeacon(String uuid,double latitude,double longitude,int major,int minor,OnShakeGetListener getListener);
}
