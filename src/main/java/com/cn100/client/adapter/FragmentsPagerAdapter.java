/*
 * Backs a ViewPager with a fixed array of fragments and optional titles.
 */
package com.cn100.client.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * One page per fragment; titles pair with the fragments by index and may be null.
 */
public class FragmentsPagerAdapter extends FragmentPagerAdapter {
    private String[] titles;
    private Fragment[] fragments;

    public FragmentsPagerAdapter(FragmentManager fm, String[] titles, Fragment[] fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same instance every time, so each page keeps the fragment it was given.
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When titles is not null it must be at least as long as fragments, because it is indexed
        // by the same position.
        return titles == null ? null : titles[position];
    }
}
