/*
 * Renders book cells through a static bindCell that takes only a holder and a book, so another
 * adapter, such as BookSearchAdapter, can reuse it. It gets its context from the holder's view.
 */
package com.velbenor.booknovel.core.ui.adapter;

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
 * A two-column cell of a home tab page: cover, name, author, category and status.
 */
public class HomeTabBookAdapter extends BaseQuickAdapter<BookListModelBean, BaseViewHolder> {

    public HomeTabBookAdapter(List<BookListModelBean> books) {
        super(R.layout.item_channel_item, books);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BookListModelBean book) {
        bindCell(holder, book);
    }

    /**
     * Fills an item_channel_item cell; the channel results share it.
     */
    static void bindCell(BaseViewHolder holder, BookListModelBean book) {
        // "0" in is_end shows 连载 and any other value, including null, shows 完结, because the test
        // calls equals on the literal.
        holder.setText(R.id.item_channel_item_title, book.getName())
                .setText(R.id.item_channel_item_author, book.getAuthor())
                .setText(R.id.item_channel_item_type, book.getCategory_name())
                .setText(R.id.item_channel_item_status, "0".equals(book.getIs_end()) ? "连载" : "完结");
        // The URL is IMAGE_BASE_URL followed by spic. The default cover shows both while loading
        // and when loading fails.
        Glide.with(holder.itemView.getContext()).load(AppConfig.IMAGE_BASE_URL + book.getSpic())
                .placeholder(R.mipmap.book_cover_default)
                .error(R.mipmap.book_cover_default)
                .into((ImageView) holder.getView(R.id.item_channel_item_iv));
    }
}
