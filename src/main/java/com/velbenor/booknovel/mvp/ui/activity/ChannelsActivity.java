/*
 * Shows two category pages in a swipeable pager under a sliding tab strip, each page a
 * ChannelItemFragment built for one sex value. initData reads the intent extras, creates one
 * fragment per page, gives the requested category id only to the page matching "sex", links the
 * tab strip to the pager and then selects that page.
 */
package com.velbenor.booknovel.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.app.BaseActivity;
import com.velbenor.booknovel.mvp.ui.fragment.ChannelItemFragment;
import com.velbenor.booknovel.widget.TitlePagerAdapter;

/**
 * Book categories: a 男生 and a 女生 page, each a ChannelItemFragment. Extra "sex" (1 man, 2 woman)
 * opens its page, and "id" (a category id, "" for the first) is that page's first category.
 */
public class ChannelsActivity extends BaseActivity {

    private static final String[] PAGE_TITLES = {"男生", "女生"};

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_channels;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        int sex = getIntent().getIntExtra("sex", 1);
        // getStringExtra gives null when the extra is absent, and that null is what the matching
        // page receives.
        String id = getIntent().getStringExtra("id");
        setTitle("分类");

        TitlePagerAdapter<ChannelItemFragment> pagerAdapter = new TitlePagerAdapter<ChannelItemFragment>(this) {
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return PAGE_TITLES[position];
            }
        };
        for (int pageSex = 1; pageSex <= 2; pageSex++) {
            pagerAdapter.addFragment(ChannelItemFragment.newInstance(pageSex, pageSex == sex ? id : "", ""));
        }
        ViewPager viewPager = findViewById(R.id.activity_channels_vp);
        viewPager.setAdapter(pagerAdapter);
        ((SlidingTabLayout) findViewById(R.id.activity_channels_tab)).setViewPager(viewPager);
        viewPager.setCurrentItem(sex == 2 ? 1 : 0);
    }
}
