/*
 * Asks a BeaconModel for nearby beacons and passes the BeaconBean array to the view's getBeacons,
 * or the failure message to getBeaconsFailed. get_beacons_nearby passes no arguments, so nothing
 * in this presenter chooses which beacons count as nearby.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.bean.BeaconBean;
import com.cn100.client.model.implement.BeaconModel;
import com.cn100.client.model.listener.IBeaconModel;
import com.cn100.client.model.listener.OnGetBeaconsListener;
import com.cn100.client.view.IBeaconListView;

public class GetBeaconsPresenter {
    private IBeaconListView view;
    private IBeaconModel model;
    private Handler mHandler = new Handler();

    public GetBeaconsPresenter(IBeaconListView view){
        this.view = view;
        model = new BeaconModel();
    }

    public void get_beacons_nearby(){
        model.get_beacons_nearby(new OnGetBeaconsListener() {
            @Override
            public void success(BeaconBean[] beacons) {
                view.getBeacons(beacons);
            }

            @Override
            public void failed(String msg) {
                view.getBeaconsFailed(msg);
            }
        });
    }
}
