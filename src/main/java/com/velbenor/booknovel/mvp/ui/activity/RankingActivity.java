/*
 * Shows a two-tab ranking screen, with a RankingItemFragment for channel 1 and one for channel 2.
 * Both fragments get the starting selection from the intent's select extra. initData reads the
 * intent, sets the title and search icon, then builds the pager. A sex extra of 1 opens the first
 * tab, and any other value opens the last.
 */
package com.velbenor.booknovel.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.app.BaseActivity;
import com.velbenor.booknovel.di.component.DaggerRankingComponent;
import com.velbenor.booknovel.di.RankingModule;
import com.velbenor.booknovel.contract.RankingBaseView;
import com.velbenor.booknovel.mvp.presenter.RankingPresenter;
import com.velbenor.booknovel.mvp.ui.fragment.RankingItemFragment;
import com.velbenor.booknovel.widget.TitlePagerAdapter;

public class RankingActivity extends BaseActivity<RankingPresenter> implements RankingBaseView {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    @BindView(R.id.toolbar_right_iv)
    AppCompatImageView toolbar_right_iv;

    private int sex;
    private int selectIndex;

    private TitlePagerAdapter<androidx.fragment.app.Fragment> pagerAdapter;

    private String[] pageTitles = {"男生频道", "女生频道"};

    @OnClick(R.id.toolbar_right_iv)
    void toSearch() {
        ArmsUtils.startActivity(SearchHotActivity.class);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRankingComponent
                .builder()
                .appComponent(appComponent)
                .rankingModule(new RankingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ranking;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With no extras, sex defaults to 1, which opens the first tab, and select defaults to 0.
        sex = getIntent().getIntExtra("sex", 1);
        selectIndex = getIntent().getIntExtra("select", 0);

        setTitle("榜单");

        toolbar_right_iv.setVisibility(View.VISIBLE);
        toolbar_right_iv.setImageDrawable(getDrawable(R.drawable.ic_search_white_24dp));

        setupViewPager();
    }

    private void setupViewPager() {
        // getPageTitle indexes pageTitles directly, so the adapter must never hold more fragments
        // than there are titles; exactly two are added below.
        pagerAdapter = new TitlePagerAdapter<androidx.fragment.app.Fragment>(this) {
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return pageTitles[position];
            }
        };

        pagerAdapter.addFragment(RankingItemFragment.newInstance(1, selectIndex));
        pagerAdapter.addFragment(RankingItemFragment.newInstance(2, selectIndex));

        mViewPager.setAdapter(pagerAdapter);
        // Called after setAdapter so the tab strip can read the page count and the titles from the
        // adapter.
        tabLayout.setViewPager(mViewPager);
        if (sex == 1) {
            mViewPager.setCurrentItem(0);
        } else {
            // getCount() - 1 gives the last page, which with two fragments is index 1.
            mViewPager.setCurrentItem(pagerAdapter.getCount() - 1);
        }
    }
}
