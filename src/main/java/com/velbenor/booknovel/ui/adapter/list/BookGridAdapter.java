/*
 * Fills grid cells with a book's name and cover. The binding lives in the static bindCover, so
 * other adapters that use the same cell layout can share it.
 */
package com.velbenor.booknovel.ui.adapter.list;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.app.AppConfig;
import com.velbenor.booknovel.mvp.model.entity.BookListModelBean;

import java.util.List;

/**
 * A grid cell of the grid row: cover and name.
 */
public class BookGridAdapter extends BaseQuickAdapter<BookListModelBean, BaseViewHolder> {

    public BookGridAdapter(List<BookListModelBean> books) {
        super(R.layout.item_book_grid, books);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BookListModelBean book) {
        bindCover(holder, book);
    }

    /**
     * Fills the cover and name of an item_book_grid cell; the featured row's grid shares it.
     */
    static void bindCover(BaseViewHolder holder, BookListModelBean book) {
        // Any holder passed here must come from item_book_grid, because the name and image ids are
        // looked up in it.
        holder.setText(R.id.item_book_grid_name, book.getName());
        // Glide takes the cell view's context rather than an adapter's, which is what lets this
        // static method serve any adapter.
        Glide.with(holder.itemView.getContext()).load(AppConfig.IMAGE_BASE_URL + book.getSpic())
                .placeholder(R.mipmap.book_cover_default)
                .error(R.mipmap.book_cover_default)
                .into((ImageView) holder.getView(R.id.item_book_grid_iv));
    }
}
