/*
 * Form for adding a new address or editing an existing one. initData switches to edit mode when
 * the Intent carries a "modify" position and fills the form from that entry. The location button
 * opens LocationPickerActivity for a result, which writes province, city and region into
 * addressBean. Save checks the fields, copies them into the bean, and calls addAddress or
 * modifyAddress. It then disables the save button until the manager calls back through
 * onManageSuccess or onManageFail.
 */
package com.cn100.client.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.bean.AddressBean;
import com.cn100.client.cn100.R;
import com.cn100.client.cn100.databinding.ActivityMineAddressAddBinding;
import com.cn100.client.util.AddressManager;
import com.cn100.client.util.ToastKit;

public class MineAddressAddActivity extends BaseActivity implements View.OnClickListener, AddressManager.AddressManagerListener {
    /**
     * Request code that identifies the location picker's reply in onActivityResult.
     */
    private static final int PICK_USER_LOCATION = 0xDE;
    private ActivityMineAddressAddBinding mineAddressAddBinding;
    /**
     * Starts as a blank bean for a new address; in edit mode it is replaced with the entry the
     * manager's list returns at position.
     */
    private AddressBean addressBean = new AddressBean();
    private AddressManager addressManager;
    private int position;// 标记修改地址在列表的位置，不变
    /**
     * Stays true unless the Intent carries "modify", and decides between addAddress and
     * modifyAddress when saving.
     */
    private boolean bAdd = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mineAddressAddBinding = DataBindingUtil.setContentView(this, R.layout.activity_mine_address_add);
        initActionBar(R.string.mine_address_new);

        mRightTv.setText(R.string.save_str);
        mRightTv.setVisibility(View.VISIBLE);
        mRightIv.setVisibility(View.INVISIBLE);

        initData();
        initAction();
    }

    @Override
    protected void onDestroy() {
        // Clears the second listener slot so the singleton stops calling back into this finished
        // screen.
        addressManager.setListener2(null);
        super.onDestroy();
    }

    @Override
    protected void initData() {
           addressManager = AddressManager.getInstance();
           addressManager.setListener2(this);

           //  判断是修改地址还是新增地址
           Intent intent = getIntent();
           if (intent.hasExtra("modify")) {
               bAdd = false;
               // The position comes from MineAddressActivity and indexes the same list returned by
               // getAddressList.
               position = intent.getIntExtra("modify", 0);
               addressBean = addressManager.getAddressList().get(position);
               mineAddressAddBinding.nameEt.setText(addressBean.getContact());
               mineAddressAddBinding.phoneEt.setText(addressBean.getMobile());
               // The names are joined with no separator; for example, province "A", city "B" and
               // region "C" show as "ABC".
               String addressArea = addressBean.getProvince() + addressBean.getCity() + addressBean.getRegion();
               mineAddressAddBinding.addressArea.setText(addressArea);
               mineAddressAddBinding.addressEt.setText(addressBean.getAddress());
               mineAddressAddBinding.defaultAddressSwitch.setChecked(addressBean.isDefault());

               mTitleTv.setText(R.string.mine_address_modify);
           }
    }

    @Override
    protected void initAction() {
        mRightTv.setOnClickListener(this);
        mineAddressAddBinding.locationBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // top_back_right_tv is the inherited right text view, which onCreate relabels as save.
            case R.id.top_back_right_tv:
                String strName = mineAddressAddBinding.nameEt.getText().toString();
                String strPhone = mineAddressAddBinding.phoneEt.getText().toString();
                String areaAddress = mineAddressAddBinding.addressArea.getText().toString();
                String strAddress = mineAddressAddBinding.addressEt.getText().toString();

                // Checks run in the order name, phone, area, detail; the first empty one shows a
                // toast and breaks out before the bean is touched. The area and the detail share
                // one message.
                if (strName.isEmpty()) {
                    ToastKit.showShort(this, R.string.address_name_empty);
                    break;
                }
                if (strPhone.isEmpty()) {
                    ToastKit.showShort(this, R.string.address_phone_empty);
                    break;
                }

                if (areaAddress.isEmpty()) {
                    ToastKit.showShort(this, R.string.address_receiver_addr_empty);
                    break;
                }
                if (strAddress.isEmpty()) {
                    ToastKit.showShort(this, R.string.address_receiver_addr_empty);
                    break;
                }
                // Province, city and region are not read from the form here; they were already put
                // on the bean by the picker result or came with the entry being edited.
                addressBean.setContact(strName);
                addressBean.setMobile(strPhone);
                addressBean.setAddress(strAddress);
                // The switch state is stored as 1 or 0.
                if (mineAddressAddBinding.defaultAddressSwitch.isChecked()) {
                    addressBean.setIs_default(1);
                } else {
                    addressBean.setIs_default(0);
                }
                if (bAdd) {
                    addressManager.addAddress(addressBean);
                } else {
                    addressManager.modifyAddress(addressBean, position);
                }
                // Blocks repeat submits while the request is pending; both manager callbacks make
                // it clickable again.
                mRightTv.setClickable(false);
                break;
            case R.id.location_btn:
                Intent intent = new Intent(this, LocationPickerActivity.class);
                startActivityForResult(intent, PICK_USER_LOCATION);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case PICK_USER_LOCATION: {
                // Leaving the picker with back gives no data or a different code, so the bean and
                // the area text keep their earlier values.
                if (data != null && resultCode == LocationPickerActivity.RESULT_CODE_SUCCESS) {
                    String province = data.getStringExtra("province");
                    String city = data.getStringExtra("city");
                    String region = data.getStringExtra("area");

                    addressBean.setProvince(province);
                    addressBean.setCity(city);
                    addressBean.setRegion(region);

                    // Built the same way as in initData, with no separator between the names.
                    String address = province + city + region;
                    mineAddressAddBinding.addressArea.setText(address);
                }
                break;
            }
        }
    }

    @Override
    public void onManageSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mRightTv.setClickable(true);
                // On success the screen closes, and MineAddressActivity reloads the list in its
                // onResume.
                finish();
            }
        });
    }

    @Override
    public void onManageFail(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mRightTv.setClickable(true);
                ToastKit.showShort(getApplicationContext(), msg);
            }
        });
    }
}
