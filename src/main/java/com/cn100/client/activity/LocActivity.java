/*
 * Location picker screen that lists cities from two fixed in-memory lists. onCreate fills the
 * lists before initView binds them, because the adapters are built from them. The hot cities go
 * into a three-column vertical grid through HotLocationAdapter, and the rest into a ListView with
 * one row per city. onTitleClick handles the title buttons, either closing the screen or opening
 * MainActivity at a given tab position.
 */
package com.cn100.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.cn100.client.adapter.HotLocationAdapter;
import com.cn100.client.base.BaseActivity;
import com.cn100.client.cn100.R;

import java.util.ArrayList;
import java.util.List;

public class LocActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Nine hot cities shown in the grid; mData holds the four others shown in the list.
     */
    private List<String> mHotData;
    private List<String> mData;
    private RecyclerView locHotRv;
    private ListView locLv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loc);
        initTestData();
        initView();
    }

    /**
     * Must run before initView, which hands both lists to adapters.
     */
    private void initTestData() {
        mHotData = new ArrayList<>();
        mHotData.add("上海");
        mHotData.add("杭州");
        mHotData.add("北京");
        mHotData.add("广州");
        mHotData.add("成都");
        mHotData.add("深圳");
        mHotData.add("厦门");
        mHotData.add("南京");
        mHotData.add("重庆");
        mData = new ArrayList<>();
        mData.add("抚州");
        mData.add("丽江");
        mData.add("合肥");
        mData.add("上饶");
    }

    @Override
    protected void initActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setElevation(0);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(R.layout.title_loc_bar);
        }
    }

    @Override
    public void initView() {
        locHotRv = (RecyclerView) findViewById(R.id.loc_hot_rv);
        locLv = (ListView) findViewById(R.id.loc_lv);

        HotLocationAdapter mAdapter = new HotLocationAdapter(getBaseContext(), mHotData);
        // Three columns, so the nine hot cities fill three rows.
        locHotRv.setLayoutManager(new GridLayoutManager(getBaseContext(), 3, LinearLayoutManager.VERTICAL, false));
        locHotRv.setAdapter(mAdapter);

        // A divider height of 0 removes the lines between list rows.
        locLv.setDividerHeight(0);
        locLv.setAdapter(new ArrayAdapter<String>(this, R.layout.item_history, mData));
    }

    public void onTitleClick(View view) {
        // The intent is built up front but used only by the two cases that open MainActivity, with
        // position 1 or 2.
        Intent intent = new Intent(this, MainActivity.class);
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_more_choose:
                intent.putExtra("position", 1);
                startActivity(intent);
                break;
            case R.id.title_cart:
                intent.putExtra("position", 2);
                startActivity(intent);
                break;

        }
    }

    @Override
    public void onClick(View v) {

    }
}
