/*
 * Contract for fetching nearby beacons, delivered through an OnGetBeaconsListener.
 */
package com.cn100.client.model.listener;

public interface IBeaconModel {
    void get_beacons_nearby(OnGetBeaconsListener listener);
}
