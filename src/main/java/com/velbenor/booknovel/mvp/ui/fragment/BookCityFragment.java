/*
 * Hosts a two-tab book-city screen: a header with two tab areas and a search area above a
 * ViewPager holding two BookCityItemFragment pages created with 1 and 2. Tab numbers are 1-based
 * while pager positions are 0-based. selectTab keeps the header styling, currentTab and the pager
 * in step whether the change comes from a header click or a swipe. initData builds the page list,
 * so it must run before clicks are handled. onResume reapplies the status-bar styling each time
 * the screen comes back.
 */
package com.velbenor.booknovel.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.app.BaseFragment;
import com.velbenor.booknovel.di.component.DaggerBookCityComponent;
import com.velbenor.booknovel.di.module.BookCityModule;
import com.velbenor.booknovel.contract.SplashView;
import com.velbenor.booknovel.mvp.presenter.BookCityPresenter;
import com.velbenor.booknovel.mvp.ui.activity.SearchHotActivity;

import java.util.ArrayList;
import java.util.List;

public class BookCityFragment extends BaseFragment<BookCityPresenter> implements SplashView {

    @BindView(R.id.fragment_book_city_top_ll)
    LinearLayout fragment_book_city_top_ll;
    @BindView(R.id.fragment_book_city_man_rl)
    RelativeLayout fragment_book_city_man_rl;
    @BindView(R.id.fragment_book_city_man_tv)
    TextView fragment_book_city_man_tv;
    @BindView(R.id.fragment_book_city_man_iv)
    AppCompatImageView fragment_book_city_man_iv;
    @BindView(R.id.fragment_book_city_woman_rl)
    RelativeLayout fragment_book_city_woman_rl;
    @BindView(R.id.fragment_book_city_woman_tv)
    TextView fragment_book_city_woman_tv;
    @BindView(R.id.fragment_book_city_woman_iv)
    AppCompatImageView fragment_book_city_woman_iv;
    @BindView(R.id.fragment_book_city_vp)
    ViewPager mViewPager;
    private List<BookCityItemFragment> fragments;
    private FragmentPagerAdapter pagerAdapter;
    /**
     * Holds the selected tab as 1 or 2; it starts at 1 to match the first page.
     */
    private int currentTab = 1;

    private void initViewPager() {
        fragments = new ArrayList<>();

        fragments.add(BookCityItemFragment.newInstance(1));
        fragments.add(BookCityItemFragment.newInstance(2));

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state, so each BookCityItemFragment's onResume, which starts its first load, runs only
        // once that page is shown.
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        // A limit equal to the page count, here 2, keeps both pages' views alive, so switching
        // tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Converts the pager position to the 1-based tab number; for example, swiping to
                // position 1 selects tab 2.
                selectTab(position +1);
            }
        });
    }

    /**
     * Gives the chosen tab text size 18 and a visible indicator, and the other tab size 15 and an
     * INVISIBLE indicator, which keeps its layout space so the header does not shift. It then
     * smoothly moves the pager to index minus one, so index 2 shows page 1.
     */
    private void selectTab(int index) {
        currentTab = index;
        fragment_book_city_man_tv.setTextSize(index == 1 ? 18 : 15);
        fragment_book_city_man_iv.setVisibility(currentTab == 1? View.VISIBLE: View.INVISIBLE);
        fragment_book_city_woman_tv.setTextSize(currentTab == 2 ? 18 : 15);
        fragment_book_city_woman_iv.setVisibility(currentTab == 2? View.VISIBLE: View.INVISIBLE);
        mViewPager.setCurrentItem(currentTab - 1, true);
    }

    public static BookCityFragment newInstance(){
        return new BookCityFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBookCityComponent.builder()
                .appComponent(appComponent)
                .module(new BookCityModule(this))
                .build().inject(this);
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_book_city,container,false);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Selects tab 1 before the pager is built, so the header starts styled for the first page.
        selectTab(1);
        initViewPager();
    }

    /**
     * The currentTab check runs before selectTab, because selectTab would make the check always
     * true. Tapping the tab that is already selected scrolls that page's list to the top, and
     * selectTab then runs in either case.
     */
    @OnClick({R.id.fragment_book_city_search_rl, R.id.fragment_book_city_man_rl, R.id.fragment_book_city_woman_rl})
    void clickEvent(View view){
        switch (view.getId()) {
            case R.id.fragment_book_city_search_rl:
                ArmsUtils.startActivity(SearchHotActivity.class);
                break;
            case R.id.fragment_book_city_man_rl:
                if (currentTab == 1) {
                    fragments.get(0).scrollToTop();
                }
                selectTab(1);
                break;
            case R.id.fragment_book_city_woman_rl:
                if (currentTab == 2) {
                    fragments.get(1).scrollToTop();
                }
                selectTab(2);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any exception from the status-bar setup is printed and swallowed, so onResume still
        // finishes; the header row serves as the title bar.
        try {
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.statusBarColor(R.color.write_C4C4C4);
            immersionBar.statusBarDarkFont(true);
            immersionBar.fitsSystemWindows(false);
            immersionBar.titleBar(fragment_book_city_top_ll);
            immersionBar.init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
