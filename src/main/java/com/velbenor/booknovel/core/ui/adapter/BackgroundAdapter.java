/*
 * Shows one drawable per page style and frames the selected one by matching the row position
 * against the style's ordinal.
 */
package com.velbenor.booknovel.core.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.widget.readwidget.page.PageStyle;

import java.util.List;

/**
 * The reading setting's page background swatches, in PageStyle order; the selected one is
 * framed.
 */
public class BackgroundAdapter extends BaseQuickAdapter<Drawable, BaseViewHolder> {

    /**
     * Defaults to 0, so the first swatch is framed until setSelected is called.
     */
    private int selected;

    public BackgroundAdapter(List<Drawable> data) {
        super(R.layout.item_read_bg, data);
    }

    public void setSelected(PageStyle pageStyle) {
        // This assumes item i of the list is the swatch for the PageStyle with ordinal i;
        // notifyDataSetChanged rebinds every cell, so the old frame is cleared.
        selected = pageStyle.ordinal();
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Drawable item) {
        holder.setImageDrawable(R.id.item_read_bg_iv, item);
        holder.itemView.setBackgroundColor(holder.getLayoutPosition() == selected
                ? ContextCompat.getColor(getContext(), R.color.color_ff542d) : Color.TRANSPARENT);
    }
}
