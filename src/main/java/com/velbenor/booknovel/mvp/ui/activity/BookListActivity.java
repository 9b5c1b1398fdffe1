package com.velbenor.booknovel.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.app.AppConfig;
import com.velbenor.booknovel.app.BaseActivity;
import com.velbenor.booknovel.contract.SearchResultView;
import com.velbenor.booknovel.di.component.DaggerBookListComponent;
import com.velbenor.booknovel.di.module.BookListModule;
import com.velbenor.booknovel.mvp.model.entity.ResponseSearchData;
import com.velbenor.booknovel.mvp.model.entity.ResponseSearchDataBean;
import com.velbenor.booknovel.mvp.presenter.ChannelItemPresenter;
import com.velbenor.booknovel.mvp.ui.holder.BookListVH;

import java.util.HashMap;
import java.util.Map;

/**
 * All the books of one home module ("more" on a home row), page by page. Extras: "mid" the module
 * id, "name" its title.
 */
public class BookListActivity extends BaseActivity<ChannelItemPresenter> implements SearchResultView {

    private SmartRefreshLayout refreshLayout;
    private BaseQuickAdapter<ResponseSearchDataBean, BookListVH> adapter;
    private String mid;
    private int page = 1;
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

        adapter = new BaseQuickAdapter<ResponseSearchDataBean, BookListVH>(R.layout.item_search) {
            @Override
            protected void convert(@NonNull BookListVH holder, ResponseSearchDataBean book) {
                holder.setText(R.id.item_search_title, book.getName())
                        .setText(R.id.item_search_descp, book.getDescp())
                        .setText(R.id.item_search_author, book.getAuthor())
                        .setText(R.id.item_search_type, book.getCategory_name())
                        .setText(R.id.item_search_status, "0".equals(book.getIs_end()) ? "连载" : "完结");
                Glide.with(getContext()).load(AppConfig.IMAGE_BASE_URL + book.getSpic())
                        .placeholder(R.mipmap.book_cover_default)
                        .into((ImageView) holder.getView(R.id.item_search_iv));
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, BookDetailActivity.class);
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
                loadPage(page + 1);
            }
        });
        loadPage(1);
    }

    private void loadPage(int page) {
        this.page = page;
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
        if (data.getCode() != 10000 || data.getList() == null) {
            return;
        }
        totalPages = data.getPaginate() != null ? data.getPaginate().getTotalnumber() : page;
        if (page == 1) {
            adapter.setList(data.getList());
        } else {
            adapter.addData(data.getList());
        }
    }

    @Override
    public void onComplete() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (page >= totalPages) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
