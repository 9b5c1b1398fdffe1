/*
 * Lists the user's coupons in a RecyclerView inside a pull-to-refresh layout, one server page at a
 * time. initData sets up the adapter and the refresh/load-more listener, then asks the presenter
 * for page 1. The presenter answers through showCouponList, whose current_page becomes the base
 * for the next load-more, and through onComplete, which stops the indicators.
 */
package com.velbenor.booknovel.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.app.BaseActivity;
import com.velbenor.booknovel.contract.CouponView;
import com.velbenor.booknovel.core.ui.adapter.CouponAdapter;
import com.velbenor.booknovel.di.CouponModule;
import com.velbenor.booknovel.di.component.DaggerCouponComponent;
import com.velbenor.booknovel.mvp.model.entity.ResponseCouponList;
import com.velbenor.booknovel.mvp.presenter.CouponPresenter;

import java.util.ArrayList;

/**
 * The user's coupons, a page at a time: pulling refreshes from the first page, scrolling to the
 * end loads the next one until the last page.
 */
public class CouponActivity extends BaseActivity<CouponPresenter> implements CouponView {

    @BindView(R.id.activity_coupon_srl)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.activity_coupon_rv)
    RecyclerView mRecyclerView;

    /**
     * Built with an empty list; rows arrive only through setList or addData in showCouponList.
     */
    private CouponAdapter adapter;
    /** The last page shown. */
    private int page = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCouponComponent.builder()
                .appComponent(appComponent)
                .couponModule(new CouponModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_coupon;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我的优惠券");
        adapter = new CouponAdapter(new ArrayList<>(), false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mSmartRefreshLayout.resetNoMoreData();
                mPresenter.getCouponList(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page moves only when an answer arrives, so after page 3 is shown this asks for
                // page 4.
                mPresenter.getCouponList(page + 1);
            }
        });
        mPresenter.getCouponList(1);
    }

    @Override
    public void showCouponList(ResponseCouponList data) {
        ResponseCouponList.CouponPage couponPage = data.getData();
        page = couponPage.getCurrent_page();
        // The first page replaces the list, a later one is appended.
        if (page <= 1) {
            adapter.setList(couponPage.getList());
        } else {
            adapter.addData(couponPage.getList());
        }
        // With last_page 3, the answer for page 3 turns load-more off; an empty result reporting
        // last_page 0 also turns it off, since 1 >= 0.
        if (page >= couponPage.getLast_page()) {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onComplete() {
        // onComplete does not say which request ended, so both the refresh and the load-more
        // indicators are stopped.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }
}
