/*
 * Binds shelf books to grid cells. Edit mode is a flag held by the adapter; setEditMode redraws
 * every cell so the delete marks appear or vanish together. The unread badge comes from a string
 * count on each book.
 */
package com.velbenor.booknovel.core.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.app.AppConfig;
import com.velbenor.booknovel.mvp.model.entity.ResponseShelfBook;
import com.velbenor.booknovel.mvp.ui.holder.BookShelfAdapterVH;
import com.velbenor.booknovel.utils.StringUtils;

import java.util.List;

/**
 * Shelf grid cells: cover, title, author, a red dot with the unread chapter count when there is
 * one, and in edit mode the delete mark over the cover.
 */
public class BookShelfAdapter extends BaseQuickAdapter<ResponseShelfBook, BookShelfAdapterVH> {

    /**
     * Starts false, so delete marks are hidden until setEditMode(true).
     */
    private boolean editMode;

    public BookShelfAdapter(List<ResponseShelfBook> data) {
        super(R.layout.item_book_shelf, data);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public boolean isEditMode() {
        return editMode;
    }

    @Override
    protected void convert(@NonNull BookShelfAdapterVH holder, ResponseShelfBook book) {
        // The cover URL is IMAGE_BASE_URL followed by the book's spic, and the default cover shows
        // while it loads.
        Glide.with(getContext()).load(AppConfig.IMAGE_BASE_URL + book.getSpic())
                .placeholder(R.mipmap.book_cover_default)
                .into((ImageView) holder.getView(R.id.item_book_shelf_iv));
        // Unset (a recommendation, or a book seen for the first time) counts as nothing unread.
        int unread = StringUtils.isEmpty(book.getUpdate_chapter_num()) ? 0 : Integer.parseInt(book.getUpdate_chapter_num());
        // Negative counts are hidden too, because the test is unread <= 0.
        holder.setText(R.id.item_book_shelf_title, book.getName())
                .setText(R.id.item_book_shelf_author, book.getAuthor())
                .setText(R.id.item_book_shelf_red_dot, String.valueOf(unread))
                .setGone(R.id.item_book_shelf_red_dot, unread <= 0)
                .setGone(R.id.item_book_shelf_delete_rl, !editMode);
    }
}
