/*
 * Lists the user's saved addresses, which are held by the shared AddressManager singleton. The
 * list is reloaded on every onResume, so changes made in MineAddressAddActivity appear when the
 * user comes back. The manager reports through onManageSuccess and onManageFail, which post to the
 * UI thread before touching views. Taps on a row's controls set the default, open the editor, or
 * delete after a confirmation dialog. In choose mode, a tap anywhere else on the row sets the
 * current address and closes the screen.
 */
package com.cn100.client.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cn100.client.adapter.MineAddressAdapter;
import com.cn100.client.base.BaseActivity;
import com.cn100.client.cn100.R;
import com.cn100.client.cn100.databinding.ActivityMineAddressBinding;
import com.cn100.client.dialog.ConfirmTipsDialog;
import com.cn100.client.interfaces.OnItemClickListener;
import com.cn100.client.util.AddressManager;
import com.cn100.client.util.ToastKit;

public class MineAddressActivity extends BaseActivity implements OnItemClickListener, AddressManager.AddressManagerListener {
    private ActivityMineAddressBinding mMineAddressBinding;
    private MineAddressAdapter mMineAddressAdapter;
    private AddressManager addressManager;
    /**
     * True when the caller passes "is_choose_address"; only then does a plain row tap select an
     * address and finish.
     */
    private boolean isChooseAddress;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMineAddressBinding = DataBindingUtil.setContentView(this, R.layout.activity_mine_address);
        initActionBar();
        setTitle(R.string.personal_address);
        mRightIv.setImageResource(R.mipmap.btn_adress_add);
        mRightIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MineAddressAddActivity.class);
            }
        });

        isChooseAddress = getIntent().getBooleanExtra("is_choose_address", false);

        addressManager = AddressManager.getInstance();
        // This screen registers through setListener1, while the add/edit screen uses setListener2,
        // so the two register through separate setters.
        addressManager.setListener1(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, not just on create, so adds, edits and deletes made on other
        // screens show up; the result arrives in onManageSuccess.
        addressManager.loadAddress();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so the singleton stops calling back into a finished
        // activity.
        addressManager.setListener1(null);
        super.onDestroy();
    }

    @Override
    public void onManageSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setAddressAdapter();
            }
        });
    }

    @Override
    public void onManageFail(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastKit.showLong(MineAddressActivity.this, msg);
            }
        });
    }

    /**
     * The adapter, its layout manager and click listener are set up only on the first load; later
     * loads just hand the manager's current list to setData.
     */
    private void setAddressAdapter() {
        if (mMineAddressAdapter == null) {
            mMineAddressAdapter = new MineAddressAdapter(this, addressManager.getAddressList());
            mMineAddressAdapter.setOnItemClickListener(this);
            mMineAddressBinding.addrList.setLayoutManager(new LinearLayoutManager(this));
            mMineAddressBinding.addrList.setAdapter(mMineAddressAdapter);
        } else {
            mMineAddressAdapter.setData(addressManager.getAddressList());
        }
    }


    @Override
    public void onClick(View view, final int position) {
        switch (view.getId()) {
            case R.id.set_btn:
                // position indexes the manager's address list, which is the same list the adapter
                // was given.
                addressManager.setDefault(position);
                break;
            case R.id.edit_tv:
                // Passes the position as the "modify" extra; MineAddressAddActivity uses it to
                // fetch and edit that entry.
                startActivity(MineAddressAddActivity.class,"modify", position);
                break;
            case R.id.del_tv:
                // Deletion happens only on the positive button, and both buttons dismiss the
                // dialog.
                final ConfirmTipsDialog confirmTipsDialog = new ConfirmTipsDialog(MineAddressActivity.this);
                confirmTipsDialog.init("确认删除？");
                confirmTipsDialog.setPositiveButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addressManager.deleteAddress(position);
                        confirmTipsDialog.dismiss();
                    }
                });
                confirmTipsDialog.setNegativeButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmTipsDialog.dismiss();
                    }
                });
                confirmTipsDialog.show();
                break;
            // Any view id not matched above, such as the row itself, lands here.
            default:
                // 选择地址模式下，选中地址后返回
                if (isChooseAddress) {
                    addressManager.setCurrentAddress(position);
                    finish();
                }
                break;
        }
    }

}
