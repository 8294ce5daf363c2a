/*
 * Loads the pet catalogue and the user's own pets in a single request on a background thread and
 * stores both in static ModelCache fields. The listener receives only the base list, so the user's
 * pets are reachable through ModelCache.userPetsList.
 */
package com.cn100.client.model.implement;

import android.util.Log;

import com.cn100.client.bean.PetBean;
import com.cn100.client.bean.UserPetBean;
import com.cn100.client.cache.ModelCache;
import com.cn100.client.model.IPetModel;
import com.cn100.client.model.listener.OnGetPetsListener;
import com.cn100.client.util.ApiResultData;
import com.cn100.client.util.ApiUtil;
import com.cn100.client.util.Config;
import com.cn100.client.util.JSONHelper;

public class PetModel implements IPetModel {
    @Override
    public void get_pets(final OnGetPetsListener petListListener) {
        new Thread() {
            @Override
            public void run() {
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP +"/pet/get_pets");
                if (!result.success) {
                    if (petListListener != null) petListListener.failed(result.error);
                } else {
                    try {
                        // info.base and info.my are parsed in turn. If the second parse throws,
                        // petsList has already been replaced while userPetsList keeps its earlier
                        // value, and the listener is told the request failed.
                        ModelCache.petsList = JSONHelper.parseArray(result.json.getJSONObject("info").getJSONArray("base"), PetBean.class);
                        ModelCache.userPetsList = JSONHelper.parseArray(result.json.getJSONObject("info").getJSONArray("my"), UserPetBean.class);
                        Log.i("xundaobao", JSONHelper.toJSON(ModelCache.petsList));
                        if (petListListener != null) petListListener.success(ModelCache.petsList);
                    } catch (Exception e) {
                        if (petListListener != null) petListListener.failed("网络出错");
                    }
                }
            }
        }.start();
    }
}
