/*
 * Beacon scan callbacks, each carrying BluetoothDeviceAndRssi data: a whole updated list, or a
 * single device.
 */
package com.cn100.client.model.listener;

import com.yunliwuli.beacon.kit.data.BluetoothDeviceAndRssi;

import java.util.ArrayList;

public interface IBeaonListener {
    void onUpdateBeacon(ArrayList<BluetoothDeviceAndRssi> beaconList);
    void onNewBeacon(BluetoothDeviceAndRssi bluetoothDeviceAndRssi);
    void onNewBeaconDataChang(BluetoothDeviceAndRssi bluetoothDeviceAndRssi);
}
