/*
 * Runs the first-launch guide as a three-page ViewPager, with a radio-group indicator that follows
 * the current page. The first-install flag is cleared as soon as the guide opens. The button on
 * the last page starts MainActivity and closes the guide, which is the only way out because back
 * is swallowed.
 */
package com.cn100.client.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.cn100.client.adapter.GuidePagerAdapter;
import com.cn100.client.base.BaseActivity;
import com.cn100.client.cn100.R;
import com.cn100.client.cn100.databinding.ActivityGuideBinding;
import com.cn100.client.util.GuidePageTransformer;
import com.cn100.client.util.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity implements View.OnClickListener {

    private ActivityGuideBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_guide);
        initViewPager();
        // Cleared on open, so the guide counts as seen even if the user leaves before the last
        // page.
        SharedPreferenceUtils.setFirstInstall(this, false);
    }

    private void initViewPager() {
        List<View> viewList = new ArrayList<>();
        // Inflated without attaching to the pager; GuidePagerAdapter adds each page when it is
        // shown.
        View guideView1 = LayoutInflater.from(this).inflate(R.layout.guide_view_1, mBinding.guideViewPager, false);
        viewList.add(guideView1);
        View guideView2 = LayoutInflater.from(this).inflate(R.layout.guide_view_2, mBinding.guideViewPager, false);
        viewList.add(guideView2);
        View guideView3 = LayoutInflater.from(this).inflate(R.layout.guide_view_3, mBinding.guideViewPager, false);
        viewList.add(guideView3);
        // Only the third page has a button, so only that page can leave the guide.
        guideView3.findViewById(R.id.guide_btn).setOnClickListener(this);
        mBinding.guideViewPager.setAdapter(new GuidePagerAdapter(viewList));
        // Draws pages in reverse order while GuidePageTransformer animates the swipe.
        mBinding.guideViewPager.setPageTransformer(true, new GuidePageTransformer());
        mBinding.guideViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the indicator in step with the page; positions past 2 cannot occur with
                // three pages.
                switch (position) {
                    case 0:
                        mBinding.guideCircleGroup.check(R.id.guide_circle_1);
                        break;
                    case 1:
                        mBinding.guideCircleGroup.check(R.id.guide_circle_2);
                        break;
                    case 2:
                        mBinding.guideCircleGroup.check(R.id.guide_circle_3);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        startActivity(MainActivity.class);
        // Finishing here stops back from returning to the guide from MainActivity.
        finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes back; all other keys are reported as unhandled without passing them on
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the pager's page views when the activity is destroyed.
        mBinding.guideViewPager.removeAllViews();
    }
}
