/*
 * Main screen with a bottom radio group of five tabs over a ViewPager. A swipe checks the matching
 * radio button and a checked button moves the pager, so the two stay in step. The tab first shown,
 * and the tab after each new intent, comes from the "position" extra. A version handed over at
 * launch can start an update, and a broadcast receiver closes the screen when the logout broadcast
 * arrives.
 */
package com.cn100.client.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.cn100.client.adapter.FragmentsPagerAdapter;
import com.cn100.client.autoupdate.ClientMultiUpdate;
import com.cn100.client.base.BaseActivity;
import com.cn100.client.bean.VersionBean;
import com.cn100.client.cn100.R;
import com.cn100.client.fragment.CartFragment;
import com.cn100.client.fragment.HomeWebViewFragment;
import com.cn100.client.fragment.MineFragment;
import com.cn100.client.fragment.OrderFragment;
import com.cn100.client.fragment.SortFragment;
import com.cn100.client.util.BroadCastConst;

/**
 * Tab host: home, category, cart, orders and mine, by the index callers send as "position".
 */
public class MainActivity extends BaseActivity {

    /**
     * Index i here must match page i in the fragments array built in onCreate, because both
     * listeners map between them by index.
     */
    private static final int[] TAB_IDS = {R.id.main_tab_home, R.id.main_tab_sort,
            R.id.main_tab_cart, R.id.main_tab_order, R.id.main_tab_mine};

    private ViewPager viewPager;
    private RadioGroup tabGroup;

    // 退出登录时关闭
    private BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        viewPager = (ViewPager) findViewById(R.id.main_view_pager);
        tabGroup = (RadioGroup) findViewById(R.id.main_tab_group);

        Fragment[] fragments = {HomeWebViewFragment.newInstance(0), new SortFragment(), new CartFragment(),
                new OrderFragment(), new MineFragment()};
        // All tabs stay alive; each loads its data when it is first shown.
        viewPager.setOffscreenPageLimit(fragments.length - 1);
        viewPager.setAdapter(new FragmentsPagerAdapter(getSupportFragmentManager(), null, fragments));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Checking the tab fires onCheckedChanged, which sets the pager to the page it is
                // already on.
                tabGroup.check(TAB_IDS[position]);
            }
        });
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < TAB_IDS.length; i++) {
                    if (TAB_IDS[i] == checkedId) {
                        // false switches pages without the scroll animation.
                        viewPager.setCurrentItem(i, false);
                    }
                }
            }
        });
        // Runs after both listeners are set, so checking the tab also moves the pager to that
        // page.
        showTab(getIntent());

        // Only the launch screen sends the version; offer the update only when it is newer.
        VersionBean versionBean = (VersionBean) getIntent().getSerializableExtra("version");
        if (versionBean != null && versionBean.getVersion() > versionBean.getCurrentVersion()) {
            new ClientMultiUpdate(this).StartUpdate(versionBean.getCurrentVersion(),
                    versionBean.getVersion(), versionBean.getUpdate_url(), versionBean.getPackage_name());
        }

        // Registered here and unregistered in onDestroy, so the two calls pair over the activity's
        // lifetime.
        registerReceiver(finishReceiver, new IntentFilter(BroadCastConst.INIENT_FINISH));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that later getIntent calls see the newest extras, not the launch intent.
        setIntent(intent);
        showTab(intent);
    }

    private void showTab(Intent intent) {
        // position must be 0 to 4; a missing extra gives 0, the home tab, and any other value is
        // outside TAB_IDS and throws ArrayIndexOutOfBoundsException.
        tabGroup.check(TAB_IDS[intent.getIntExtra("position", 0)]);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(finishReceiver);
    }
}
