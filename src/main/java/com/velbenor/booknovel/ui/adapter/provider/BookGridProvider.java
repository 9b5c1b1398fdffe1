/*
 * Renders a home-list module row (view type 1) as a titled four-column grid of books. Each bind
 * writes the module name into the title. When the row has books, it gives the inner RecyclerView a
 * fresh BookGridAdapter, a four-span GridLayoutManager and, once per RecyclerView, a
 * GridSpaceDecoration. A tap on a book opens BookDetailActivity with the book's id as "bid", and a
 * tap on the more area opens BookListActivity with the module's id and name. A null or empty book
 * list hides the whole container.
 */
package com.velbenor.booknovel.ui.adapter.provider;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.ui.adapter.list.BookGridAdapter;
import com.velbenor.booknovel.mvp.model.entity.BodyBean;
import com.velbenor.booknovel.mvp.model.entity.BookListModelBean;
import com.velbenor.booknovel.mvp.ui.activity.BookDetailActivity;
import com.velbenor.booknovel.mvp.ui.activity.BookListActivity;
import com.velbenor.booknovel.widget.GridSpaceDecoration;

import java.util.List;

public class BookGridProvider extends BaseItemProvider<BodyBean> {
    private TextView titleText;
    private LinearLayout moreLayout;
    private RecyclerView bookRecycler;
    private LinearLayout container;

    private BookGridAdapter bookAdapter;
    private List<BookListModelBean> books;
    private GridSpaceDecoration itemDecoration;

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_grid_book;
    }

    @Override
    public void convert(BaseViewHolder helper, final BodyBean bean) {
        container = helper.getView(R.id.view_grid_container);
        titleText = helper.getView(R.id.tv_left_title);
        moreLayout = helper.getView(R.id.layout_more);
        bookRecycler = helper.getView(R.id.view_grid_recycler);
        // The title is set before the list check, so it is written even when the row ends up
        // hidden, and getModule() must not be null at this point.
        titleText.setText(bean.getModule().getName());
        if(bean.getList() != null && bean.getList().size() > 0){
            container.setVisibility(View.VISIBLE);
            books = bean.getList();
            bookAdapter = new BookGridAdapter(books);
            // A new layout manager is set on each bind, replacing whatever one a recycled holder
            // already carries.
            bookRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
            // Holders are reused across rows, so the decoration is added only when none is
            // present; adding one per bind would stack the spacing every time the same
            // RecyclerView is rebound.
            if (bookRecycler.getItemDecorationCount() == 0) {
                itemDecoration = new GridSpaceDecoration(4, 69, false);
                bookRecycler.addItemDecoration(itemDecoration);
            }
            bookRecycler.setHasFixedSize(true);
            bookRecycler.setAdapter(bookAdapter);

            bookAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Ignores a click position that falls outside this row's books.
                    if(position < bean.getList().size()) {
                        Intent intent = new Intent(context, BookDetailActivity.class);
                        // The id is looked up in bean.getList() at click time, which is the same
                        // list the adapter was built from in this bind.
                        intent.putExtra("bid", bean.getList().get(position).getId());
                        ArmsUtils.startActivity(intent);
                    }
                }
            });

            moreLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, BookListActivity.class);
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
