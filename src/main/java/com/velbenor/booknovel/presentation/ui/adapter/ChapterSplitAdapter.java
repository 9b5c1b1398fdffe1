/*
 * Shows each chapter block's name and colours the cell at the selected position. The screen moves
 * the selection through setSelectedPosition, which redraws every cell.
 */
package com.velbenor.booknovel.presentation.ui.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.mvp.model.entity.ResponseChapterSplitNum;

import java.util.List;

/**
 * The directory's block picker: one cell per block of 100 chapters, the selected one in the
 * accent colour.
 */
public class ChapterSplitAdapter extends BaseQuickAdapter<ResponseChapterSplitNum, BaseViewHolder> {

    /**
     * Starts at 0, so the first block is highlighted until a position is set. A value outside the
     * list highlights nothing.
     */
    private int selectedPosition;

    public ChapterSplitAdapter(List<ResponseChapterSplitNum> data) {
        super(R.layout.item_chapter_split, data);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Every row is rebound because both the old and the new selected cell must change colour.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ResponseChapterSplitNum item) {
        // Uses the holder's layout position, so the highlight follows the position rather than the
        // block object.
        boolean selected = holder.getLayoutPosition() == selectedPosition;
        holder.setText(R.id.item_chapter_split_name, item.getName());
        holder.setTextColor(R.id.item_chapter_split_name,
                ContextCompat.getColor(getContext(), selected ? R.color.color_ff542d : R.color.h_session));
    }
}
