/*
 * Grid of book cells under the featured card, drawn exactly like BookGridAdapter's cells by
 * calling its bindCover.
 */
package com.velbenor.booknovel.ui.adapter.list;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.mvp.model.entity.BookListModelBean;

import java.util.List;

/**
 * The featured row's grid under its card: cover and name.
 */
public class FeaturedBookAdapter extends BaseQuickAdapter<BookListModelBean, BaseViewHolder> {

    public FeaturedBookAdapter(List<BookListModelBean> books) {
        // Must stay on item_book_grid because bindCover looks up that layout's view ids.
        super(R.layout.item_book_grid, books);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BookListModelBean book) {
        BookGridAdapter.bindCover(holder, book);
    }
}
