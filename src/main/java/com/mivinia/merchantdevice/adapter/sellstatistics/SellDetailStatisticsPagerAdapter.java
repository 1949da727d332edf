/*
 * Backs a tabbed pager with one fragment per StatisticsListHolder, in list order. The holder list
 * is kept by reference, so the page count and the fragments follow its current contents. Titles
 * are matched to positions, not to holders, so the list order must agree with them.
 */
package com.mivinia.merchantdevice.adapter.sellstatistics;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.mivinia.merchantdevice.app.statistics.list.StatisticsListHolder;

import java.util.List;

public class SellDetailStatisticsPagerAdapter extends FragmentPagerAdapter {
    private final List<StatisticsListHolder> mHolders;

    public SellDetailStatisticsPagerAdapter(FragmentManager fm, List<StatisticsListHolder> holders) {
        super(fm);
        mHolders = holders;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for a fragment only when none exists yet for that position, so
        // provideFragment is not called on every page switch.
        return mHolders.get(position).provideFragment();
    }

    @Override
    public int getCount() {
        return mHolders.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        CharSequence title;
        // Positions 0 to 4 have fixed titles; any later position falls back to the default title
        // from the superclass.
        switch (position) {
            case 0:
                title = "商品统计";
                break;
            case 1:
                title = "货主统计";
                break;
            case 2:
                title = "交易统计";
                break;
            case 3:
                title = "经营户统计";
                break;
            case 4:
                title = "交易区统计";
                break;
            default:
                title = super.getPageTitle(position);
                break;
        }
        return title;
    }
}
