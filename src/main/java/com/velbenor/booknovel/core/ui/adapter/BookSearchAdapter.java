/*
 * Fills search result cells with the same code and layout as the home tab list, so both lists look
 * alike.
 */
package com.velbenor.booknovel.core.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.mvp.model.entity.ResponseSearchDataBean;
import com.velbenor.booknovel.mvp.ui.holder.ChannelItemVH;

import java.util.List;

/**
 * A two-column cell of a channel's results: cover, name, author, category and status. Book cells
 * are ChannelItemVH; the chip header and the empty view stay plain holders, since ChannelItemVH
 * requires the cell's views.
 */
public class BookSearchAdapter extends BaseQuickAdapter<ResponseSearchDataBean, BaseViewHolder> {

    public BookSearchAdapter(List<ResponseSearchDataBean> books) {
        super(R.layout.item_channel_item, books);
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the same item_channel_item layout passed to the constructor, wrapped in
        // ChannelItemVH instead of the default holder.
        return new ChannelItemVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_item, parent, false));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ResponseSearchDataBean book) {
        // Delegates to HomeTabBookAdapter.bindCell, so a change to that cell's fields affects both
        // lists.
        HomeTabBookAdapter.bindCell(holder, book);
    }
}
