/*
 * Pages through a module's books with pull-to-refresh and load-more. loadPage records the
 * requested page and sends mid and page to the presenter. showSearchResult replaces or extends the
 * adapter's list with that page. onComplete closes both refresh states and turns load-more off
 * once the last page is reached. page is shared by the request and the answer, so each answer is
 * read against the page last asked for.
 */
package com.velbenor.booknovel.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.app.BaseActivity;
import com.velbenor.booknovel.contract.SearchResultView;
import com.velbenor.booknovel.di.component.DaggerBookListComponent;
import com.velbenor.booknovel.di.module.BookListModule;
import com.velbenor.booknovel.mvp.model.entity.ResponseSearchData;
import com.velbenor.booknovel.mvp.presenter.ChannelItemPresenter;
import com.velbenor.booknovel.ui.adapter.list.BookListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * All the books of one home module ("more" on a home row), page by page. Extras: "mid" the module
 * id, "name" its title.
 */
public class BookListActivity extends BaseActivity<ChannelItemPresenter> implements SearchResultView {

    private SmartRefreshLayout refreshLayout;
    private BookListAdapter adapter;
    /**
     * Read once from the intent and sent with every page request, as null if the extra is missing.
     */
    private String mid;
    /**
     * The page last requested, not the last one loaded; it changes before the answer arrives.
     */
    private int page = 1;
    /**
     * Taken from each answer's paginate, and 0 until the first answer.
     */
    private int totalPages;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBookListComponent.builder()
                .appComponent(appComponent)
                .bookListModule(new BookListModule(this))
                .build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_book_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mid = getIntent().getStringExtra("mid");
        setTitle(getIntent().getStringExtra("name"));

        adapter = new BookListAdapter(new ArrayList<>());
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, BookDetailActivity.class);
            // position indexes the adapter's current data, so it counts across all loaded pages.
            intent.putExtra("bid", adapter.getData().get(position).getId());
            ArmsUtils.startActivity(intent);
        });
        RecyclerView recyclerView = findViewById(R.id.activity_book_list_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        refreshLayout = findViewById(R.id.activity_book_list_srl);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                loadPage(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // After page 2 has been requested, load-more asks for page 3.
                loadPage(page + 1);
            }
        });
        loadPage(1);
    }

    private void loadPage(int page) {
        this.page = page;
        // A refresh turns load-more back on after an earlier last page turned it off.
        if (page == 1) {
            refreshLayout.resetNoMoreData();
        }
        Map<String, String> map = new HashMap<>();
        map.put("mid", mid);
        map.put("page", String.valueOf(page));
        mPresenter.getSearchData(map);
    }

    /**
     * Page 1 replaces the list, later pages append to it.
     */
    @Override
    public void showSearchResult(ResponseSearchData data) {
        // onComplete compares this total with page to decide whether more pages exist.
        totalPages = data.getPaginate().getTotalnumber();
        if (page == 1) {
            adapter.setList(data.getList());
        } else {
            adapter.addData(data.getList());
        }
    }

    @Override
    public void onComplete() {
        // Both states are finished because the request does not record which gesture started it.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // With a total of 3, page 3 turns load-more off and page 2 leaves it on; if onComplete
        // runs before any answer, totalPages is still 0, so load-more is turned off as well.
        if (page >= totalPages) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
