/*
 * Model contract for loading pets through the listener.
 */
package com.cn100.client.model;

import com.cn100.client.model.listener.OnGetPetsListener;

public interface IPetModel {
    void get_pets(OnGetPetsListener listener);
}
