/*
 * Binds book rows in the item_search layout through the static bindRow, which fills five text
 * fields and loads the cover. convert only delegates to it, so every caller of bindRow draws rows
 * the same way.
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
import com.velbenor.booknovel.mvp.ui.holder.BookListVH;

import java.util.List;

/**
 * A book row with cover, name, description, author, category and status (the list row, the
 * ranking books and the book list screen).
 */
public class BookListAdapter extends BaseQuickAdapter<BookListModelBean, BookListVH> {

    public BookListAdapter(List<BookListModelBean> books) {
        super(R.layout.item_search, books);
    }

    @Override
    protected void convert(@NonNull BookListVH holder, BookListModelBean book) {
        // The holder is a BookListVH, but bindRow takes the base holder type so other holders can
        // use it too.
        bindRow(holder, book);
    }

    /**
     * Fills an item_search row; the search screen's rows share it.
     */
    public static void bindRow(BaseViewHolder holder, BookListModelBean book) {
        // Status: an is_end of "0" reads 连载 (ongoing); any other value, null included, reads 完结
        // (finished).
        holder.setText(R.id.item_search_title, book.getName())
                .setText(R.id.item_search_descp, book.getDescp())
                .setText(R.id.item_search_author, book.getAuthor())
                .setText(R.id.item_search_type, book.getCategory_name())
                .setText(R.id.item_search_status, "0".equals(book.getIs_end()) ? "连载" : "完结");
        // Same cover loading as the grid cells: base address plus spic, with the default cover
        // while loading and on failure.
        Glide.with(holder.itemView.getContext()).load(AppConfig.IMAGE_BASE_URL + book.getSpic())
                .placeholder(R.mipmap.book_cover_default)
                .error(R.mipmap.book_cover_default)
                .into((ImageView) holder.getView(R.id.item_search_iv));
    }
}
