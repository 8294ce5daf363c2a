/*
 * Beacon list result: BeaconBean array on success, message on failure.
 */
package com.cn100.client.view;

import com.cn100.client.bean.BeaconBean;

public interface IBeaconListView {
    void getBeacons(BeaconBean[] beacons);

    void getBeaconsFailed(String msg);
}
