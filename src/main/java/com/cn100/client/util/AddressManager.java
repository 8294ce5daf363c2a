package com.cn100.client.util;

import com.cn100.client.bean.AddressBean;
import com.cn100.client.presenter.UserAddressesPresenter;
import com.cn100.client.view.IUserAddressView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the user's address list and the address chosen for orders. Every change goes to the server
 * and is followed by a reload. A reload goes to slot 1; slot 2 (the add/edit screen) hears only the
 * reload after an add or modify. Failures go to both slots, on the worker thread that got the answer.
 */
public class AddressManager implements IUserAddressView {
    private static volatile AddressManager instance = null;
    private UserAddressesPresenter presenter = new UserAddressesPresenter(this);
    private List<AddressBean> addressList = new ArrayList<>();
    private AddressBean currentAddress;
    private AddressManagerListener listener1;
    private AddressManagerListener listener2;
    private volatile boolean saved;

    public static AddressManager getInstance() {
        if (instance == null) {
            synchronized (AddressManager.class) {
                if (instance == null) {
                    instance = new AddressManager();
                }
            }
        }
        return instance;
    }

    public void setListener1(AddressManagerListener listener) {
        listener1 = listener;
    }

    public void setListener2(AddressManagerListener listener) {
        listener2 = listener;
    }

    public List<AddressBean> getAddressList() {
        return addressList;
    }

    public AddressBean getCurrentAddress() {
        return currentAddress;
    }

    public void setCurrentAddress(int position) {
        currentAddress = addressList.get(position);
    }

    public void loadAddress() {
        presenter.get_addresses();
    }

    public void addAddress(AddressBean address) {
        presenter.add_address(address);
    }

    public void modifyAddress(AddressBean address, int position) {
        presenter.modify_address(address);
    }

    public void deleteAddress(int position) {
        presenter.delete_address(addressList.get(position).getId());
    }

    public void setDefault(int position) {
        presenter.set_default_address(addressList.get(position).getId());
    }

    public void clearAddressData() {
        addressList = new ArrayList<>();
        currentAddress = null;
    }

    /**
     * The chosen address is kept by id when it is still in the list; otherwise the default address
     * becomes the chosen one.
     */
    @Override
    public void getAddressBeanList(AddressBean[] addressBeans) {
        List<AddressBean> list = new ArrayList<>(Arrays.asList(addressBeans));
        AddressBean chosen = null;
        for (AddressBean address : list) {
            if (currentAddress != null && address.getId() == currentAddress.getId()) {
                chosen = address;
                break;
            }
            if (chosen == null && address.isDefault()) {
                chosen = address;
            }
        }
        addressList = list;
        currentAddress = chosen;
        if (listener1 != null) listener1.onManageSuccess();
        if (saved && listener2 != null) listener2.onManageSuccess();
        saved = false;
    }

    @Override
    public void showFailedError(String msg) {
        if (listener1 != null) listener1.onManageFail(msg);
        if (listener2 != null) listener2.onManageFail(msg);
    }

    @Override
    public void addAddressSuccess(AddressBean addressBean) {
        saved = true;
        loadAddress();
    }

    @Override
    public void deleteSuccess() {
        loadAddress();
    }

    @Override
    public void setDefaultSuccess() {
        loadAddress();
    }

    @Override
    public void modifyAddressSuccess(AddressBean bean) {
        saved = true;
        loadAddress();
    }

    public interface AddressManagerListener {
        void onManageSuccess();

        void onManageFail(String msg);
    }
}
