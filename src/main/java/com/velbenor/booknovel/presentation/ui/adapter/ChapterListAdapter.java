/*
 * Binds each chapter row with its name and colours the row whose number matches the chapter last
 * read. The match is fixed when the adapter is built.
 */
package com.velbenor.booknovel.presentation.ui.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.mvp.model.entity.ChapterItemBean;

import java.util.List;

/**
 * The directory's chapter rows. The chapter last read is drawn in the accent colour.
 */
public class ChapterListAdapter extends BaseQuickAdapter<ChapterItemBean, BaseViewHolder> {

    /**
     * Given at construction and never changed, so moving the highlight needs a new adapter.
     */
    private final int lastNum;

    public ChapterListAdapter(List<ChapterItemBean> data, int lastNum) {
        super(R.layout.item_chapter_list, data);
        this.lastNum = lastNum;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ChapterItemBean item) {
        // Compared as text: lastNum 12 matches only a getNum() that is the String "12", so "012"
        // or a non-String value never matches.
        boolean lastRead = String.valueOf(lastNum).equals(item.getNum());
        holder.setText(R.id.item_chapter_list_name, item.getName());
        // Both branches set a colour, so a recycled row that was highlighted goes back to the
        // normal colour.
        holder.setTextColor(R.id.item_chapter_list_name,
                ContextCompat.getColor(getContext(), lastRead ? R.color.color_ff542d : R.color.h_session));
    }
}
