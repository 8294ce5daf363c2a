/*
 * Shows the user's favourite items, with an edit mode for deleting several at once.
 * GetItemFavPresenter fetches and deletes asynchronously and answers through the
 * IMineCollectionView callbacks, each posted to the UI thread. beanList holds the displayed items
 * and selectedList the checked ones. isEditing toggles the right-hand label and the bottom edit
 * bar. Delete joins the selected ids with commas, and a successful delete replaces beanList with
 * the items the presenter returns.
 */
package com.cn100.client.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cn100.client.adapter.MineCollectionAdapter;
import com.cn100.client.base.BaseActivity;
import com.cn100.client.bean.ItemBean;
import com.cn100.client.cn100.R;
import com.cn100.client.cn100.databinding.ActivityMineCollectionBinding;
import com.cn100.client.interfaces.OnItemClickListener;
import com.cn100.client.presenter.GetItemFavPresenter;
import com.cn100.client.util.ToastKit;
import com.cn100.client.view.IMineCollectionView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MineCollectionActivity extends BaseActivity implements OnItemClickListener, View.OnClickListener, IMineCollectionView {
    private ActivityMineCollectionBinding mBinding;
    private MineCollectionAdapter mineCollectionAdapter;
    /**
     * The presenter is built with this activity as its view, so its results come back through the
     * callbacks below.
     */
    private GetItemFavPresenter getFavPresenter = new GetItemFavPresenter(this);
    /**
     * Replaced by a new list on every fetch or delete; setMineCollectionAdapter then passes the
     * new list to the adapter.
     */
    private List<ItemBean> beanList = new ArrayList<>();
    /**
     * Holds items taken from beanList; contains and remove rely on ItemBean equality.
     */
    private List<ItemBean> selectedList = new ArrayList<>();
    private boolean isEditing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActionBar(R.string.mine_collection);
        mRightTv.setText(R.string.edit_str);
        mRightTv.setVisibility(View.VISIBLE);
        mRightTv.setOnClickListener(this);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_mine_collection);
        mBinding.deleteCollection.setOnClickListener(this);
        mBinding.allRb.setOnClickListener(this);
        setMineCollectionAdapter();
        initData();
    }

    @Override
    protected void initData() {
        // Starts the fetch; the result arrives in getFavItems or showGetPropItemsFailed.
        getFavPresenter.get_item_fav();
    }

    /**
     * Creates and wires the adapter on the first call; later calls just push the current beanList
     * to it.
     */
    private void setMineCollectionAdapter() {
        if (mineCollectionAdapter == null) {
            mineCollectionAdapter = new MineCollectionAdapter(beanList);
            mineCollectionAdapter.setOnItemClickListener(this);
            mBinding.collectionsRv.setLayoutManager(new LinearLayoutManager(this));
            mBinding.collectionsRv.setAdapter(mineCollectionAdapter);
        } else {
            mineCollectionAdapter.setData(beanList);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back_right_tv:
                // The adapter gets the toggled state before isEditing flips below. The adapter is
                // created in onCreate.
                mineCollectionAdapter.setEditing(!isEditing);
                // Leaving edit mode clears the selection and unchecks select-all, so the next edit
                // session starts empty.
                if (isEditing) { // 完成编辑
                    isEditing = false;
                    mRightTv.setText(R.string.edit_str);
                    mBinding.allRb.setChecked(false);
                    mBinding.editCollectionContainer.setVisibility(View.GONE);
                    selectedList.clear();
                } else { // 编辑状态
                    isEditing = true;
                    mRightTv.setText(R.string.finish_str);
                    mBinding.editCollectionContainer.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.all_rb:
                // selectedList is rebuilt to match the select-all box: every item in beanList when
                // checked, none when unchecked.
                mineCollectionAdapter.setAll(mBinding.allRb.isChecked());
                selectedList.clear();
                if (mBinding.allRb.isChecked()) {
                    selectedList.addAll(beanList);
                }
                break;
            case R.id.delete_collection:
                // The ids are joined with commas and the trailing comma is cut; for example, ids
                // 3, 8 and 15 give "3,8,15," and then "3,8,15". With nothing selected, no request
                // is sent.
                String ids = "";
                if (selectedList.size() > 0) {
                    for (ItemBean res : selectedList) {
                        ids += res.getId() + ",";
                    }

                    ids = ids.substring(0, ids.length() - 1);
                    getFavPresenter.remove_multi_fav(ids);
                }
                break;
        }
    }

    @Override
    public void getFavItems(final ItemBean[] items) {
        // The list is replaced and the adapter is updated on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Copies the array into a new mutable list, so later clear calls do not act on an
                // Arrays.asList view.
                beanList = new ArrayList<>(Arrays.asList(items));
                setMineCollectionAdapter();
            }
        });
    }

    @Override
    public void showGetPropItemsFailed(final String s) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastKit.showShort(getApplicationContext(), "" + s);
                // After a failed fetch the adapter is still set up with the current list, so the
                // screen is not left without one.
                setMineCollectionAdapter();
            }
        });
    }

    @Override
    public void deleteSuccess(final ItemBean[] items) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The old selection refers to items that may be gone, so it is cleared before the
                // list is replaced.
                selectedList.clear();
                beanList.clear();
                beanList = new ArrayList<>(Arrays.asList(items));
                // When nothing remains, edit mode is turned off and the edit bar is hidden, just
                // as when leaving edit mode by hand.
                if (beanList.size() == 0) {
                    isEditing = false;
                    mRightTv.setText(R.string.edit_str);
                    mBinding.allRb.setChecked(false);
                    mBinding.editCollectionContainer.setVisibility(View.GONE);
                }
                setMineCollectionAdapter();
            }
        });
    }

    @Override
    public void deleteFail(final String info) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastKit.showLong(MineCollectionActivity.this, info);
            }
        });
    }

    @Override
    public void onClick(View view, final int position) {
        switch (view.getId()) {
            case R.id.collection_item:
                // Opens the item's detail page with its id, marked as coming from a general page.
                Bundle bundle = new Bundle();
                bundle.putLong("commodityId", beanList.get(position).getId());
                // 由普通页面进入
                bundle.putString("fromSource", "general");
                startActivity(CommodityInfoActivity.class, bundle);
                break;
            case R.id.check_cb:
                // Tapping a checkbox toggles that item in the selection.
                ItemBean res = beanList.get(position);
                if (selectedList.contains(res)) {
                    selectedList.remove(res);
                } else {
                    selectedList.add(res);
                }

                // Keeps select-all in step with the selection; for example, with 3 items, checking
                // the third makes both sizes 3 and ticks the box.
                if (selectedList.size() == beanList.size()) {
                    mBinding.allRb.setChecked(true);
                } else {
                    mBinding.allRb.setChecked(false);
                }
                break;
        }
    }

}
