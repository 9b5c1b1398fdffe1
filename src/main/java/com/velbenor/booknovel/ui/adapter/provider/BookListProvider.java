/*
 * Renders a home-list module row (view type 2) as a titled vertical list of books. When the row
 * has books, the inner RecyclerView gets a LinearLayoutManager and a new BookListAdapter over that
 * list. List taps open BookDetailActivity with the book id as "bid", and the more area opens
 * BookListActivity with the module id and name. A null or empty list hides the container, but the
 * title is set either way.
 */
package com.velbenor.booknovel.ui.adapter.provider;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.ui.adapter.list.BookListAdapter;
import com.velbenor.booknovel.mvp.model.entity.BodyBean;
import com.velbenor.booknovel.mvp.model.entity.BookListModelBean;
import com.velbenor.booknovel.mvp.ui.activity.BookDetailActivity;
import com.velbenor.booknovel.mvp.ui.activity.BookListActivity;

import java.util.List;

public class BookListProvider extends BaseItemProvider<BodyBean> {
    private TextView titleText;
    private LinearLayout moreLayout;
    private RecyclerView bookRecycler;
    private LinearLayout container;
    private BookListAdapter adapter;

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_list_book;
    }

    @Override
    public void convert(BaseViewHolder helper, final BodyBean bean) {
        container = helper.getView(R.id.view_list_container);
        titleText = helper.getView(R.id.tv_left_title);
        moreLayout = helper.getView(R.id.layout_more);
        bookRecycler = helper.getView(R.id.view_list_recycler);
        titleText.setText(bean.getModule().getName());
        if(bean.getList() != null && bean.getList().size() > 0){
            container.setVisibility(View.VISIBLE);
            // Kept in a final local, so the click listener below keeps this bind's list even after
            // a later bind reassigns the adapter field.
            final List<BookListModelBean> list = bean.getList();
            adapter = new BookListAdapter(list);
            bookRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            // setHasFixedSize tells RecyclerView that adapter content changes do not alter its own
            // size, so it can skip a full relayout on them.
            bookRecycler.setHasFixedSize(true);
            bookRecycler.setAdapter(adapter);

            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Positions at or past the list size are ignored; for a list of 5 books, only
                    // positions 0 to 4 open a detail screen.
                    if(position < list.size()) {
                        Intent intent = new Intent(context, BookDetailActivity.class);
                        intent.putExtra("bid", list.get(position).getId());
                        ArmsUtils.startActivity(intent);
                    }
                }
            });

            moreLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, BookListActivity.class);
                    // The module is read at click time from the captured bean, so both extras
                    // reflect the row that was bound when this listener was set.
                    intent.putExtra("mid", bean.getModule().getId());
                    intent.putExtra("name", bean.getModule().getName());
                    ArmsUtils.startActivity(intent);
                }
            });
        } else {
            container.setVisibility(View.GONE);
        }
    }
}
