// Stand-in for the beacon kit's device-and-signal record: a type only (no member is used).
package com.yunliwuli.beacon.kit.data;

public class BluetoothDeviceAndRssi {
}
