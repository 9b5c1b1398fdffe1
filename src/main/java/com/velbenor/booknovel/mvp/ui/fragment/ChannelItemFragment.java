/*
 * Shows a two-column grid of books for one category, with a header of category chips and status
 * chips, and pages through search results with pull-to-refresh and load-more. Every trigger first
 * sets isRefresh and then calls loadBooks: a chip click, a refresh, a load-more or a tap on the
 * empty view. loadBooks builds the request map from sex, categoryId, statusFilter and page and
 * passes it to the presenter. showSearchResult reads isRefresh again to choose between replacing
 * and appending to books, and onComplete closes the refresh UI and stops load-more on the last
 * page. initData must read the arguments before the header is built, because the header reads sex
 * and may fill in categoryId.
 */
package com.velbenor.booknovel.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.ArmsUtils;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.app.BaseFragment;
import com.velbenor.booknovel.contract.SearchResultView;
import com.velbenor.booknovel.core.ui.adapter.BookSearchAdapter;
import com.velbenor.booknovel.di.component.ChannelItemComponent;
import com.velbenor.booknovel.di.component.DaggerChannelItemComponent;
import com.velbenor.booknovel.di.ChannelItemModule;
import com.velbenor.booknovel.mvp.model.entity.BeanCategoryMan;
import com.velbenor.booknovel.mvp.model.entity.ResponseSearchData;
import com.velbenor.booknovel.mvp.model.entity.ResponseSearchDataBean;
import com.velbenor.booknovel.mvp.presenter.ChannelItemPresenter;
import com.velbenor.booknovel.mvp.ui.activity.BookDetailActivity;
import com.velbenor.booknovel.utils.CacheUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChannelItemFragment extends BaseFragment<ChannelItemPresenter> implements SearchResultView {

    @BindView(R.id.categoryChannelSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.categoryChannelRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * 1 selects the "category_man" cache and any other value selects "category_woman"; it is also
     * sent as the sex request parameter.
     */
    private int sex;
    /**
     * Page total from the last non-empty successful response's paginate block, reset to 0 on each
     * refresh; onComplete compares it with page.
     */
    private int totalCount;
    /**
     * Parallel to statusValues by index: the first label maps to -1, meaning no status filter, and
     * the other two map to is_end values 0 and 1.
     */
    private String[] statusLabels = new String[]{"全部", "连载", "完结"};
    private String statusLabel;
    private int[] statusValues = new int[]{-1, 0, 1};
    /**
     * One-based page of the current query; load-more increments it before the request, and a
     * failed load-more decrements it again.
     */
    private int page = 1;
    private String categoryName = "";
    private String categoryId = "";
    /**
     * -1 leaves is_end out of the request; any other value is sent as is_end.
     */
    private int statusFilter = -1;
    /**
     * Shared between trigger and response: it is set just before loadBooks, then read in loadBooks
     * and again in showSearchResult, so overlapping requests follow the most recent trigger.
     */
    private boolean isRefresh = true;
    private List<ResponseSearchDataBean> books;
    private BookSearchAdapter adapter;

    private List<BeanCategoryMan> categories;

    /**
     * Shown when a successful response has no books; tapping it reruns the query from page 1 with
     * the current filters.
     */
    private View createEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.empty_layout, mRecyclerView, false);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isRefresh = true;
                loadBooks();
            }
        });
        return emptyView;
    }

    /**
     * Built once from initRecyclerView, so both chip sets reflect sex and the category values at
     * that moment.
     */
    private View createHeaderView() {
        View headerView = getLayoutInflater().inflate(R.layout.layout_category_header, mRecyclerView, false);
        ChipGroup chipGroup0 = headerView.findViewById(R.id.categoryChipGroup0);
        ChipGroup chipGroup1 = headerView.findViewById(R.id.categoryChipGroup1);
        initCategoryChips(chipGroup0);
        initStatusChips(chipGroup1);
        return headerView;
    }

    private View createLoadingView() {
        return getLayoutInflater().inflate(R.layout.loading_view, mRecyclerView, false);

    }

    /**
     * Header and empty view are enabled together, so the chip header stays visible while the
     * loading or empty view fills the grid. The first empty view is the loading view, which stays
     * until a response replaces it.
     */
    private void initRecyclerView(){
        books = new ArrayList<>();
        adapter = new BookSearchAdapter(books);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRecyclerView.setHasFixedSize(true);
        adapter.addHeaderView(createHeaderView());
        adapter.setHeaderWithEmptyEnable(true);
        adapter.setEmptyView(createLoadingView());
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Ignores positions past the end of books, so a tap never indexes outside the
                // list.
                if (position < books.size()) {
                    Intent intent = new Intent(mContext, BookDetailActivity.class);
                    intent.putExtra("bid", books.get(position).getId());
                    ArmsUtils.startActivity(intent);
                }
            }
        });
    }

    private void initRefreshLayout() {
        // Both gestures go through loadBooks; only isRefresh differs, which selects page 1 or the
        // next page.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                isRefresh = false;
                loadBooks();
            }

            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                isRefresh = true;
                loadBooks();
            }
        });
    }

    private void initStatusChips(final ChipGroup chipGroup) {
        chipGroup.removeAllViews();
        for (final String s : statusLabels) {
            final Chip chip = (Chip) getLayoutInflater().inflate(R.layout.layout_category_chip, chipGroup, false);
            chip.setText(s);
            chip.setGravity(Gravity.CENTER);
            // The chip with the first label starts checked, matching the initial statusFilter of
            // -1.
            if (statusLabels[0].equals(s)) {
                chip.setChecked(true);
            }
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isRefresh = true;
                    // Clearing the group before checking this chip keeps a single status chip
                    // checked.
                    chipGroup.clearCheck();
                    chip.setChecked(true);
                    String label = ((TextView) view).getText().toString();
                    // Maps the clicked text back to its index. Example: clicking the third chip
                    // sets statusFilter to statusValues[2], which is 1, so the request carries
                    // is_end=1.
                    for (int i = 0; i < statusLabels.length; i++) {
                        if (label.equals(statusLabels[i])) {
                            if (i < statusValues.length) {
                                statusLabel = statusLabels[i];
                                statusFilter = statusValues[i];
                            }
                            loadBooks();
                        }
                    }

                }
            });
            chipGroup.addView(chip);
        }
    }

    /**
     * Category chips come from cached JSON under "category_man" when sex is 1, otherwise under
     * "category_woman". If parsing throws or the cache is empty, categories is the empty list and
     * no chips are added.
     */
    private void initCategoryChips(final ChipGroup chipGroup) {
        chipGroup.removeAllViews();
        String categoryJson = CacheUtils.getString(sex == 1 ? "category_man" : "category_woman");

        categories = new ArrayList<>();
        try {
            Type listType = new TypeToken<List<BeanCategoryMan>>() {
            }.getType();
            categories = new Gson().fromJson(categoryJson, listType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // fromJson can return null instead of throwing, so null is also turned into an empty list
        // for the loop below.
        if (categories == null)
            categories = new ArrayList<>();
        // Without a preselected category, default to the first one
        if ("".equals(categoryId)) {
            if (categories != null && categories.size() > 0) {
                // Choosing the first category here also fixes category_id for the first loadBooks,
                // which runs after this header is built.
                categoryId = categories.get(0).getId();
                categoryName = categories.get(0).getName();
            }
        }
        chipGroup.setChipSpacingVertical(-20);
        for (final BeanCategoryMan category : categories) {
            final Chip chip = (Chip) getLayoutInflater().inflate(R.layout.layout_category_chip, chipGroup, false);
            chip.setText(category.getName());
            chip.setGravity(Gravity.CENTER);
            // Selection is matched by name, not id, so the chip whose name equals categoryName
            // starts checked.
            if (categoryName.equals(category.getName())) {
                chip.setChecked(true);
            }
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isRefresh = true;
                    chipGroup.clearCheck();
                    chip.setChecked(true);
                    String cate = ((TextView) view).getText().toString();
                    // Matches by name; if several categories share the clicked name, each one
                    // updates the fields and calls loadBooks, and the last match sets the final
                    // category.
                    for (BeanCategoryMan category:categories) {
                        if (cate.equals(category.getName())) {
                            categoryName = category.getName();
                            categoryId = category.getId();
                            loadBooks();
                        }
                    }
                }
            });
            chipGroup.addView(chip);
        }
    }


    /**
     * The bundle keys "sex", "id" and "name" are the ones initData reads back.
     */
    public static ChannelItemFragment newInstance(int sex,String categoryId, String categoryName){
        ChannelItemFragment fragment = new ChannelItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sex", sex);
        bundle.putString("id", categoryId);
        bundle.putString("name", categoryName);
        fragment.setArguments(bundle);

        return fragment;
    }

    private void loadBooks() {
        // A refresh restarts at page 1 and clears any no-more-data state set by onComplete;
        // otherwise the next page is requested. Example: once page 2 has loaded, load-more asks
        // for page 3.
        if (isRefresh) {
            page = 1;
            totalCount = 0;
            if (mSmartRefreshLayout != null)
                mSmartRefreshLayout.resetNoMoreData();
        } else {
            page = page + 1;
        }

        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("type", "category");
        map.put("sex",String.valueOf(sex));
        map.put("category_id", categoryId);
        if (statusFilter != -1)
            map.put("is_end", String.valueOf(statusFilter));
        // The loading view replaces any earlier empty view while the request runs.
        adapter.setEmptyView(createLoadingView());
        mPresenter.getSearchData(map);
    }


    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_channel_content_item,container,false);
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with a module that receives this fragment as the view, then
        // injects this fragment's fields.
        ChannelItemComponent.Builder builder = DaggerChannelItemComponent.builder();
        builder.appComponent(appComponent);
        builder.channelItemModule(new ChannelItemModule(this));
        builder.build().inject(this);
    }

    @Override
    public void onComplete() {
        // Both finish calls run, whichever gesture started the request.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();

            // Last page reached
            if (page == totalCount) {
                // Example: if paginate reported 3, loading page 3 turns off load-more until the
                // next refresh calls resetNoMoreData.
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (categories != null) {
            categories.clear();
            categories = null;
        }
        if (books != null) {
            books.clear();
            books = null;
        }
    }

    @Override
    public void showSearchResult(ResponseSearchData responseSearchData) {
        // 10000 is the only code treated as success; a null response or any other code goes to the
        // failure branch. A failed refresh changes nothing here, so the loading view set by
        // loadBooks stays.
        if (responseSearchData != null && responseSearchData.getCode() == 10000) {
            // A refresh replaces the books; a load-more keeps them and appends the new page.
            if (isRefresh) {
                books.clear();
            }
            if (responseSearchData.getList() != null && responseSearchData.getList().size() > 0) {
                // totalCount changes only when a non-empty page carries a paginate block;
                // otherwise it keeps its earlier value.
                if (responseSearchData.getPaginate() != null)
                    totalCount = responseSearchData.getPaginate().getTotalnumber();
                books.addAll(responseSearchData.getList());
                adapter.setList(books);
            } else {
                // Swaps the loading view for the tappable empty view so the user can retry.
                adapter.setList(books);
                adapter.setEmptyView(createEmptyView());
                adapter.setUseEmpty(true);
            }
        } else if (!isRefresh) {
            // The page that failed is asked for again by the next load-more.
            page = page - 1;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Missing keys fall back to sex 1 and an empty categoryId, which lets initCategoryChips
        // pick the first category; the name falls back to its current value.
        sex = getArguments().getInt("sex", 1);
        categoryId = getArguments().getString("id", "");
        categoryName =  getArguments().getString("name", categoryName);
        // The recycler and header must exist before loadBooks sets the adapter's empty view, and
        // the header may set the categoryId that the first request needs.
        initRecyclerView();
        initRefreshLayout();
        loadBooks();
    }
}
