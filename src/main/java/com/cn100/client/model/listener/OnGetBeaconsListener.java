/*
 * Used by IBeaconModel.get_beacons_nearby; success delivers a BeaconBean array.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.BeaconBean;

public interface OnGetBeaconsListener {
    void success(BeaconBean[] beans);
    void failed(String msg);
}
