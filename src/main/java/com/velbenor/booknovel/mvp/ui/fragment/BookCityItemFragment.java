/*
 * Shows one book-city feed page for a sex value read from its arguments: 1 selects the man CDN
 * address from the cache, and any other value selects the woman one. The presenter's loadData
 * fetches that address on the first resume and on each pull-to-refresh. Results come back through
 * showManBean, which flattens the response into adapter rows, while showError and onComplete only
 * end the refresh animation. Once showManBean has run, later resumes skip loading.
 */
package com.velbenor.booknovel.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.app.BaseFragment;
import com.velbenor.booknovel.di.component.DaggerBookCityItemComponent;
import com.velbenor.booknovel.contract.ManBeanView;
import com.velbenor.booknovel.ui.adapter.list.HomeMultiAdapter;
import com.velbenor.booknovel.utils.CacheUtils;
import com.velbenor.booknovel.di.module.BookCityItemModule;
import com.velbenor.booknovel.mvp.model.entity.BodyBean;
import com.velbenor.booknovel.mvp.model.entity.ModuleBean;
import com.velbenor.booknovel.mvp.model.entity.ResponseManBean;
import com.velbenor.booknovel.mvp.presenter.BookCityItemPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class BookCityItemFragment extends BaseFragment<BookCityItemPresenter> implements ManBeanView {

    @BindView(R.id.fragment_book_city_item_smart_resfresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.fragment_book_city_item_rv)
    RecyclerView mRecyclerView;
    private HomeMultiAdapter adapter;
    private List<BodyBean> bodyList;
    /**
     * The address passed to every load; initView sets it from the cache.
     */
    private String cdnUrl = "";
    private int sex;
    /**
     * Becomes true on the first showManBean call, even with a null response, and from then on
     * stops onResume from loading again.
     */
    private boolean dataLoaded = false;
    private LinearLayoutManager layoutManager;

    private View createLoadingView(){
        // The RecyclerView is passed as parent without attaching, so the view's layout params
        // are resolved for it.
        return getLayoutInflater().inflate(R.layout.head_book_city, mRecyclerView, false);
    }

    private void initRecyclerView() {
        bodyList = new ArrayList<>();
        adapter = new HomeMultiAdapter();
        adapter.setFragment(this);
        layoutManager = new LinearLayoutManager(this.mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        // A fixed size tells the RecyclerView that its own dimensions do not depend on adapter
        // contents, so item changes do not trigger a relayout of the list view itself.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
        // The head_book_city layout is set as the adapter's empty view.
        adapter.setEmptyView(createLoadingView());
    }

    private void initRefreshLayout() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads the same address; the spinner stops when showError or onComplete calls
                // finishRefresh.
                mPresenter.loadData(cdnUrl);
            }
        });
    }

    /**
     * Stores sex under the key "sex" so it survives fragment recreation; for example,
     * newInstance(2) makes a page that initView maps to the woman address.
     */
    public static BookCityItemFragment newInstance(int sex){
        BookCityItemFragment fragment = new BookCityItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sex", sex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBookCityItemComponent.builder()
                .appComponent(appComponent)
                .module(new BookCityItemModule(this))
                .build().inject(this);
    }

    @Override
    public void showError(String message) {
        onComplete();
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_book_city_item,container,false);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // A missing key falls back to 1, the man page.
        sex = getArguments().getInt("sex", 1);
        if (sex == 1) {
            cdnUrl = CacheUtils.getString("home_cdn_man");
        } else {
            cdnUrl = CacheUtils.getString("home_cdn_woman");
        }

        initRefreshLayout();
        initRecyclerView();
    }

    /**
     * Does nothing until initRecyclerView has created the layout manager.
     */
    public void scrollToTop() {
        if (layoutManager != null) {
            layoutManager.scrollToPosition(0);
        }
    }

    @Override
    public void onComplete() {
        // The field is null once the binding's unbind has cleared it, so a late callback is
        // ignored.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because the parent pager resumes only its current page, the second tab's first load
        // waits until that tab is shown.
        if (!dataLoaded) {
            mPresenter.loadData(cdnUrl);
        }
    }

    @Override
    public void showManBean(ResponseManBean responseManBean) {
        // bodyList is cleared first so that a refresh replaces the rows instead of appending to
        // them. With a null response the list is emptied, but setList is not called.
        dataLoaded = true;
        bodyList.clear();

        // Rows are ordered as head, then a built gold row, then the body entries. For example, 3
        // body entries give 5 rows.
        if (responseManBean != null) {
            BodyBean headerBodyBean = new BodyBean();
            headerBodyBean.setList(responseManBean.getHome().getHead().getList());
            headerBodyBean.setModule(responseManBean.getHome().getHead().getModule());
            bodyList.add(headerBodyBean);

            BodyBean headerGoldBodyBean = new BodyBean();
            ModuleBean moduleBean = new ModuleBean();
            // The built row carries style "-1" and this page's sex, and its only data is the
            // head's gold list.
            moduleBean.setStyle("-1");
            moduleBean.setSex(String.valueOf(sex));
            headerGoldBodyBean.setModule(moduleBean);
            headerGoldBodyBean.setGoldList(responseManBean.getHome().getHead().getGoldList());
            bodyList.add(headerGoldBodyBean);

            for (BodyBean bodyBean: responseManBean.getHome().getBody()) {
                bodyList.add(bodyBean);
            }

            adapter.setList(bodyList);
        }
    }
}
