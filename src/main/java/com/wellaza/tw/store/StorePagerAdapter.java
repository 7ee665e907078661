/*
 * Feeds ViewPager pages straight from a list shared with StoreActivity, so page count and content
 * change only when that list changes and notifyDataSetChanged is called.
 */
package com.wellaza.tw.store;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class StorePagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    public StorePagerAdapter(FragmentManager manager, List<Fragment>fragments){
        super(manager);
        this.fragments = fragments;
    }
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
