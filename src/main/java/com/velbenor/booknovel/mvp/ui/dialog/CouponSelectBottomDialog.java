/*
 * Presents a coupon response as two tabs, one for usable and one for unusable coupons, each backed
 * by a CouponSelectFragment inside a bottom dialog. The dialog supplies its layout and height to
 * BaseBottomDialog. The caller sets the response through setCouponSelect. Each onResume then calls
 * refreshData, which builds the tab titles and a new pager adapter only when a response is
 * present. onDestroy drops the response and the titles.
 */
package com.velbenor.booknovel.mvp.ui.dialog;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.mvp.model.entity.ResponseCouponSelect;
import com.velbenor.booknovel.mvp.ui.fragment.CouponSelectFragment;
import com.velbenor.booknovel.widget.TitlePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CouponSelectBottomDialog extends BaseBottomDialog {

    @BindView(R.id.mTabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    private ResponseCouponSelect couponSelect;
    private TitlePagerAdapter pagerAdapter;
    private List<String> titles;

    private void initTabs() {
        titles = new ArrayList<>();
        // A null list and an empty list both give a count of 0, so the tab still appears. For
        // example, three usable coupons give the title "可用优惠券（3)".
        if (couponSelect.getUseable() != null && couponSelect.getUseable().size() > 0) {
            titles.add("可用优惠券（" + couponSelect.getUseable().size() + ")");
        } else {
            titles.add("可用优惠券（0)");
        }
        if (couponSelect.getUnuseable() != null && couponSelect.getUnuseable().size() > 0) {
            titles.add("不可用优惠券（" + couponSelect.getUnuseable().size() + ")");
        } else {
            titles.add("不可用优惠券（0)");
        }

        pagerAdapter = new TitlePagerAdapter<CouponSelectFragment>(this) {
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Positions follow insertion order: 0 is the usable tab and 1 is the unusable one,
                // matching the two addFragment calls below.
                return titles.get(position);
            }
        };
        pagerAdapter.addFragment(new CouponSelectFragment(couponSelect.getUseable(), true));
        pagerAdapter.addFragment(new CouponSelectFragment(couponSelect.getUnuseable(), false));
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bottom_coupon_select_layout;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected int getContentHeight() {
        int height = getResources().getDisplayMetrics().heightPixels;
        // Leaves about five sixths of the screen height for the content. On a 2000-pixel display,
        // 2000/6 truncates to 333, giving 1667.
        return  height- (height / 6);
    }

    @Override
    protected void refreshData() {
        if (couponSelect != null) {
            initTabs();
        }
    }

    public void setCouponSelect(ResponseCouponSelect couponSelect) {
        this.couponSelect = couponSelect;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        couponSelect = null;
        if (titles != null) {
            titles.clear();
            titles = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }
}
