/*
 * Manages the user's delivery addresses through a UserModel: listing, deleting, marking a default,
 * adding and modifying. Every failure goes to the single showFailedError, while each success has
 * its own view callback. Deleting and setting a default report success with no data, and the
 * model's success message is dropped. Adding and modifying give the view back the AddressBean the
 * caller passed in, not data from the model.
 */
package com.cn100.client.presenter;

import com.cn100.client.bean.AddressBean;
import com.cn100.client.model.IUserModel;
import com.cn100.client.model.implement.UserModel;
import com.cn100.client.model.listener.OnAddAddressListener;
import com.cn100.client.model.listener.OnDelAddressListener;
import com.cn100.client.model.listener.OnGetAddressesListener;
import com.cn100.client.model.listener.OnModifyAddressDefaultListener;
import com.cn100.client.model.listener.OnModifyAddressListener;
import com.cn100.client.view.IUserAddressView;

public class UserAddressesPresenter {
    private IUserModel model;
    private IUserAddressView view;

    public UserAddressesPresenter(IUserAddressView view) {
        model = new UserModel();
        this.view = view;
    }

    public void get_addresses(){
        model.get_addresses(new OnGetAddressesListener() {
            @Override
            public void success(AddressBean[] addresses) {
                view.getAddressBeanList(addresses);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg);
            }
        });
    }

    /**
     * deleteSuccess receives no id, so a view that removes the entry from its list must remember
     * which address it asked to delete.
     */
    public void delete_address(long addressId){
        model.del_address(addressId, new OnDelAddressListener() {
            @Override
            public void success(String msg) {
                view.deleteSuccess();
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg);
            }
        });
    }

    /**
     * setDefaultSuccess is not told which id became the default, so the view must keep track of
     * the address it marked.
     */
    public void set_default_address(long addressId){
        model.modify_address_default(addressId, new OnModifyAddressDefaultListener() {
            @Override
            public void success(String msg) {
                view.setDefaultSuccess();
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg);
            }
        });
    }

    /**
     * address is final so the anonymous listener can capture it and return the caller's own object
     * on success.
     */
    public void add_address(final AddressBean address){
        model.add_address(address, new OnAddAddressListener() {
            @Override
            public void success(String msg) {
                view.addAddressSuccess(address);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg);
            }
        });
    }

    /**
     * As with add_address, the view gets back the same AddressBean instance that was submitted.
     */
    public void modify_address(final AddressBean address){
        model.modify_address(address, new OnModifyAddressListener() {
            @Override
            public void success(String msg) {
                view.modifyAddressSuccess(address);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg);
            }
        });
    }
}
