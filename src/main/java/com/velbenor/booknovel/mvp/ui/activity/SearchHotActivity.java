/*
 * Drives the search screen through two presenters. mPresenter fetches the hot words and answers in
 * showSearchHot. The injected searchPresenter runs each search and answers in showSearchResult and
 * then onComplete. Chip taps and the go button both go through search, which opens a loading
 * dialog that onComplete closes. initData must build the adapter and look up the views before any
 * answer arrives, because both callbacks write into them.
 */
package com.velbenor.booknovel.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.app.BaseActivity;
import com.velbenor.booknovel.contract.SearchHotView;
import com.velbenor.booknovel.contract.SearchResultView;
import com.velbenor.booknovel.di.SearchModule;
import com.velbenor.booknovel.di.component.DaggerSearchHotComponent;
import com.velbenor.booknovel.di.module.SearchHotModule;
import com.velbenor.booknovel.mvp.model.entity.ResponseSearchData;
import com.velbenor.booknovel.mvp.model.entity.ResponseSearchDataBean;
import com.velbenor.booknovel.mvp.model.entity.ResponseSearchHot;
import com.velbenor.booknovel.mvp.presenter.SearchHotPresenter;
import com.velbenor.booknovel.mvp.presenter.SearchPresenter;
import com.velbenor.booknovel.mvp.ui.holder.SearchVH;
import com.velbenor.booknovel.ui.adapter.list.BookListAdapter;

import javax.inject.Inject;

/**
 * Search: the hot words first; a word tapped, or a keyword typed and sent, lists the books whose
 * name or author holds it. A tapped book opens its detail.
 */
public class SearchHotActivity extends BaseActivity<SearchHotPresenter> implements SearchHotView, SearchResultView {

    /**
     * A second presenter beside mPresenter, filled by the component built in
     * setupActivityComponent; onDestroy ends its lifetime.
     */
    @Inject
    SearchPresenter searchPresenter;

    private EditText keywordEdit;
    private View hotWordsLayout;
    private ChipGroup hotWordsGroup;
    private RecyclerView resultList;
    private BaseQuickAdapter<ResponseSearchDataBean, SearchVH> adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The activity is passed to both modules because it implements both the hot-word view and
        // the search-result view.
        DaggerSearchHotComponent.builder()
                .appComponent(appComponent)
                .searchHotModule(new SearchHotModule(this))
                .searchModule(new SearchModule(this))
                .build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_hot;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        keywordEdit = findViewById(R.id.search_hot_et);
        hotWordsLayout = findViewById(R.id.search_hot_words_ll);
        hotWordsGroup = findViewById(R.id.search_hot_words_cg);
        resultList = findViewById(R.id.search_hot_rv);

        adapter = new BaseQuickAdapter<ResponseSearchDataBean, SearchVH>(R.layout.item_search) {
            @Override
            protected void convert(@NonNull SearchVH holder, ResponseSearchDataBean book) {
                BookListAdapter.bindRow(holder, book);
            }
        };
        // position indexes adapter.getData(), so the id sent as "bid" belongs to the row tapped in
        // the current result list.
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, BookDetailActivity.class);
            intent.putExtra("bid", adapter.getData().get(position).getId());
            ArmsUtils.startActivity(intent);
        });
        resultList.setLayoutManager(new LinearLayoutManager(this));
        resultList.setAdapter(adapter);
        // Only an adapter that has its RecyclerView can inflate an empty view from a layout id.
        adapter.setEmptyView(R.layout.empty_layout);

        // The typed text is trimmed before searching, so "  abc " searches "abc".
        findViewById(R.id.search_hot_go_tv).setOnClickListener(v -> search(keywordEdit.getText().toString().trim()));

        // The hot words are requested once per initData, and the chips appear only when
        // showSearchHot is called back.
        mPresenter.getSearchHot();
    }

    private void search(String keyword) {
        // The dialog is shown before the request is made, so it is up however fast the answer
        // comes; onComplete dismisses it.
        createLoadingDialog("搜索中...").show();
        searchPresenter.search(keyword);
    }

    /**
     * One chip a word; a tap puts the word in the box and searches it.
     */
    @Override
    public void showSearchHot(ResponseSearchHot datas) {
        for (final String word : datas.getList()) {
            // Inflated with hotWordsGroup as parent but not attached, so the chip gets the group's
            // layout params; addView below attaches it.
            Chip chip = (Chip) getLayoutInflater().inflate(R.layout.layout_category_chip, hotWordsGroup, false);
            chip.setText(word);
            // Not checkable, so a tap only fires the listener and leaves no checked state in the
            // group.
            chip.setCheckable(false);
            chip.setOnClickListener(v -> {
                // The word is written into the box first, so a later press of the go button
                // repeats the same search.
                keywordEdit.setText(word);
                search(word);
            });
            hotWordsGroup.addView(chip);
        }
    }

    /**
     * The results take the hot words' place; with none found, the empty view shows.
     */
    @Override
    public void showSearchResult(ResponseSearchData data) {
        // GONE, not INVISIBLE, so the hot words give up their space to the list.
        hotWordsLayout.setVisibility(View.GONE);
        resultList.setVisibility(View.VISIBLE);
        adapter.setList(data.getList());
    }

    @Override
    public void onComplete() {
        dismissLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // searchPresenter is released here along with the activity's own teardown.
        searchPresenter.onDestroy();
    }
}
