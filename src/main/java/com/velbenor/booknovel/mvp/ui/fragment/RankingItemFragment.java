/*
 * Builds the two lists of one ranking channel and keeps them in step through selected: the left
 * list highlights the kind at index selected, and the right list shows that kind's books. Loading
 * happens in two rounds. initData asks the presenter for the kinds of this sex, and
 * showRankingLeft fills the left list and picks a kind. selectKind then asks for that kind's
 * books, which arrive in showRankingData. Every tap on a kind repeats the second round.
 */
package com.velbenor.booknovel.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.app.BaseFragment;
import com.velbenor.booknovel.contract.RankingView;
import com.velbenor.booknovel.di.RankingViewModule;
import com.velbenor.booknovel.di.component.DaggerRankingItemComponent;
import com.velbenor.booknovel.mvp.model.entity.ResponseRankingData;
import com.velbenor.booknovel.mvp.model.entity.ResponseRankingLeft;
import com.velbenor.booknovel.mvp.presenter.RankingItemPresenter;
import com.velbenor.booknovel.mvp.ui.activity.BookDetailActivity;
import com.velbenor.booknovel.ui.adapter.list.BookListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One channel of the ranking screen: the ranking kinds on the left, the books of the chosen kind
 * on the right. "select" is the index of the kind shown first (the first kind when out of range).
 */
public class RankingItemFragment extends BaseFragment<RankingItemPresenter> implements RankingView {

    /**
     * From the "sex" argument, 1 when absent; passed unchanged to getRankingKinds.
     */
    private int sex;
    /**
     * Index into kinds of the highlighted kind; starts as the "select" argument, 0 when absent.
     */
    private int selected;
    /**
     * Given to kindAdapter as its data; selectKind reads the chosen kind's id from this list.
     */
    private final List<ResponseRankingLeft.Kind> kinds = new ArrayList<>();
    private BaseQuickAdapter<ResponseRankingLeft.Kind, BaseViewHolder> kindAdapter;
    private BookListAdapter bookAdapter;

    /**
     * The arguments go in a Bundle rather than in fields, so they survive the fragment being
     * recreated.
     */
    public static RankingItemFragment newInstance(int sex, int select) {
        RankingItemFragment fragment = new RankingItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sex", sex);
        bundle.putInt("select", select);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerRankingItemComponent.builder()
                .appComponent(appComponent)
                .rankingViewModule(new RankingViewModule(this))
                .build().inject(this);
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ranking_item, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        sex = getArguments().getInt("sex", 1);
        selected = getArguments().getInt("select", 0);

        kindAdapter = new BaseQuickAdapter<ResponseRankingLeft.Kind, BaseViewHolder>(R.layout.item_ranking_kind, kinds) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, ResponseRankingLeft.Kind kind) {
                // The highlight is decided at bind time from selected, so changing selected shows
                // nothing until the rows are rebound.
                boolean chosen = getItemPosition(kind) == selected;
                holder.setText(R.id.item_ranking_kind_tv, kind.getName())
                        .setTextColorRes(R.id.item_ranking_kind_tv, chosen ? R.color.city_accent : R.color.city_text)
                        .setBackgroundColor(R.id.item_ranking_kind_tv, chosen ? Color.WHITE : Color.TRANSPARENT);
            }
        };
        kindAdapter.setOnItemClickListener((adapter, view, position) -> selectKind(position));
        // The lists are looked up in getView(), so initData relies on running after createView's
        // view exists.
        RecyclerView kindList = getView().findViewById(R.id.fragment_ranking_kind_rv);
        kindList.setLayoutManager(new LinearLayoutManager(mContext));
        kindList.setAdapter(kindAdapter);

        bookAdapter = new BookListAdapter(new ArrayList<>());
        bookAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, BookDetailActivity.class);
            // position indexes bookAdapter's current data, so the "bid" sent is the id of the book
            // in the tapped row.
            intent.putExtra("bid", bookAdapter.getData().get(position).getId());
            ArmsUtils.startActivity(intent);
        });
        RecyclerView bookList = getView().findViewById(R.id.fragment_ranking_book_rv);
        bookList.setLayoutManager(new LinearLayoutManager(mContext));
        bookList.setAdapter(bookAdapter);

        mPresenter.getRankingKinds(sex);
    }

    private void selectKind(int position) {
        selected = position;
        // Every row is rebound, so both the old choice and the new one repaint.
        kindAdapter.notifyDataSetChanged();
        // Each tap requests the books again, even a tap on the kind that is already chosen.
        mPresenter.getRankingBooks(kinds.get(position).getId());
    }

    @Override
    public void showRankingLeft(ResponseRankingLeft responseRankingLeft) {
        kindAdapter.setList(responseRankingLeft.getList());
        // An out-of-range selected falls back to the first kind. With select 5 and three kinds, 5
        // < 3 fails and index 0 is chosen; with select 1, kind 1 is chosen.
        selectKind(selected < kinds.size() ? selected : 0);
    }

    @Override
    public void showRankingData(ResponseRankingData responseRankingData) {
        // The book list is replaced whole by each answer, not appended to.
        bookAdapter.setList(responseRankingData.getList());
    }

    /**
     * Both lists are already filled when the answers arrive; nothing is pending.
     */
    @Override
    public void onComplete() {
    }
}
