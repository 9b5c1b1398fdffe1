/*
 * Shows the user's read history as a paged list in a pull-to-refresh layout, with three buttons on
 * each row. initData builds the row adapter and its child-click handler, wires refresh to page 1
 * and load-more to the next page, and loads page 1. load records the requested page before asking
 * the presenter. Answers come back through ShelfBookView: showBookBean replaces or appends rows
 * according to that recorded page, showResult and showBookRemoved update one row by the position
 * sent with the request, and onComplete stops the indicators and decides whether more pages
 * remain.
 */
package com.velbenor.booknovel.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.app.AppConfig;
import com.velbenor.booknovel.app.BaseActivity;
import com.velbenor.booknovel.contract.ShelfBookView;
import com.velbenor.booknovel.di.component.DaggerReadHistoryComponent;
import com.velbenor.booknovel.di.module.ReadHistoryModule;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseShelfBook;
import com.velbenor.booknovel.mvp.model.entity.ResponseShelfBookBean;
import com.velbenor.booknovel.mvp.presenter.ReadHistoryPresenter;
import com.velbenor.booknovel.mvp.ui.holder.HistoryVH;
import com.velbenor.booknovel.utils.DateFormatUtils;
import com.velbenor.booknovel.utils.ToastUtils;

import java.util.ArrayList;

/**
 * The books the user has read, last read first: cover, title, author and time, with continue
 * reading, add to shelf and delete on each row. Pull to refresh reloads page 1, load-more appends
 * the next page.
 */
public class ReadHistoryActivity extends BaseActivity<ReadHistoryPresenter> implements ShelfBookView {

    @BindView(R.id.activity_read_history_srl)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.activity_read_history_rv)
    RecyclerView mRecyclerView;

    private BaseQuickAdapter<ResponseShelfBook, HistoryVH> adapter;
    /**
     * The page asked for last, and the number of pages the last answer gave.
     */
    private int page = 1;
    /**
     * 0 until the first answer, so a completion before any data (page 1 >= 0) turns load-more off.
     */
    private int totalPages;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerReadHistoryComponent.builder().appComponent(appComponent)
                .readHistoryModule(new ReadHistoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_read_history;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("阅读历史");
        adapter = new BaseQuickAdapter<ResponseShelfBook, HistoryVH>(R.layout.item_history, new ArrayList<>()) {
            @Override
            protected void convert(@NonNull HistoryVH holder, ResponseShelfBook book) {
                // The cover URL is IMAGE_BASE_URL with the book's spic path appended; the default
                // cover shows until it loads.
                Glide.with(getContext()).load(AppConfig.IMAGE_BASE_URL + book.getSpic())
                        .placeholder(R.mipmap.book_cover_default)
                        .into((ImageView) holder.getView(R.id.item_history_iv));
                holder.setText(R.id.item_history_title, book.getName())
                        .setText(R.id.item_history_author, book.getAuthor())
                        .setText(R.id.item_history_time_tv, DateFormatUtils.format(book.getTime()))
                        .setText(R.id.item_history_add_shelf, "1".equals(book.getIs_shelf()) ? "已在书架" : "加入书架");
            }
        };
        // Only these three child views reach the listener below; taps elsewhere on a row do
        // nothing.
        adapter.addChildClickViewIds(R.id.item_history_read_tv, R.id.item_history_add_shelf, R.id.item_history_delete_iv);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            ResponseShelfBook book = adapter.getItem(position);
            if (view.getId() == R.id.item_history_read_tv) {
                Intent intent = new Intent(this, ReadsActivity.class);
                // bid and last_read_num arrive as strings and are parsed for ReadsActivity's int
                // extras; a non-numeric value throws NumberFormatException here.
                intent.putExtra("bid", Integer.parseInt(book.getBid()));
                intent.putExtra("last_num", Integer.parseInt(book.getLast_read_num()));
                intent.putExtra("bookName", book.getName());
                startActivity(intent);
            } else if (view.getId() == R.id.item_history_add_shelf) {
                // The row position travels with the request, so showResult can update that row.
                mPresenter.addToShelf(book.getBid(), position);
            } else {
                // Reached only by the delete icon, the last of the three registered ids.
                mPresenter.deleteHistory(book.getBid(), position);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                load(page + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load(1);
            }
        });
        load(1);
    }

    private void load(int page) {
        // Stored before the request, so showBookBean and onComplete see the page that was asked
        // for.
        this.page = page;
        mPresenter.requestHistory(page);
    }

    @Override
    public void showBookBean(ResponseShelfBookBean bean) {
        totalPages = bean.getPaginate().getTotalnumber();
        // Page 1 replaces the rows, so a refresh drops everything loaded before it.
        if (page == 1) {
            adapter.setList(bean.getList());
        } else {
            adapter.addData(bean.getList());
        }
    }

    @Override
    public void showBookRemoved(int position) {
        ToastUtils.show("删除成功");
        // Removes the row at the position sent with the delete request.
        adapter.removeAt(position);
    }

    @Override
    public void showResult(BaseResponse baseResponse, int position) {
        ToastUtils.show(baseResponse.getMsg());
        // Only code 10000 marks the book as on the shelf; any other code only shows the message.
        if (baseResponse.getCode() == 10000) {
            // The item is changed in place and just that row is rebound, so its label switches
            // without reloading the list.
            adapter.getItem(position).setIs_shelf("1");
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onComplete() {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        // With totalPages 3, finishing page 3 turns load-more off, and a later refresh back to
        // page 1 turns it on again.
        if (page >= totalPages) {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mSmartRefreshLayout.resetNoMoreData();
        }
    }
}
